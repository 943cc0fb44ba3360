/*
 * Runs an Android screen for browsing, creating and editing articles stored in the local database
 * held by starter._sql1. Android lifecycle callbacks are bridged to event subs (names starting
 * with an underscore) that the BA runtime raises by name. After the first layout pass, the
 * globals, activity_create and activity_resume events run in that order. Typing in the code or
 * description box rebuilds the list from a query made by _queryarticulos, and clicking a row
 * copies that cursor row into the form. The title bar's two buttons switch between browse, create
 * and edit modes, and _salvararticulo writes the changes inside a transaction. Static flags, the
 * shared cursor _tbarticulos_xlocalizar and mostCurrent carry the state that these subs share.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.msspinner;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Serves as both the Android host and the event target for the BA runtime. Every sub below is
 * static and reaches views only through mostCurrent, so a sub can act only while an instance is
 * current.
 */
public class aiadministrararticulos extends Activity implements B4AActivity {
    /**
     * Set in onCreate and onResume. onPause clears it unless dontPause is set. Static subs
     * dereference it directly, so none of them may run once it is null.
     */
    public static aiadministrararticulos mostCurrent;
    /**
     * Makes sure WaitForLayout calls afterFirstLayout once per creation. onCreate resets it to
     * false, and WaitForLayout sets it to true just before making the call.
     */
    static boolean afterFirstLayout;
    /**
     * Passed as the FirstTime argument of activity_create. It is cleared right after that event is
     * raised, so it is true only for the first creation in the process.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Process-wide runtime context. It is created on the first onCreate and reused by later
     * instances, and it carries event dispatch, hooks and the paused flag.
     */
    public static BA processBA;
    /**
     * Per-instance context built in afterFirstLayout. It is null until then, and onResume relies
     * on that to skip the resume message during creation.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Both window constants are applied in onCreate before setContentView, because window features
     * cannot be requested after content is set.
     */
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in a process builds processBA, registers this class's subs with
        // it and records the screen density for layout scaling. Later creations reuse it.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.aiadministrararticulos");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (aiadministrararticulos).");
                p.finish();
            }
        }
        // Marks the activity paused until afterFirstLayout clears the flag, so no resume-time
        // events reach it before its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must run before setContentView, otherwise Android throws, so the title
        // and fullscreen setup comes ahead of the layout.
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Drops the weak link to the earlier activity context. Nothing resolves to the old
        // instance's context until afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Clears the guard so the WaitForLayout created below is allowed to run afterFirstLayout
        // for this new layout.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is scheduled only when startFromActivity returns true. When it returns
        // false, this method posts nothing itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has been measured, then calls afterFirstLayout once.
     * It does nothing if the guard is already set or if no instance is current, for example after
     * onPause cleared mostCurrent.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            // A width of 0 means Android has not measured the layout yet, so the runnable reposts
            // itself instead of building views at zero size.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixes the layout parameters to the measured pixel size, so the views added next are
            // laid out against concrete dimensions.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Creates this instance's context, raises globals and activity_create, then resumes. It must
     * run only after the layout has a size, because layouts are scaled to it.
     */
    private void afterFirstLayout() {
        // If another instance became current while this one waited for layout, this one does
        // nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.aiadministrararticulos");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views that this layout creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Used only when the runtime reports shell mode: it announces the activity with SHELL and
        // CREATE events and rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.aiadministrararticulos", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, through the main module found by reflection, and then this
        // activity's globals sub. _globals allocates the view wrappers that activity_create fills.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (aiadministrararticulos) Create " + (isFirst ? "(first time)" : "") + " **");
        // Raises activity_create, which reaches _activity_create, with isFirst as the FirstTime
        // flag. The flag is cleared immediately afterwards.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have replaced or finished this instance. In that case resume is
        // skipped so events do not target a stale activity.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (aiadministrararticulos) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, the options menu is rebuilt through reflection so that items added
        // during activity_create appear.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Items collected here are shown only when onCreateOptionsMenu next runs, which
     * afterFirstLayout triggers through invalidateOptionsMenu.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button through reflection, and only when an
            // activity_actionbarhomeclick sub exists. Failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation completely, so the items in menuItems are
        // not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false when no items were registered tells Android to show no menu.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Items flagged addToBar are asked to show in the action bar through
                        // reflection. Older platforms skip this step.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with the runtime's locale, so a click raises
            // "<name>_click" in the lower-case form the runtime looks up.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id compared here is routed to activity_actionbarhomeclick. Every other item
        // falls through to Android's default handling.
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    /**
     * Runs the prepare hook and always returns true, so the menu is always displayed.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    /**
     * Raised only if activity_windowfocuschanged exists, which avoids dispatch work on every focus
     * change.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Carries the lower-cased event name of one menu item. A click raises "<name>_click" with the
     * item title as the sender and reports the click as consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Returns the class used as the target of CallSubDelayed calls, such as BuscarSubFamilia and
     * ValoresEnTrue in the list click handler.
     */
    public static Class<?> getObject() {
        return aiadministrararticulos.class;
    }

    /**
     * Cached on the first key event: null means the lookup has not happened yet, and afterwards
     * the value records whether the sub exists, so the lookup runs once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook may consume the key first. Otherwise activity_keypress decides, and keys it does
        // not consume go to the default handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and above, Back is handled later through a posted runnable and reported as
            // consumed right away. The posted call then decides whether to finish the activity.
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            } else {
                // Other keys are handled synchronously, and the sub's answer decides whether
                // Android also processes them.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Raises activity_keypress for a key code and turns its answer into an action. A null or true
     * result consumes the key, and a false result for Back finishes the activity.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // For example, _activity_keypress returns true for Back, so Back is consumed and
            // _salir asks for confirmation. Any other key returns false and reaches the system.
            if (res == null || res == true) {
                return true;
            } else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern as onKeyDown for activity_keyup: a null or true result consumes the key,
        // and false passes it to the default handling.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later calls to getIntent return the newest one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null wrapper means afterFirstLayout never ran, so there is no created activity to
        // pause.
        if (_activity == null)
            return;
        // An instance that is no longer current must not raise pause events for the current one.
        if (this != mostCurrent)
            return;
        // Closes an open runtime message box before the pause event runs.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (aiadministrararticulos) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (aiadministrararticulos) Pause event (activity is not paused). **");
        // activity_pause receives UserClosed, which is taken from isFinishing: it is true when the
        // activity is being closed rather than only hidden.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // After this, mostCurrent is null and every static sub that reads it would fail. Events
        // must not be raised until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept only when the activity is not finishing. The next onCreate then finishes this
        // instance if it is still alive.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroyed instance has nothing left to clean up, so the reference is dropped.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { // will be null during activity create (which waits for AfterLayout).
            // Resume is posted rather than run inline, so onResume returns first. The message then
            // checks that this instance is still current.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the instance weakly, so a pending message does not keep a destroyed activity alive. It
     * raises activity_resume only if that instance is still mostCurrent when it runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            // Skips resume when the activity was paused again or replaced before the message ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (aiadministrararticulos) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to processBA first. The hook then receives only the request and
        // result codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals and allocates the view wrappers that
     * activity_create uses.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises activity_permissionresult once per permission, pairing its name with whether its
     * grant code equals 0, the granted value.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Runs the process globals of the main module, found by name through reflection. Any failure
     * is rethrown as a RuntimeException, which stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Common __c = null;
    /**
     * Passed to CallSubDelayed by _close as the callback target and sub name. _process_globals
     * resets them to a new Object and an empty name.
     */
    public static Object _activityorigen = null;
    public static String _nombresubaejecutaralsalir = "";
    public msspinner _spnunidadart = null;
    public msedittext _eddescripcionagregar = null;
    public msedittext _edcodartagregar = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkpagaimpuesto = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkesservicio = null;
    public msedittext _edpreciocosto = null;
    public msedittext _edprecioventa = null;
    public msspinner _spnfamilia = null;
    public msspinner _spnsubfamilia = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkactivo = null;
    /**
     * Used only as a text holder. Its text names the input box that last gained focus
     * ("edCodArtAgregar" or "edDescripcionAgregar") and steers _queryarticulos and the two
     * text-change handlers.
     */
    public EditTextWrapper _editfocus = null;
    public LabelWrapper _lbldescripcionagregar = null;
    public LabelWrapper _lblcodigoagregar = null;
    public LabelWrapper _lblunidad = null;
    public LabelWrapper _lblpreciocosto = null;
    public LabelWrapper _lblprecioventa = null;
    public LabelWrapper _lblimpuesto = null;
    /**
     * The two search flags gate the text-change handlers. They are cleared during create, edit and
     * list clicks so that programmatic setText calls do not trigger searches, and _valoresentrue
     * sets them again.
     */
    public static boolean _puedebuscarxdescripcion = false;
    public static boolean _puedebuscarxcodigo = false;
    /**
     * Set to whether the text of the last search was non-empty.
     */
    public static boolean _filtroxdescripcion = false;
    /**
     * Cursor on CONSECUTIVO, read and closed inside LoadConsecutivo.
     */
    public SQL.CursorWrapper _drconsecutivo = null;
    /**
     * The article code used as COD_ART in every insert. It comes from CONSECUTIVO (shown as the
     * hint) or from the code the user typed.
     */
    public static String _globalconsecutivo = "";
    /**
     * Chooses the update path (true) or the insert path (false) in _salvararticulo. It is set only
     * by the Editar branch of the right title button.
     */
    public static boolean _modificararticulo = false;
    /**
     * Index of the selected list row, or -1 when the last click left the row unselected. The
     * Editar check compares it with the cursor row count.
     */
    public static int _positionclicked = 0;
    public PanelWrapper _clickedpanelclicked = null;
    public UltimateListViewWrapper _ulvarticulos = null;
    /**
     * Cursor behind the list: list item n shows cursor row n. Many subs move its position, so code
     * that reads it must set the position first.
     */
    public SQL.CursorWrapper _tbarticulos_xlocalizar = null;
    /**
     * Once true, activity_resume skips its scroll-to-top step. _globals resets it on every
     * creation.
     */
    public static boolean _fixedkitkatbug = false;
    public mstitulo _lbltitulo = null;
    public dateutils _dateutils = null;
    public keyboardmanager _keyboardmanager = null;
    /**
     * References to the application's other modules. The subs here reach those modules through
     * their static members (ut, starter, ulv, config) rather than through these fields.
     */
    public main _main = null;
    public acanalisisventa _acanalisisventa = null;
    public acatendercliente_menu _acatendercliente_menu = null;
    public acatenderclientenoatender _acatenderclientenoatender = null;
    public acatenderclientenuevo _acatenderclientenuevo = null;
    public acatenderclienteseleccionar _acatenderclienteseleccionar = null;
    public acatenderclientessolicitardatos _acatenderclientessolicitardatos = null;
    public acautorizacionestoken _acautorizacionestoken = null;
    public acautorizacionestokenlimitecredito _acautorizacionestokenlimitecredito = null;
    public accambiardescuento _accambiardescuento = null;
    public accambiarprecio _accambiarprecio = null;
    public accambiarprecioarintp _accambiarprecioarintp = null;
    public accxc _accxc = null;
    public accxcreciboimpresion _accxcreciboimpresion = null;
    public accxp _accxp = null;
    public accxpformapago _accxpformapago = null;
    public accxpreciboimpresion _accxpreciboimpresion = null;
    public acdevolucion _acdevolucion = null;
    public acdevolucionimprimir _acdevolucionimprimir = null;
    public acformapago _acformapago = null;
    public acimprimirnotacredito _acimprimirnotacredito = null;
    public aclotesdetalle _aclotesdetalle = null;
    public acpedido _acpedido = null;
    public acpedidoentregar _acpedidoentregar = null;
    public acpedidoimprimirdocumento _acpedidoimprimirdocumento = null;
    public acpedidolistaprecioconsulta _acpedidolistaprecioconsulta = null;
    public acpedidoregalia _acpedidoregalia = null;
    public acrecibosindetalle _acrecibosindetalle = null;
    public actramitarfacturas _actramitarfacturas = null;
    public actramitarfacturasimprimir _actramitarfacturasimprimir = null;
    public adadministrardatos_menu _adadministrardatos_menu = null;
    public adadministrardatosdepositos _adadministrardatosdepositos = null;
    public adadministrardatosdevoluciones _adadministrardatosdevoluciones = null;
    public adadministrardatosfacturas _adadministrardatosfacturas = null;
    public adadministrardatosgastos _adadministrardatosgastos = null;
    public adadministrardatosmovimientos _adadministrardatosmovimientos = null;
    public adadministrardatospedidos _adadministrardatospedidos = null;
    public adadministrardatospedidosarticulostotal _adadministrardatospedidosarticulostotal = null;
    public adadministrardatosrecibos _adadministrardatosrecibos = null;
    public adadministrardatosreciboscxp _adadministrardatosreciboscxp = null;
    public adadministrardatostramitefacturas _adadministrardatostramitefacturas = null;
    public aiadministrarinventario_menu _aiadministrarinventario_menu = null;
    public aiadministrarinventarioconsulta _aiadministrarinventarioconsulta = null;
    public aiadministrarinventariovermovimientos _aiadministrarinventariovermovimientos = null;
    public arasistirruta_menu _arasistirruta_menu = null;
    public arasistirrutacheckin _arasistirrutacheckin = null;
    public arasistirrutacierre _arasistirrutacierre = null;
    public arasistirrutacxc _arasistirrutacxc = null;
    public arasistirrutadepositosbancarios _arasistirrutadepositosbancarios = null;
    public arasistirrutaformapago _arasistirrutaformapago = null;
    public arasistirrutagastos _arasistirrutagastos = null;
    public arasistirrutarechazasolicitdevolucion _arasistirrutarechazasolicitdevolucion = null;
    public arconfiguracion _arconfiguracion = null;
    public ardatoscamion _ardatoscamion = null;
    public armetaproyeccionventa _armetaproyeccionventa = null;
    public charts _charts = null;
    public clshaciendacheckereditable _clshaciendacheckereditable = null;
    public config _config = null;
    public documentoelectronicosinc _documentoelectronicosinc = null;
    public imprimirdocumentos _imprimirdocumentos = null;
    public mamovimientosarticulos _mamovimientosarticulos = null;
    public mamovimientosarticulosaplicar _mamovimientosarticulosaplicar = null;
    public mamovimientosarticulosimprimir _mamovimientosarticulosimprimir = null;
    public mploginusuarios _mploginusuarios = null;
    public mplogomindinsoft _mplogomindinsoft = null;
    public mpmensajes _mpmensajes = null;
    public mpmenuprincipal _mpmenuprincipal = null;
    public msinputdialog _msinputdialog = null;
    public prm _prm = null;
    public receiverbarcode _receiverbarcode = null;
    public serialsoftware _serialsoftware = null;
    public sincronizar_parcial _sincronizar_parcial = null;
    public ssincronizar _ssincronizar = null;
    public ssincronizar_log _ssincronizar_log = null;
    public ssincronizarescogerplacascarga _ssincronizarescogerplacascarga = null;
    public ssincronizarescogerrutascarga _ssincronizarescogerrutascarga = null;
    public starter _starter = null;
    public trackinggps _trackinggps = null;
    public ulv _ulv = null;
    public ut _ut = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Runs when process globals are initialized: gives the close callback a fresh target object
     * and an empty sub name.
     */
    public static String _process_globals() throws Exception {
        _activityorigen = new Object();
        _nombresubaejecutaralsalir = "";
        return "";
    }

    /**
     * Loads the layout named aiAdministrarArticulos before _creargridarticulos runs, because the
     * grid is added to the activity on top of it.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("aiAdministrarArticulos", mostCurrent.activityBA);
        _creargridarticulos();
        // Initialized with an empty event name, so it raises no events; only its text is read and
        // written.
        mostCurrent._editfocus.Initialize(mostCurrent.activityBA, "");
        return "";
    }

    /**
     * Paints the background through ut._rayasfondo and then loads the spinners, the list and the
     * initial form state through _loadformwithmessage.
     */
    public static String _activity_inicio() throws Exception {
        ut._rayasfondo(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._activity.getObject()));
        _loadformwithmessage();
        return "";
    }

    /**
     * Starts the resume state machine. It may suspend on Sleep, in which case this call returns
     * before the scroll fix finishes.
     */
    public static void _activity_resume() throws Exception {
        ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
        rsub.resume(processBA, null);
    }

    /**
     * Scroll workaround that runs once per creation. If the list exists, it jumps to item 0,
     * sleeps 99 ms and jumps to item 0 again, then sets _fixedkitkatbug.
     */
    public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
        public ResumableSub_Activity_Resume(aiadministrararticulos parent) {
            this.parent = parent;
        }

        aiadministrararticulos parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 8;
                        // With the flag already set, the machine goes straight to state 8 and
                        // ends.
                        if (!_fixedkitkatbug) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        break;
                    case 4:
                        this.state = 7;
                        // An uninitialized list skips both jumps but still sets the flag in state
                        // 7, so the fix is not retried.
                        if (mostCurrent._ulvarticulos.IsInitialized()) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        this.state = 7;
                        mostCurrent._ulvarticulos.JumpTo(0, false);
                        // Sleep suspends the machine. The runtime resumes it at state 9 about 99
                        // ms later, where the second jump runs.
                        Common.Sleep(mostCurrent.activityBA, this, 99);
                        this.state = 9;
                        return;
                    case 9:
                        this.state = 7;
                        mostCurrent._ulvarticulos.JumpTo(0, false);
                        break;
                    case 7:
                        this.state = 8;
                        // From here on, further resumes of this instance do not scroll.
                        _fixedkitkatbug = true;
                        break;
                    case 8:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Returns True for Back, so Back is consumed here; other keys go on to the system. Back asks
     * for confirmation in _salir instead of closing directly.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            _salir();
            return true;
        }
        return false;
    }

    /**
     * Nothing runs on pause. The list cursor is closed only in _close and when the list is
     * reloaded.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    /**
     * Fills the sub-family spinner with the sub-families of one family, ordered by description. It
     * then selects the first entry and tries to select the sub-family of the list cursor's current
     * row. Errors are logged and swallowed.
     */
    public static String _buscarsubfamilia(String _codigodefamilia) throws Exception {
        try {
            // Unlike LoadSubFamilias, this query has no placeholder row. A family with no
            // sub-families leaves the spinner empty, and _validarcampos rejects an empty
            // sub-family text.
            String _query = "SELECT COD_SUB_FAM, SF.DESCRIPCION FROM SUBFAMILIAS SF INNER JOIN FAMILIAS F \tON SF.COD_CIA = F.COD_CIA "
                    + "\tAND SF.COD_FAM = F.COD_FAM  " + " WHERE F.COD_FAM = '" + _codigodefamilia + "' ";
            _query = _query + "\tOrder By SF.DESCRIPCION ";
            mostCurrent._spnsubfamilia._clear();
            mostCurrent._spnsubfamilia._usarmatrizdedatos = false;
            mostCurrent._spnsubfamilia._sql1 = starter._sql1;
            mostCurrent._spnsubfamilia._displaymember = "DESCRIPCION";
            // The spinner runs the query itself against the shared connection assigned just above,
            // showing the DESCRIPCION column.
            mostCurrent._spnsubfamilia._datasource(_query);
            // The cursor-based selection depends on the cursor's current position, which the
            // list's content filler and click handler both move.
            if (mostCurrent._spnsubfamilia._getsize() > 0) {
                mostCurrent._spnsubfamilia._setselectedindex(0);
                mostCurrent._spnsubfamilia._selectindexbycolumn("COD_SUB_FAM", mostCurrent._tbarticulos_xlocalizar.GetString("COD_SUB_FAM"));
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8110559258", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Closes the list cursor if open, schedules the callback named in _nombresubaejecutaralsalir
     * on _activityorigen, and finishes the activity. The callback is delayed, so it runs after
     * this sub returns.
     */
    public static String _close() throws Exception {
        if (mostCurrent._tbarticulos_xlocalizar.IsInitialized()) {
            mostCurrent._tbarticulos_xlocalizar.Close();
        }
        Common.CallSubDelayed(processBA, _activityorigen, _nombresubaejecutaralsalir);
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Builds the article list in code: event prefix ulvArticulos, no dividers, fast scroll and a
     * bordered background. A single item layout uses the LayoutCreator and ContentFiller subs
     * below.
     */
    public static String _creargridarticulos() throws Exception {
        // The last argument, ulvArticulos, is the event prefix, which is why the handlers below
        // are named _ulvarticulos_itemclick and so on.
        mostCurrent._ulvarticulos.Initialize(mostCurrent.activityBA, (byte) 0, 0, "", "ulvArticulos");
        mostCurrent._ulvarticulos.setDividerHeight(0);
        mostCurrent._ulvarticulos.FastScroller(true);
        mostCurrent._ulvarticulos.SetStyle(mostCurrent.activityBA, (byte) 1);
        ColorDrawable _fondo = new ColorDrawable();
        _fondo.Initialize2(ulv._backcolor, Common.DipToCurrent(3), Common.DipToCurrent(1), ulv._bordercolor);
        mostCurrent._ulvarticulos.setBackground(_fondo.getObject());
        // Items are 70 dip high, scaled by ut._factory, the same vertical factor used elsewhere to
        // adapt to the screen.
        mostCurrent._ulvarticulos.AddLayout("ulvArticulos", "ulvArticulos_LayoutCreator", "ulvArticulos_ContentFiller",
                (int) (Common.DipToCurrent(70) * ut._factory), true);
        // Position and size are in dip scaled by ut._factorx and ut._factory: left 2, top 210,
        // width 317, height 268 before scaling.
        mostCurrent._activity.AddView(mostCurrent._ulvarticulos.getObject(),
                (int) (Common.DipToCurrent(2) * ut._factorx),
                (int) (Common.DipToCurrent(210) * ut._factory),
                (int) (Common.DipToCurrent(317) * ut._factorx),
                (int) (Common.DipToCurrent(268) * ut._factory));
        // With AtLeastOneSelection off, clicking a selected row can leave no row selected.
        // _ulvarticulos_itemclick handles that case by clearing the form.
        mostCurrent._ulvarticulos.setSelectionMode(1);
        mostCurrent._ulvarticulos.setAtLeastOneSelection(false);
        return "";
    }

    /**
     * Locks the detail fields while the code and description boxes stay usable for searching. Edit
     * mode separately disables the code box.
     */
    public static String _deshabilitarcampos() throws Exception {
        mostCurrent._spnunidadart._setenabled(Common.False);
        mostCurrent._chkesservicio.setEnabled(Common.False);
        mostCurrent._chkpagaimpuesto.setEnabled(Common.False);
        mostCurrent._edpreciocosto._setenabled(Common.False);
        mostCurrent._edprecioventa._setenabled(Common.False);
        mostCurrent._spnfamilia._setenabled(Common.False);
        mostCurrent._spnsubfamilia._setenabled(Common.False);
        mostCurrent._chkactivo.setEnabled(Common.False);
        return "";
    }

    /**
     * Records which box has focus. The text-change handlers use it so that only typing in the
     * focused box clears the rest of the form.
     */
    public static String _edcodartagregar_focuschanged(boolean _hasfocus) throws Exception {
        if (_hasfocus) {
            mostCurrent._editfocus.setText(BA.ObjectToCharSequence("edCodArtAgregar"));
        }
        return "";
    }

    /**
     * When code search is allowed, typing in the code box reloads the list. If that box has focus,
     * the other fields are also cleared and the spinners reloaded first.
     */
    public static String _edcodartagregar_textchanged(String _old, String _new) throws Exception {
        Common.LogImpl("8111017987", "PuedeBuscarXDescripcion Arti: " + BA.ObjectToString(_puedebuscarxdescripcion), 0);
        Common.LogImpl("8111017988", "PuedeBuscarXCodigo Arti: " + BA.ObjectToString(_puedebuscarxcodigo), 0);
        // False during create, edit and list clicks. In those modes the code box is filled
        // programmatically and must not trigger a search.
        if (_puedebuscarxcodigo) {
            if (mostCurrent._editfocus.getText().equals("edCodArtAgregar")) {
                // Description search is switched off while the description box is cleared, so its
                // handler ignores the change event that the clearing may raise. It is switched
                // back on once the reset is done.
                _puedebuscarxdescripcion = Common.False;
                mostCurrent._eddescripcionagregar._settext("");
                mostCurrent._chkesservicio.setChecked(Common.False);
                mostCurrent._chkpagaimpuesto.setChecked(Common.False);
                mostCurrent._chkactivo.setChecked(Common.False);
                mostCurrent._edpreciocosto._settext("");
                mostCurrent._edprecioventa._settext("");
                mostCurrent._spnfamilia._clear();
                mostCurrent._spnsubfamilia._clear();
                mostCurrent._spnunidadart._clear();
                _loadunidades();
                _loadfamilias();
                _puedebuscarxdescripcion = Common.True;
                Common.LogImpl("8111018005", "2 " + BA.ObjectToString(_puedebuscarxdescripcion), 0);
            }
            // Apostrophes are removed and the text trimmed before it goes into the SQL filter. For
            // example, typing " 12'3 " searches for "123".
            _loadgridarticulos(mostCurrent._edcodartagregar._gettext().replace("'", "").trim());
            // The flag compares the raw box text, so a box holding only spaces still counts as a
            // non-empty filter.
            if (Common.Not((mostCurrent._edcodartagregar._gettext().equals("")))) {
                _filtroxdescripcion = Common.True;
            } else {
                _filtroxdescripcion = Common.False;
            }
        }
        return "";
    }

    public static String _eddescripcionagregar_focuschanged(boolean _hasfocus) throws Exception {
        if (_hasfocus) {
            mostCurrent._editfocus.setText(BA.ObjectToCharSequence("edDescripcionAgregar"));
        }
        return "";
    }

    /**
     * Mirror of the code handler for the description box: when allowed, typing reloads the list,
     * and the form is reset first if this box has focus.
     */
    public static String _eddescripcionagregar_textchanged(String _old, String _new) throws Exception {
        Common.LogImpl("8111149059", "PuedeBuscarXDescripcion Desc: " + BA.ObjectToString(_puedebuscarxdescripcion), 0);
        Common.LogImpl("8111149060", "PuedeBuscarXCodigo Desc: " + BA.ObjectToString(_puedebuscarxcodigo), 0);
        // Code search is turned off around the reset, so clearing the code box does not start a
        // search of its own.
        if (_puedebuscarxdescripcion) {
            if (mostCurrent._editfocus.getText().equals("edDescripcionAgregar")) {
                _puedebuscarxcodigo = Common.False;
                mostCurrent._edcodartagregar._settext("");
                mostCurrent._chkesservicio.setChecked(Common.False);
                mostCurrent._chkpagaimpuesto.setChecked(Common.False);
                mostCurrent._chkactivo.setChecked(Common.False);
                mostCurrent._edpreciocosto._settext("");
                mostCurrent._edprecioventa._settext("");
                mostCurrent._spnfamilia._clear();
                mostCurrent._spnsubfamilia._clear();
                mostCurrent._spnunidadart._clear();
                _loadunidades();
                _loadfamilias();
                _puedebuscarxcodigo = Common.True;
            }
            _loadgridarticulos(mostCurrent._eddescripcionagregar._gettext().replace("'", "").trim());
            if (Common.Not((mostCurrent._eddescripcionagregar._gettext().equals("")))) {
                _filtroxdescripcion = Common.True;
            } else {
                _filtroxdescripcion = Common.False;
            }
        }
        return "";
    }

    /**
     * Runs on every creation, through initializeGlobals, before activity_create. It replaces every
     * view wrapper with a new unbound instance and resets the mode flags and cursors.
     */
    public static String _globals() throws Exception {
        mostCurrent._spnunidadart = new msspinner();
        mostCurrent._eddescripcionagregar = new msedittext();
        mostCurrent._edcodartagregar = new msedittext();
        mostCurrent._chkpagaimpuesto = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkesservicio = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._edpreciocosto = new msedittext();
        mostCurrent._edprecioventa = new msedittext();
        mostCurrent._spnfamilia = new msspinner();
        mostCurrent._spnsubfamilia = new msspinner();
        mostCurrent._chkactivo = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._editfocus = new EditTextWrapper();
        mostCurrent._lbldescripcionagregar = new LabelWrapper();
        mostCurrent._lblcodigoagregar = new LabelWrapper();
        mostCurrent._lblunidad = new LabelWrapper();
        mostCurrent._lblpreciocosto = new LabelWrapper();
        mostCurrent._lblprecioventa = new LabelWrapper();
        mostCurrent._lblimpuesto = new LabelWrapper();
        // Both searches start enabled and no edit is pending, which corresponds to browse mode
        // with the Limpiar and Crear buttons.
        _puedebuscarxdescripcion = Common.True;
        _puedebuscarxcodigo = Common.True;
        _filtroxdescripcion = Common.False;
        mostCurrent._drconsecutivo = new SQL.CursorWrapper();
        _globalconsecutivo = "";
        _modificararticulo = false;
        _positionclicked = 0;
        mostCurrent._clickedpanelclicked = new PanelWrapper();
        mostCurrent._ulvarticulos = new UltimateListViewWrapper();
        mostCurrent._tbarticulos_xlocalizar = new SQL.CursorWrapper();
        // Reset here so that the scroll workaround in activity_resume runs again for each new
        // instance.
        _fixedkitkatbug = false;
        mostCurrent._lbltitulo = new mstitulo();
        return "";
    }

    /**
     * Unlocks the detail fields for create or edit. The code box is not touched here, so its
     * enabled state is whatever the calling mode set.
     */
    public static String _habilitarcampos() throws Exception {
        mostCurrent._spnunidadart._setenabled(Common.True);
        mostCurrent._chkesservicio.setEnabled(Common.True);
        mostCurrent._chkpagaimpuesto.setEnabled(Common.True);
        mostCurrent._edpreciocosto._setenabled(Common.True);
        mostCurrent._edprecioventa._setenabled(Common.True);
        mostCurrent._spnfamilia._setenabled(Common.True);
        mostCurrent._spnsubfamilia._setenabled(Common.True);
        mostCurrent._chkactivo.setEnabled(Common.True);
        return "";
    }

    /**
     * Starts the right title button handler. It may suspend on a message box or on the save, in
     * which case this call returns early.
     */
    public static void _lbltitulo_clickderecho() throws Exception {
        ResumableSub_lblTitulo_ClickDerecho rsub = new ResumableSub_lblTitulo_ClickDerecho(null);
        rsub.resume(processBA, null);
    }

    /**
     * Acts on the right button's current text: "Crear" enters create mode, "Editar" enters edit
     * mode after a check, and "Salvar" saves. Any other text ends the sub without action.
     */
    public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
        public ResumableSub_lblTitulo_ClickDerecho(aiadministrararticulos parent) {
            this.parent = parent;
        }

        aiadministrararticulos parent;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 14;
                        // switchObjectToInt returns the index of the matching string (0, 1 or 2),
                        // or a value matching none of the cases, which leaves state 14 and ends.
                        switch (BA.switchObjectToInt(mostCurrent._lbltitulo._gettextbtnderecho(), "Crear", "Editar", "Salvar")) {
                            case 0:
                                this.state = 3;
                                break;
                            case 1:
                                this.state = 5;
                                break;
                            case 2:
                                this.state = 13;
                                break;
                        }
                        break;
                    case 3:
                        this.state = 14;
                        // Create mode disables the list and both searches, so typing a new code
                        // does not refilter rows.
                        mostCurrent._ulvarticulos.setEnabled(Common.False);
                        _modificararticulo = Common.False;
                        _puedebuscarxcodigo = Common.False;
                        _puedebuscarxdescripcion = Common.False;
                        // _limpiarcampos resets the buttons to Limpiar/Crear and disables the
                        // fields. The enable call and the button texts below must come after it,
                        // or they would be undone.
                        _limpiarcampos();
                        _habilitarcampos();
                        _loadconsecutivo();
                        mostCurrent._lbltitulo._settextbtnderecho("Salvar");
                        mostCurrent._lbltitulo._settextbtnizquierdo("Cancelar");
                        break;
                    case 5:
                        this.state = 6;
                        break;
                    case 6:
                        // Editing requires the selected row to still match the code in the edit box
                        this.state = 11;
                        // Position -1 from a deselecting click is out of range, so the cursor
                        // stays where it is and the check below fails.
                        if (_positionclicked >= 0 && _positionclicked < mostCurrent._tbarticulos_xlocalizar.getRowCount()) {
                            mostCurrent._tbarticulos_xlocalizar.setPosition(_positionclicked);
                        }
                        // All four conditions must hold: a code is entered, the index is in range,
                        // the code box equals COD_ART of that row, and the row is still selected.
                        // For example, if row 3 with code 100 is selected and the user types 101,
                        // this shows the message instead.
                        if ((mostCurrent._edcodartagregar._gettext().equals("") == false)
                                && (_positionclicked >= 0 && _positionclicked < mostCurrent._tbarticulos_xlocalizar.getRowCount())
                                && (mostCurrent._edcodartagregar._gettext().equals(mostCurrent._tbarticulos_xlocalizar.GetString("COD_ART")))
                                && (mostCurrent._ulvarticulos.IsSelected(_positionclicked))) {
                            this.state = 8;
                        } else {
                            this.state = 10;
                        }
                        break;
                    case 8:
                        this.state = 11;
                        // The code box is disabled because the UPDATE's WHERE clause uses its
                        // text, so it must keep the selected row's code.
                        _modificararticulo = Common.True;
                        mostCurrent._lbltitulo._settextbtnizquierdo("Cancelar");
                        mostCurrent._lbltitulo._settextbtnderecho("Salvar");
                        _puedebuscarxcodigo = Common.False;
                        _puedebuscarxdescripcion = Common.False;
                        mostCurrent._ulvarticulos.setEnabled(Common.False);
                        mostCurrent._edcodartagregar._setenabled(Common.False);
                        _habilitarcampos();
                        mostCurrent._eddescripcionagregar._requestfocus();
                        break;
                    case 10:
                        this.state = 11;
                        // After OK, the sub refocuses the code box and returns; with no further
                        // resume, it ends there.
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el art\u00edculo que desea modificar o el art\u00edculo fue cambiado."),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 15;
                        return;
                    case 15:
                        this.state = 11;
                        _result = (Integer) result[0];
                        mostCurrent._edcodartagregar._requestfocus();
                        return;
                    case 11:
                        this.state = 14;
                        break;
                    case 13:
                        this.state = 14;
                        _salvararticulo();
                        break;
                    case 14:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * "Limpiar" only clears the form. "Cancelar" also leaves create or edit mode, re-enables
     * searches, the list and the code box, and clears the proposed-code hint.
     */
    public static String _lbltitulo_clickizquierdo() throws Exception {
        switch (BA.switchObjectToInt(mostCurrent._lbltitulo._gettextbtnizquierdo(), "Limpiar", "Cancelar")) {
            case 0: {
                _limpiarcampos();
                break;
            }
            case 1: {
                // The hint holds the proposed new code from LoadConsecutivo. It is cleared so a
                // cancelled create does not leave the suggestion behind.
                mostCurrent._edcodartagregar._sethint("");
                _puedebuscarxcodigo = Common.True;
                _puedebuscarxdescripcion = Common.True;
                mostCurrent._ulvarticulos.setEnabled(Common.True);
                _modificararticulo = Common.False;
                mostCurrent._edcodartagregar._setenabled(Common.True);
                mostCurrent._edcodartagregar._requestfocus();
                _limpiarcampos();
                break;
            }
        }
        return "";
    }

    /**
     * Puts the form into browse mode: buttons Limpiar/Crear, empty texts, Activo checked, spinners
     * reloaded with no sub-family filter, and detail fields disabled.
     */
    public static String _limpiarcampos() throws Exception {
        mostCurrent._lbltitulo._settextbtnizquierdo("Limpiar");
        mostCurrent._lbltitulo._settextbtnderecho("Crear");
        mostCurrent._edcodartagregar._settext("");
        mostCurrent._edcodartagregar._sethint("");
        mostCurrent._chkesservicio.setChecked(Common.False);
        mostCurrent._eddescripcionagregar._settext("");
        mostCurrent._chkpagaimpuesto.setChecked(Common.False);
        // New articles default to active, so Activo is checked rather than cleared.
        mostCurrent._chkactivo.setChecked(Common.True);
        mostCurrent._edpreciocosto._settext("");
        mostCurrent._edprecioventa._settext("");
        // Focus returns to whichever of the two boxes last had it, according to _editfocus. If
        // neither was focused yet, focus is left alone.
        if (mostCurrent._editfocus.getText().equals("edDescripcionAgregar")) {
            mostCurrent._eddescripcionagregar._requestfocus();
        } else if (mostCurrent._editfocus.getText().equals("edCodArtAgregar")) {
            mostCurrent._edcodartagregar._requestfocus();
        }
        // Each spinner step has its own try block, so a failure in one is logged and the following
        // steps still run.
        try {
            if (mostCurrent._spnunidadart.IsInitialized()) {
                mostCurrent._spnunidadart._clear();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8110690330", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        try {
            if (mostCurrent._spnfamilia.IsInitialized()) {
                mostCurrent._spnfamilia._clear();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8110690338", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        try {
            if (mostCurrent._spnsubfamilia.IsInitialized()) {
                mostCurrent._spnsubfamilia._clear();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8110690346", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        try {
            _loadunidades();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8110690352", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        try {
            _loadfamilias();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8110690358", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        // Passing "----" filters sub-families by that family code, so the spinner is refilled for
        // the placeholder family rather than for the family of the previous article.
        _buscarsubfamilia("----");
        // Disabling comes last, after the reloads, so the form ends read-only regardless of what
        // the earlier steps enabled.
        _deshabilitarcampos();
        return "";
    }

    /**
     * Starts the consecutive-code lookup. If it shows an error box it suspends there, and this
     * call returns.
     */
    public static void _loadconsecutivo() throws Exception {
        ResumableSub_LoadConsecutivo rsub = new ResumableSub_LoadConsecutivo(null);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_LoadConsecutivo extends BA.ResumableSub {
        public ResumableSub_LoadConsecutivo(aiadministrararticulos parent) {
            this.parent = parent;
        }

        aiadministrararticulos parent;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        case 1:
                            this.state = 10;
                            // catchState routes any exception raised in states 3 to 7 to state 9,
                            // which shows the error box. See the catch block at the end of the
                            // loop.
                            this.catchState = 9;
                            this.state = 3;
                            break;
                        case 3:
                            this.state = 4;
                            this.catchState = 9;
                            // Reads the next proposed article code for the current route
                            // (starter._globalruta).
                            mostCurrent._drconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                    starter._sql1.ExecQuery("Select COD_ART_NUEVO from CONSECUTIVO WHERE RUTA = '" + starter._globalruta + "'"));
                            break;
                        case 4:
                            this.state = 7;
                            // With no row, _globalconsecutivo keeps its previous value (empty
                            // after _globals), and that value becomes the hint.
                            if (mostCurrent._drconsecutivo.getRowCount() > 0) {
                                this.state = 6;
                            }
                            break;
                        case 6:
                            this.state = 7;
                            mostCurrent._drconsecutivo.setPosition(0);
                            _globalconsecutivo = mostCurrent._drconsecutivo.GetString("COD_ART_NUEVO");
                            break;
                        case 7:
                            this.state = 10;
                            // The proposed code is shown only as a hint. _salvararticulo copies it
                            // into the box when the box is left empty and compares box and hint to
                            // decide whether to advance CONSECUTIVO.
                            mostCurrent._edcodartagregar._sethint(_globalconsecutivo);
                            mostCurrent._drconsecutivo.Close();
                            break;
                        case 9:
                            this.state = 10;
                            this.catchState = 0;
                            // Hides any progress dialog before the error box, so the box is not
                            // covered.
                            Common.ProgressDialogHide();
                            Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudo leer la tabla Consecutivo. Error: "
                                            + Common.LastException(mostCurrent.activityBA).getMessage()),
                                    mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 11;
                            return;
                        case 11:
                            this.state = 10;
                            _result = (Integer) result[0];
                            return;
                        case 10:
                            this.state = -1;
                            this.catchState = 0;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Starts the family spinner load. If it suspends on the "no families" box, this call returns
     * at that point.
     */
    public static void _loadfamilias() throws Exception {
        ResumableSub_LoadFamilias rsub = new ResumableSub_LoadFamilias(null);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_LoadFamilias extends BA.ResumableSub {
        public ResumableSub_LoadFamilias(aiadministrararticulos parent) {
            this.parent = parent;
        }

        aiadministrararticulos parent;
        String _query = "";
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        case 1:
                            this.state = 12;
                            // Errors raised in states 3 to 8 go to state 11, which only logs them.
                            this.catchState = 11;
                            this.state = 3;
                            break;
                        case 3:
                            this.state = 4;
                            this.catchState = 11;
                            _query = "";
                            // A placeholder row with code '----' and text '<Familia>' is added
                            // through UNION ALL. ORDER BY applies to the whole union, so the
                            // placeholder is sorted among the real rows by description.
                            _query = _query + "SELECT '----' AS COD_FAM, '<Familia>' AS DESCRIPCION ";
                            _query = _query + "UNION ALL ";
                            _query = _query + "Select COD_FAM, DESCRIPCION From FAMILIAS Order By DESCRIPCION";
                            mostCurrent._spnfamilia._clear();
                            mostCurrent._spnfamilia._usarmatrizdedatos = Common.False;
                            mostCurrent._spnfamilia._sql1 = starter._sql1;
                            mostCurrent._spnfamilia._displaymember = "DESCRIPCION";
                            mostCurrent._spnfamilia._datasource(_query);
                            break;
                        case 4:
                            this.state = 9;
                            // Index 0 is the first row after sorting. _validarcampos rejects a
                            // save while the spinner shows '<Familia>'.
                            if (mostCurrent._spnfamilia._getsize() > 0) {
                                this.state = 6;
                            } else {
                                this.state = 8;
                            }
                            break;
                        case 6:
                            this.state = 9;
                            mostCurrent._spnfamilia._setselectedindex(0);
                            break;
                        case 8:
                            this.state = 9;
                            Common.Msgbox2Async(BA.ObjectToCharSequence("No hay Familias definidas. Verifique con su empresa!"),
                                    mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 13;
                            return;
                        case 13:
                            this.state = 9;
                            _result = (Integer) result[0];
                            break;
                        case 9:
                            this.state = 12;
                            break;
                        case 11:
                            this.state = 12;
                            this.catchState = 0;
                            Common.LogImpl("8109838359", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                            break;
                        case 12:
                            this.state = -1;
                            this.catchState = 0;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Loads units, families and sub-families, sizes the labels and fills the list with no filter,
     * then leaves the form read-only with focus on the code box. Each loader is resumable, so if
     * one waits on a message box, the call returns and this method continues.
     */
    public static String _loadformwithmessage() throws Exception {
        try {
            // Each load is wrapped separately, so a failure in one is logged and the rest of the
            // form still loads.
            _loadunidades();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8109707268", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        try {
            _loadfamilias();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8109707274", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        try {
            _loadsubfamilias();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8109707280", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        // Label heights are 16 dip scaled by ut._factory, matching the vertical scaling used for
        // the list.
        mostCurrent._lbldescripcionagregar.setHeight((int) (Common.DipToCurrent(16) * ut._factory));
        mostCurrent._lblcodigoagregar.setHeight((int) (Common.DipToCurrent(16) * ut._factory));
        mostCurrent._lblunidad.setHeight((int) (Common.DipToCurrent(16) * ut._factory));
        mostCurrent._lblpreciocosto.setHeight((int) (Common.DipToCurrent(16) * ut._factory));
        mostCurrent._lblprecioventa.setHeight((int) (Common.DipToCurrent(16) * ut._factory));
        mostCurrent._lblimpuesto.setHeight((int) (Common.DipToCurrent(16) * ut._factory));
        try {
            // An empty filter adds no WHERE condition, so every article is listed.
            _loadgridarticulos("");
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8109707293", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        // Focus goes to the code box before any key is typed, and code searching is the default
        // state.
        mostCurrent._edcodartagregar._requestfocus();
        mostCurrent._chkactivo.setChecked(true);
        _modificararticulo = false;
        _deshabilitarcampos();
        return "";
    }

    /**
     * Rebuilds the list from a new query: one item per cursor row, with the row index as the item
     * value. It keeps the scroll position when the new result is long enough.
     */
    public static String _loadgridarticulos(String _filtro) throws Exception {
        int _primeravisible;
        if (mostCurrent._ulvarticulos.NumberOfItems() > 0) {
            // Keep the scroll position across reloads
            _primeravisible = mostCurrent._ulvarticulos.GetFirstVisiblePosition();
            // The old items must be removed before new ones are added, because item indexes are
            // matched to cursor rows.
            mostCurrent._ulvarticulos.ClearContent(mostCurrent.activityBA);
        } else {
            _primeravisible = 0;
        }
        // The previous cursor is closed before the field is replaced, so only one list cursor is
        // open at a time.
        if (mostCurrent._tbarticulos_xlocalizar.IsInitialized()) {
            mostCurrent._tbarticulos_xlocalizar.Close();
        }
        mostCurrent._tbarticulos_xlocalizar = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                starter._sql1.ExecQuery(_queryarticulos(_filtro, false)));
        // With an empty result, _ultimafila is -1 and the loop adds nothing.
        int _ultimafila = mostCurrent._tbarticulos_xlocalizar.getRowCount() - 1;
        for (int _fila = 0; _fila <= _ultimafila; _fila++) {
            mostCurrent._tbarticulos_xlocalizar.setPosition(_fila);
            mostCurrent._ulvarticulos.AddItem("ulvArticulos", _fila);
        }
        // For example, if the view was at row 40 and the new filter returns 12 rows, no jump is
        // made. If it returns 100 rows, the view returns to row 40.
        if (_primeravisible < mostCurrent._tbarticulos_xlocalizar.getRowCount()) {
            mostCurrent._ulvarticulos.JumpTo(_primeravisible, false);
        }
        return "";
    }

    /**
     * Starts the sub-family spinner load with every sub-family, not filtered by family.
     */
    public static void _loadsubfamilias() throws Exception {
        ResumableSub_LoadSubFamilias rsub = new ResumableSub_LoadSubFamilias(null);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_LoadSubFamilias extends BA.ResumableSub {
        public ResumableSub_LoadSubFamilias(aiadministrararticulos parent) {
            this.parent = parent;
        }

        aiadministrararticulos parent;
        String _query = "";
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _query = "";
                        // Same placeholder pattern as the families, with code '----' and text
                        // '<Sub-Familia>'. This state machine has no catch state, so an exception
                        // reaches the caller's try block.
                        _query = _query + "SELECT '----' AS COD_SUB_FAM, '<Sub-Familia>' AS DESCRIPCION ";
                        _query = _query + "UNION ALL ";
                        _query = _query + "SELECT SF.COD_SUB_FAM, SF.DESCRIPCION ";
                        _query = _query + "FROM  SUBFAMILIAS SF ";
                        _query = _query + "INNER JOIN FAMILIAS F ";
                        _query = _query + "\tON F.COD_CIA = SF.COD_CIA  ";
                        _query = _query + "\tAND F.COD_FAM = SF.COD_FAM  ";
                        _query = _query + "\tOrder By DESCRIPCION ";
                        mostCurrent._spnsubfamilia._clear();
                        mostCurrent._spnsubfamilia._usarmatrizdedatos = Common.False;
                        mostCurrent._spnsubfamilia._sql1 = starter._sql1;
                        mostCurrent._spnsubfamilia._displaymember = "DESCRIPCION";
                        // The join keeps only sub-families whose company and family exist in
                        // FAMILIAS.
                        mostCurrent._spnsubfamilia._datasource(_query);
                        break;
                    case 1:
                        this.state = 6;
                        if (mostCurrent._spnsubfamilia._getsize() > 0) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        mostCurrent._spnsubfamilia._setselectedindex(0);
                        break;
                    case 5:
                        this.state = 6;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("No hay Sub-Familias definidas. Verifique con su empresa!"),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 7;
                        return;
                    case 7:
                        this.state = 6;
                        _result = (Integer) result[0];
                        break;
                    case 6:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Starts the unit spinner load. If it suspends on the "no units" box, this call returns.
     */
    public static void _loadunidades() throws Exception {
        ResumableSub_LoadUnidades rsub = new ResumableSub_LoadUnidades(null);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_LoadUnidades extends BA.ResumableSub {
        public ResumableSub_LoadUnidades(aiadministrararticulos parent) {
            this.parent = parent;
        }

        aiadministrararticulos parent;
        String _query = "";
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        case 1:
                            this.state = 12;
                            this.catchState = 11;
                            this.state = 3;
                            break;
                        case 3:
                            this.state = 4;
                            this.catchState = 11;
                            _query = "";
                            // The placeholder text '<Indicar Unidad>' is what _validarcampos tests
                            // to reject a save with no unit chosen.
                            _query = _query + "SELECT '----' AS UNIDAD, '<Indicar Unidad>' AS DESCRIPCION ";
                            _query = _query + "UNION ALL ";
                            _query = _query + "Select UNIDAD, DESCRIPCION From UNIDADES Order By DESCRIPCION";
                            mostCurrent._spnunidadart._clear();
                            mostCurrent._spnunidadart._usarmatrizdedatos = Common.False;
                            mostCurrent._spnunidadart._sql1 = starter._sql1;
                            mostCurrent._spnunidadart._displaymember = "DESCRIPCION";
                            mostCurrent._spnunidadart._datasource(_query);
                            break;
                        case 4:
                            this.state = 9;
                            if (mostCurrent._spnunidadart._getsize() > 0) {
                                this.state = 6;
                            } else {
                                this.state = 8;
                            }
                            break;
                        case 6:
                            this.state = 9;
                            mostCurrent._spnunidadart._setselectedindex(0);
                            break;
                        case 8:
                            this.state = 9;
                            Common.Msgbox2Async(BA.ObjectToCharSequence("No hay Unidades definidas. Verifique con su empresa!"),
                                    mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 13;
                            return;
                        case 13:
                            this.state = 9;
                            _result = (Integer) result[0];
                            break;
                        case 9:
                            this.state = 12;
                            break;
                        case 11:
                            this.state = 12;
                            this.catchState = 0;
                            Common.LogImpl("8109772820", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                            break;
                        case 12:
                            this.state = -1;
                            this.catchState = 0;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Builds the list query for a filter text. An empty text gives all articles. An exact search
     * matches COD_ART. Otherwise the focused box decides between a code-or-description match and a
     * code-only match. On an exception it returns an empty string.
     */
    public static String _queryarticulos(String _argtextobuscar, boolean _esbusquedaexacta) throws Exception {
        String _query = "";
        try {
            _query = "";
            _query = _query + "SELECT  \t ar.rowid  ,ar.COD_CIA ";
            _query = _query + "\t,ar.COD_ART ";
            _query = _query + "\t,ar.COD_BAR ";
            _query = _query + "\t,ar.DESCRIPCION ";
            _query = _query + "\t,ar.GRAVADO ";
            _query = _query + "\t,ar.EMBALAJE ";
            _query = _query + "\t,ar.COD_FAM ";
            _query = _query + "\t,ar.COD_SUB_FAM ";
            _query = _query + "\t,ar.EXISTENCIA_CIA EXISTENCIA_CIA ";
            _query = _query + "\t,AR.UNIDAD AS UNIDAD ";
            _query = _query + "\t,ar.PRECIO_COSTO ";
            _query = _query + "\t,ar.PRECIO_BASE ";
            _query = _query + "\t,ar.ES_SERVICIO ";
            _query = _query + "\t,ar.ACTIVO ";
            _query = _query + "\tFROM ARTICULOS AR ";
            // "WHERE 1 = 1" lets every filter be appended as "AND ..." without checking whether it
            // is the first condition.
            _query = _query + "WHERE 1 = 1 ";
            // The text is pasted into the SQL string, so callers strip apostrophes first, as the
            // text-change handlers do.
            if (_argtextobuscar.equals("") == false) {
                if (_esbusquedaexacta) {
                    _query = _query + "AND (AR.COD_ART = '" + _argtextobuscar + "') ";
                } else {
                    // With the description box focused, or nothing focused yet, "12" matches codes
                    // starting with 12 or descriptions containing 12.
                    if (mostCurrent._editfocus.getText().equals("edDescripcionAgregar") || mostCurrent._editfocus.getText().equals("")) {
                        _query = _query + "AND (AR.COD_ART like '" + _argtextobuscar + "%' OR AR.DESCRIPCION LIKE '%" + _argtextobuscar + "%') ";
                    } else if (mostCurrent._editfocus.getText().equals("edCodArtAgregar")) {
                        _query = _query + "AND (AR.COD_ART LIKE '%" + _argtextobuscar + "%') ";
                    }
                }
            }
            // Sorting on upper(DESCRIPCION) makes the order ignore case.
            _query = _query + "Order by (upper(AR.DESCRIPCION))  ";
            return _query;
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8110166064", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        // Reached only after the catch block, so callers get an empty string when the query could
        // not be built.
        return "";
    }

    /**
     * Starts the exit confirmation. It suspends on the message box, so this call returns before
     * the user answers.
     */
    public static void _salir() throws Exception {
        ResumableSub_Salir rsub = new ResumableSub_Salir(null);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_Salir extends BA.ResumableSub {
        public ResumableSub_Salir(aiadministrararticulos parent) {
            this.parent = parent;
        }

        aiadministrararticulos parent;
        int _result = 0;
        IME _miime = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        // Asks whether to leave article maintenance, with SI and NO buttons. The
                        // answer arrives at state 5.
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Desea ABANDONAR el mantenimiento de art\u00edculos?"),
                                mostCurrent._activity.getTitle(), "SI", "", "NO", ut._img._msg_question, processBA, false);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                    case 1:
                        this.state = 4;
                        // Only the positive answer closes the screen. Any other answer goes to
                        // state 4 and ends.
                        if (_result == DialogResponse.POSITIVE) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        _miime = new IME();
                        _miime.Initialize("miIME");
                        _miime.HideKeyboard(mostCurrent.activityBA);
                        _close();
                        break;
                    case 4:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Starts the save. It suspends at the first confirmation or validation, so the caller
     * continues before anything is written.
     */
    public static void _salvararticulo() throws Exception {
        ResumableSub_SalvarArticulo rsub = new ResumableSub_SalvarArticulo(null);
        rsub.resume(processBA, null);
    }

    /**
     * Implements the save as a state machine. When _modificararticulo is false it runs the insert
     * path (states 3 to 133), otherwise the update path (states 135 to 213). States 215 and up
     * continue after each wait. Each error shows a box, sets _mierror and jumps to the end, where
     * the transaction is ended without success.
     */
    public static class ResumableSub_SalvarArticulo extends BA.ResumableSub {
        public ResumableSub_SalvarArticulo(aiadministrararticulos parent) {
            this.parent = parent;
        }

        aiadministrararticulos parent;
        int limit235;
        int step235;
        /**
         * Used as the ID of each ACTUALIZACION_DATOS_HH row. It starts at 1000 and is set to the
         * current time in ticks just before each log insert.
         */
        long _key = 0L;
        /**
         * SET clause built field by field for the update path. It is reused for both ARTICULOS and
         * ARTICULOS_CAMION.
         */
        String _camposactualizar = "";
        SQL.CursorWrapper _tblistaprecios = null;
        int _respuesta = 0;
        int _result = 0;
        /**
         * Result of _validarcampos, delivered through the "complete" wait. False ends the save
         * with nothing written.
         */
        boolean _seguir = false;
        String _mensaje = "";
        String _query = "";
        /**
         * Set by any failed write. It decides between commit and rollback at state 127 (insert
         * path) or state 208 (update path).
         */
        boolean _mierror = false;
        int _i = 0;
        IME _miime = null;

        // Every executed change is also queued in ACTUALIZACION_DATOS_HH for synchronization
        private String _registraractualizacion(String _enviado) throws Exception {
            // Logs the current _query text, with apostrophes doubled, under ID _key for the
            // current route and user, with state PENDIENTE, no applied date and the given ENVIADO
            // value. Like ut._ejecutarquery, it returns an empty string on success, and every
            // caller tests for that.
            return ut._ejecutarquery(mostCurrent.activityBA,
                    "INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("
                            + BA.NumberToString(_key) + ",'" + starter._globalruta + "','" + _query.replace("'", "''") + "','"
                            + config._globalusuariohh + "','"
                            + ut._formatticktofecha(mostCurrent.activityBA, DateTime.getNow(), "yyyy-MM-dd HH:mm:ss")
                            + "','PENDIENTE',NULL," + _enviado + ")");
        }

        /**
         * Doubles apostrophes so a value fits inside a quoted SQL string. For example, O'Neil
         * becomes O''Neil.
         */
        private String _sqltexto(String _valor) {
            return _valor.replace("'", "''");
        }

        /**
         * Shows a message box and registers this state machine to resume when it closes. The
         * caller must set its next state and return right after, so that the box result lands
         * there.
         */
        private void _mostrarerror(String _texto) throws Exception {
            Common.Msgbox2Async(BA.ObjectToCharSequence(_texto), mostCurrent._activity.getTitle(), "OK", "", "",
                    ut._img._msg_critical, processBA, true);
            // The box's result arrives as result[0] in whatever state the caller set just before
            // returning.
            Common.WaitFor("msgbox_result", processBA, this, null);
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        // 1000 is only a starting value. Each logged write overwrites _key with
                        // DateTime.getNow first.
                        _key = 1000L;
                        _camposactualizar = "";
                        _tblistaprecios = new SQL.CursorWrapper();
                        break;
                    case 1:
                        this.state = 214;
                        // Create mode goes to the insert confirmation; edit mode goes straight to
                        // validation at state 135.
                        if (!_modificararticulo) {
                            this.state = 3;
                        } else {
                            this.state = 135;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        // Preset to POSITIVE and then overwritten at state 215 with the user's
                        // actual answer.
                        _respuesta = DialogResponse.POSITIVE;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Desea AGREGAR este art\u00edculo al cat\u00e1logo de art\u00edculos?"),
                                mostCurrent._activity.getTitle(), "SI", "", "NO", ut._img._msg_question, processBA, false);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 215;
                        return;
                    case 4:
                        this.state = 133;
                        // A NO answer skips to state 133 and from there to 214, which only hides
                        // the keyboard.
                        if (_respuesta == DialogResponse.POSITIVE) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        this.state = 7;
                        break;
                    case 7:
                        this.state = 12;
                        // A blank code box takes the proposed consecutive code. A typed code
                        // replaces _globalconsecutivo, so every insert below uses the code the
                        // user entered.
                        if (mostCurrent._edcodartagregar._gettext().trim().equals("")) {
                            this.state = 9;
                        } else {
                            this.state = 11;
                        }
                        break;
                    case 9:
                        this.state = 12;
                        mostCurrent._edcodartagregar._settext(_globalconsecutivo);
                        break;
                    case 11:
                        this.state = 12;
                        _globalconsecutivo = mostCurrent._edcodartagregar._gettext();
                        break;
                    case 12:
                        this.state = 13;
                        // _validarcampos returns a wrapper that completes with a boolean. The
                        // runtime resumes this machine at state 216 with that value.
                        Common.WaitFor("complete", processBA, this, _validarcampos());
                        this.state = 216;
                        return;
                    case 13:
                        this.state = 16;
                        if (!_seguir) {
                            this.state = 15;
                        }
                        break;
                    case 15:
                        this.state = 16;
                        // Validation failed: the machine returns without starting a transaction
                        // and is never resumed, so the form stays as the user left it.
                        return;
                    case 16:
                        this.state = 17;
                        _mensaje = "";
                        _query = "";
                        _mierror = false;
                        // The transaction opens before the first insert. Every path after it
                        // reaches state 127, which either commits or just ends the transaction.
                        starter._sql1.BeginTransaction();
                        _query = "";
                        _query = _query + "INSERT INTO ARTICULOS ";
                        _query = _query + "( ";
                        _query = _query + "   COD_CIA ";
                        _query = _query + "  ,COD_ART ";
                        _query = _query + "  ,DESCRIPCION ";
                        _query = _query + "  ,GRAVADO ";
                        _query = _query + "  ,PRECIO_BASE ";
                        _query = _query + "  ,UNIDAD ";
                        _query = _query + "  ,COD_BAR ";
                        _query = _query + "  ,EMBALAJE ";
                        _query = _query + "  ,COD_FAM ";
                        _query = _query + "  ,COD_SUB_FAM ";
                        _query = _query + "  ,EXISTENCIA_CIA ";
                        _query = _query + "  ,EXISTENCIA_CAMION ";
                        _query = _query + "  ,ES_SERVICIO ";
                        _query = _query + "  ,INDICADOR2 ";
                        _query = _query + "  ,INDICADOR1 ";
                        _query = _query + "  ,PRECIO_ESPECIAL ";
                        _query = _query + "  ,PRECIO_DOMICILIO ";
                        _query = _query + "  ,PRECIO_AUTO_SERVICIO ";
                        _query = _query + "  ,PRECIO_COSTO ";
                        _query = _query + "  ,PRECIO_MAXIMO ";
                        _query = _query + "  ,PRECIO_MINIMO ";
                        _query = _query + "  ,FACTOR_UNIDAD_UNIFICA ";
                        _query = _query + "  ,ACTIVO ";
                        _query = _query + ") ";
                        _query = _query + "VALUES ";
                        _query = _query + "( ";
                        // Values are appended in the same order as the column list above. Each
                        // conditional branch below contributes exactly one value, so the count
                        // stays at 23.
                        _query = _query + "'" + starter._globalcod_cia + "' ";
                        _query = _query + "  ,'" + _sqltexto(_globalconsecutivo) + "' ";
                        _query = _query + "  ,'" + mostCurrent._eddescripcionagregar._gettext().replace("'", "''") + "' ";
                        break;
                    case 17:
                        this.state = 22;
                        if (mostCurrent._chkpagaimpuesto.getChecked()) {
                            this.state = 19;
                        } else {
                            this.state = 21;
                        }
                        break;
                    case 19:
                        this.state = 22;
                        _query = _query + "  ,1 ";
                        break;
                    case 21:
                        this.state = 22;
                        _query = _query + "  ,0 ";
                        break;
                    case 22:
                        this.state = 23;
                        // These eight values fill PRECIO_BASE, UNIDAD, COD_BAR (NULL), EMBALAJE
                        // (1), COD_FAM, COD_SUB_FAM, EXISTENCIA_CIA (0) and EXISTENCIA_CAMION (0).
                        _query = _query + ",'" + _sqltexto(mostCurrent._edprecioventa._gettext()) + "' ";
                        _query = _query + ",'" + _sqltexto(mostCurrent._spnunidadart._selecteditem("UNIDAD")) + "' ";
                        _query = _query + ",NULL ";
                        _query = _query + ",1 ";
                        _query = _query + ",'" + _sqltexto(mostCurrent._spnfamilia._selecteditem("COD_FAM")) + "' ";
                        _query = _query + ",'" + _sqltexto(mostCurrent._spnsubfamilia._selecteditem("COD_SUB_FAM")) + "' ";
                        _query = _query + "  ,0 ";
                        _query = _query + "  ,0 ";
                        break;
                    case 23:
                        this.state = 28;
                        if (mostCurrent._chkesservicio.getChecked()) {
                            this.state = 25;
                        } else {
                            this.state = 27;
                        }
                        break;
                    case 25:
                        this.state = 28;
                        _query = _query + "  ,'S' ";
                        break;
                    case 27:
                        this.state = 28;
                        _query = _query + "  ,'N' ";
                        break;
                    case 28:
                        this.state = 29;
                        // The five NULLs fill INDICADOR2, INDICADOR1, PRECIO_ESPECIAL,
                        // PRECIO_DOMICILIO and PRECIO_AUTO_SERVICIO.
                        _query = _query + "  ,NULL ";
                        _query = _query + "  ,NULL ";
                        _query = _query + "  ,NULL ";
                        _query = _query + "  ,NULL ";
                        _query = _query + "  ,NULL ";
                        break;
                    case 29:
                        this.state = 34;
                        // An empty cost text is stored as NULL. Otherwise the text is stored as a
                        // quoted value.
                        if (mostCurrent._edpreciocosto._gettext().equals("")) {
                            this.state = 31;
                        } else {
                            this.state = 33;
                        }
                        break;
                    case 31:
                        this.state = 34;
                        _query = _query + "  ,NULL ";
                        break;
                    case 33:
                        this.state = 34;
                        _query = _query + "  ,'" + _sqltexto(mostCurrent._edpreciocosto._gettext()) + "' ";
                        break;
                    case 34:
                        this.state = 35;
                        // These NULLs fill PRECIO_MAXIMO, PRECIO_MINIMO and FACTOR_UNIDAD_UNIFICA,
                        // leaving ACTIVO as the last value.
                        _query = _query + "  ,NULL ";
                        _query = _query + "  ,NULL ";
                        _query = _query + "  ,NULL ";
                        break;
                    case 35:
                        this.state = 40;
                        if (mostCurrent._chkactivo.getChecked()) {
                            this.state = 37;
                        } else {
                            this.state = 39;
                        }
                        break;
                    case 37:
                        this.state = 40;
                        _query = _query + "  ,1 ";
                        break;
                    case 39:
                        this.state = 40;
                        _query = _query + "  ,0 ";
                        break;
                    case 40:
                        this.state = 41;
                        _query = _query + ") ";
                        // An empty message means success, and "DUPLICADO" marks an existing code.
                        // Any other text is shown as an error.
                        _mensaje = ut._ejecutarquery(mostCurrent.activityBA, _query);
                        break;
                    case 41:
                        this.state = 127;
                        if (_mensaje.equals("") == false) {
                            this.state = 43;
                        } else {
                            this.state = 51;
                        }
                        break;
                    case 43:
                        this.state = 44;
                        break;
                    case 44:
                        this.state = 49;
                        // On a duplicate code, the continuation at state 217 selects the code text
                        // and refocuses the box so the user can replace it.
                        if (_mensaje.equals("DUPLICADO")) {
                            this.state = 46;
                        } else {
                            this.state = 48;
                        }
                        break;
                    case 46:
                        this.state = 49;
                        _mostrarerror("Este c\u00f3digo de art\u00edculo ya se encuentra en el cat\u00e1logo de art\u00edculos. Verifique ");
                        this.state = 217;
                        return;
                    case 48:
                        this.state = 49;
                        _mostrarerror("Error creando ARTICULOS: " + _mensaje);
                        this.state = 218;
                        return;
                    case 49:
                        this.state = 127;
                        break;
                    case 51:
                        this.state = 52;
                        // The ARTICULOS insert is logged with ENVIADO 0 under a time-based ID.
                        _key = DateTime.getNow();
                        _mensaje = _registraractualizacion(" 0");
                        break;
                    case 52:
                        this.state = 126;
                        if (_mensaje.equals("") == false) {
                            this.state = 54;
                        } else {
                            this.state = 56;
                        }
                        break;
                    case 54:
                        this.state = 126;
                        _mostrarerror("Error creando ACTUALIZACION_DATOS_HH: " + _mensaje);
                        this.state = 219;
                        return;
                    case 56:
                        this.state = 57;
                        break;
                    case 57:
                        this.state = 60;
                        // The proposed code was used, so advance the counter
                        if (mostCurrent._edcodartagregar._gettext().equals(mostCurrent._edcodartagregar._gethint())) {
                            // The box equals the hint when it was left blank (state 9 copied the
                            // hint into it) or when the user typed the proposed code.
                            this.state = 59;
                        }
                        break;
                    case 59:
                        this.state = 60;
                        // Advances the route's counter numerically. For example, COD_ART_NUEVO
                        // '123' becomes 124. This update is not logged to ACTUALIZACION_DATOS_HH.
                        _query = "Update CONSECUTIVO SET COD_ART_NUEVO = CAST(COD_ART_NUEVO AS NUMERIC(15)) + 1 WHERE RUTA = '"
                                + starter._globalruta + "'";
                        _mensaje = ut._ejecutarquery(mostCurrent.activityBA, _query);
                        break;
                    case 60:
                        this.state = 125;
                        // When the counter update was skipped, _mensaje still holds the empty
                        // result of the log insert, so this check passes.
                        if (_mensaje.equals("") == false) {
                            this.state = 62;
                        } else {
                            this.state = 64;
                        }
                        break;
                    case 62:
                        this.state = 125;
                        _mostrarerror("Error actualizando CONSECUTIVO: " + _mensaje);
                        this.state = 220;
                        return;
                    case 64:
                        this.state = 65;
                        _query = "";
                        // Same values as the ARTICULOS insert, with RUTA (the current route) added
                        // as the second column.
                        _query = _query + "INSERT INTO ARTICULOS_CAMION ";
                        _query = _query + "( ";
                        _query = _query + "   COD_CIA ";
                        _query = _query + "  ,RUTA ";
                        _query = _query + "  ,COD_ART ";
                        _query = _query + "  ,DESCRIPCION ";
                        _query = _query + "  ,GRAVADO ";
                        _query = _query + "  ,PRECIO_BASE ";
                        _query = _query + "  ,UNIDAD ";
                        _query = _query + "  ,COD_BAR ";
                        _query = _query + "  ,EMBALAJE ";
                        _query = _query + "  ,COD_FAM ";
                        _query = _query + "  ,COD_SUB_FAM ";
                        _query = _query + "  ,EXISTENCIA_CIA ";
                        _query = _query + "  ,EXISTENCIA_CAMION ";
                        _query = _query + "  ,ES_SERVICIO ";
                        _query = _query + "  ,INDICADOR2 ";
                        _query = _query + "  ,INDICADOR1 ";
                        _query = _query + "  ,PRECIO_ESPECIAL ";
                        _query = _query + "  ,PRECIO_DOMICILIO ";
                        _query = _query + "  ,PRECIO_AUTO_SERVICIO ";
                        _query = _query + "  ,PRECIO_COSTO ";
                        _query = _query + "  ,PRECIO_MAXIMO ";
                        _query = _query + "  ,PRECIO_MINIMO ";
                        _query = _query + "  ,FACTOR_UNIDAD_UNIFICA ";
                        _query = _query + "  ,ACTIVO ";
                        _query = _query + ") ";
                        _query = _query + "VALUES ";
                        _query = _query + "( ";
                        _query = _query + "'" + starter._globalcod_cia + "' ";
                        _query = _query + "  ,'" + starter._globalruta + "' ";
                        _query = _query + "  ,'" + _sqltexto(_globalconsecutivo) + "' ";
                        _query = _query + "  ,'" + mostCurrent._eddescripcionagregar._gettext().replace("'", "''") + "' ";
                        break;
                    case 65:
                        this.state = 70;
                        if (mostCurrent._chkpagaimpuesto.getChecked()) {
                            this.state = 67;
                        } else {
                            this.state = 69;
                        }
                        break;
                    case 67:
                        this.state = 70;
                        _query = _query + "  ,1 ";
                        break;
                    case 69:
                        this.state = 70;
                        _query = _query + "  ,0 ";
                        break;
                    case 70:
                        this.state = 71;
                        _query = _query + ",'" + _sqltexto(mostCurrent._edprecioventa._gettext()) + "' ";
                        _query = _query + ",'" + _sqltexto(mostCurrent._spnunidadart._selecteditem("UNIDAD")) + "' ";
                        _query = _query + ",NULL ";
                        _query = _query + ",1 ";
                        _query = _query + ",'" + _sqltexto(mostCurrent._spnfamilia._selecteditem("COD_FAM")) + "' ";
                        _query = _query + ",'" + _sqltexto(mostCurrent._spnsubfamilia._selecteditem("COD_SUB_FAM")) + "' ";
                        _query = _query + "  ,0 ";
                        _query = _query + "  ,0 ";
                        break;
                    case 71:
                        this.state = 76;
                        if (mostCurrent._chkesservicio.getChecked()) {
                            this.state = 73;
                        } else {
                            this.state = 75;
                        }
                        break;
                    case 73:
                        this.state = 76;
                        _query = _query + "  ,'S' ";
                        break;
                    case 75:
                        this.state = 76;
                        _query = _query + "  ,'N' ";
                        break;
                    case 76:
                        this.state = 77;
                        _query = _query + "  ,NULL ";
                        _query = _query + "  ,NULL ";
                        _query = _query + "  ,NULL ";
                        _query = _query + "  ,NULL ";
                        _query = _query + "  ,NULL ";
                        break;
                    case 77:
                        this.state = 82;
                        if (mostCurrent._edpreciocosto._gettext().equals("")) {
                            this.state = 79;
                        } else {
                            this.state = 81;
                        }
                        break;
                    case 79:
                        this.state = 82;
                        _query = _query + "  ,NULL ";
                        break;
                    case 81:
                        this.state = 82;
                        _query = _query + "  ,'" + _sqltexto(mostCurrent._edpreciocosto._gettext()) + "' ";
                        break;
                    case 82:
                        this.state = 83;
                        _query = _query + "  ,NULL ";
                        _query = _query + "  ,NULL ";
                        _query = _query + "  ,NULL ";
                        break;
                    case 83:
                        this.state = 88;
                        if (mostCurrent._chkactivo.getChecked()) {
                            this.state = 85;
                        } else {
                            this.state = 87;
                        }
                        break;
                    case 85:
                        this.state = 88;
                        _query = _query + "  ,1 ";
                        break;
                    case 87:
                        this.state = 88;
                        _query = _query + "  ,0 ";
                        break;
                    case 88:
                        this.state = 89;
                        _query = _query + ") ";
                        // Uses the same result rules as the ARTICULOS insert, but the duplicate
                        // message refers to the truck catalog.
                        _mensaje = ut._ejecutarquery(mostCurrent.activityBA, _query);
                        break;
                    case 89:
                        this.state = 124;
                        if (_mensaje.equals("") == false) {
                            this.state = 91;
                        } else {
                            this.state = 99;
                        }
                        break;
                    case 91:
                        this.state = 92;
                        break;
                    case 92:
                        this.state = 97;
                        if (_mensaje.equals("DUPLICADO")) {
                            this.state = 94;
                        } else {
                            this.state = 96;
                        }
                        break;
                    case 94:
                        this.state = 97;
                        _mostrarerror("Este c\u00f3digo de art\u00edculo ya se encuentra en el cat\u00e1logo de art\u00edculos camion. Verifique ");
                        this.state = 221;
                        return;
                    case 96:
                        this.state = 97;
                        _mostrarerror("Error creando ARTICULOS_CAMION: " + _mensaje);
                        this.state = 222;
                        return;
                    case 97:
                        this.state = 124;
                        break;
                    case 99:
                        this.state = 100;
                        _query = "";
                        // The INVENTARIO_CAMION statement holds a zero quantity for the new code
                        // on this route. It is handed to _registraractualizacion, which records it
                        // with ENVIADO 0.
                        _query = _query + "INSERT INTO INVENTARIO_CAMION ";
                        _query = _query + "( ";
                        _query = _query + "   COD_CIA ";
                        _query = _query + "  ,RUTA ";
                        _query = _query + "  ,COD_ART ";
                        _query = _query + "  ,CANTIDAD ";
                        _query = _query + "  ,ENVIADO ";
                        _query = _query + ") ";
                        _query = _query + "VALUES ";
                        _query = _query + "( ";
                        _query = _query + "'" + starter._globalcod_cia + "' ";
                        _query = _query + "  ,'" + starter._globalruta + "' ";
                        _query = _query + "  ,'" + _sqltexto(_globalconsecutivo) + "' ";
                        _query = _query + "  ,0 ";
                        _query = _query + "  ,0 ";
                        _query = _query + ") ";
                        _key = DateTime.getNow();
                        _mensaje = _registraractualizacion("0");
                        break;
                    case 100:
                        this.state = 123;
                        if (_mensaje.equals("") == false) {
                            this.state = 102;
                        } else {
                            this.state = 104;
                        }
                        break;
                    case 102:
                        this.state = 123;
                        _mostrarerror("Error creando ACTUALIZACION_DATOS_HH: " + _mensaje);
                        this.state = 223;
                        return;
                    case 104:
                        this.state = 105;
                        _query = "";
                        // One LISTAPRECIOS row is added for each price type that already exists in
                        // the table. If the table is empty, no price rows are added.
                        _query = _query + "SELECT DISTINCT TIPO_PRECIO FROM LISTAPRECIOS ";
                        _tblistaprecios = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                starter._sql1.ExecQuery(_query));
                        break;
                    case 105:
                        this.state = 122;
                        // Zero price types skip the loop and go to state 122, which closes the
                        // cursor.
                        if (_tblistaprecios.getRowCount() > 0) {
                            this.state = 107;
                        }
                        break;
                    case 107:
                        this.state = 108;
                        break;
                    case 108:
                        this.state = 121;
                        // Loop counter setup: _i runs from 0 to the row count minus 1 in steps of
                        // 1. State 224 tests it and state 225 increments it.
                        this.step235 = 1;
                        this.limit235 = _tblistaprecios.getRowCount() - 1;
                        _i = 0;
                        this.state = 224;
                        break;
                    case 110:
                        this.state = 111;
                        _tblistaprecios.setPosition(_i);
                        _query = "";
                        _query = _query + "INSERT INTO LISTAPRECIOS ";
                        _query = _query + "( ";
                        _query = _query + "   COD_CIA ";
                        _query = _query + "  ,TIPO_PRECIO ";
                        _query = _query + "  ,COD_ART ";
                        _query = _query + "  ,PRECIO_MINIMO ";
                        _query = _query + "  ,PRECIO ";
                        _query = _query + "  ,PRECIO_MAXIMO ";
                        _query = _query + "  ,PRECIO_DEFAULT ";
                        _query = _query + ") ";
                        _query = _query + "VALUES ";
                        _query = _query + "( ";
                        _query = _query + "'" + starter._globalcod_cia + "' ";
                        // For example, with types A and B, two rows are inserted for the new code,
                        // each with PRECIO and PRECIO_DEFAULT set to the sale price.
                        _query = _query + ", '" + _sqltexto(_tblistaprecios.GetString("TIPO_PRECIO")) + "' ";
                        _query = _query + "  ,'" + _sqltexto(_globalconsecutivo) + "' ";
                        // PRECIO_MINIMO and PRECIO_MAXIMO are stored as 0.
                        _query = _query + ",0 ";
                        _query = _query + ",'" + _sqltexto(mostCurrent._edprecioventa._gettext()) + "' ";
                        _query = _query + ",0  ";
                        _query = _query + ",'" + _sqltexto(mostCurrent._edprecioventa._gettext()) + "' ";
                        _query = _query + ") ";
                        _mensaje = ut._ejecutarquery(mostCurrent.activityBA, _query);
                        break;
                    case 111:
                        this.state = 120;
                        if (_mensaje.equals("") == false) {
                            this.state = 113;
                        } else {
                            this.state = 115;
                        }
                        break;
                    case 113:
                        this.state = 120;
                        _mostrarerror("Error creando LISTAPRECIOS: " + _mensaje);
                        this.state = 226;
                        return;
                    case 115:
                        this.state = 116;
                        _key = DateTime.getNow();
                        // Each price row is logged separately, with its own time-based ID.
                        _mensaje = _registraractualizacion(" 0");
                        break;
                    case 116:
                        this.state = 119;
                        if (_mensaje.equals("") == false) {
                            this.state = 118;
                        }
                        break;
                    case 118:
                        this.state = 119;
                        _mostrarerror("Error creando ACTUALIZACION_DATOS_HH: " + _mensaje);
                        this.state = 227;
                        return;
                    case 119:
                        this.state = 120;
                        break;
                    case 120:
                        this.state = 225;
                        break;
                    case 121:
                        this.state = 122;
                        break;
                    case 122:
                        this.state = 123;
                        // Closes the price-type cursor, both after a full loop and after an error
                        // that left the loop early.
                        _tblistaprecios.Close();
                        break;
                    case 123:
                        this.state = 124;
                        break;
                    case 124:
                        this.state = 125;
                        break;
                    case 125:
                        this.state = 126;
                        break;
                    case 126:
                        this.state = 127;
                        break;
                    case 127:
                        this.state = 132;
                        // Ending a transaction that was never marked successful discards its
                        // writes, so an error undoes every insert made so far.
                        if (_mierror) {
                            this.state = 129;
                        } else {
                            this.state = 131;
                        }
                        break;
                    case 129:
                        this.state = 132;
                        starter._sql1.EndTransaction();
                        break;
                    case 131:
                        this.state = 132;
                        // The transaction is committed before the list reload, so the new article
                        // appears in the refreshed list.
                        starter._sql1.TransactionSuccessful();
                        starter._sql1.EndTransaction();
                        // After a successful insert, the list is reloaded unfiltered, searches are
                        // re-enabled and the form returns to browse mode.
                        _loadgridarticulos("");
                        _puedebuscarxcodigo = Common.True;
                        _puedebuscarxdescripcion = Common.True;
                        _limpiarcampos();
                        mostCurrent._ulvarticulos.setEnabled(Common.True);
                        mostCurrent._edcodartagregar._sethint("");
                        break;
                    case 132:
                        this.state = 133;
                        break;
                    case 133:
                        this.state = 214;
                        break;
                    case 135:
                        this.state = 136;
                        // Edit mode skips the confirmation and validates directly. The result
                        // arrives at state 228.
                        Common.WaitFor("complete", processBA, this, _validarcampos());
                        this.state = 228;
                        return;
                    case 136:
                        this.state = 139;
                        if (!_seguir) {
                            this.state = 138;
                        }
                        break;
                    case 138:
                        this.state = 139;
                        return;
                    case 139:
                        this.state = 140;
                        // The SET clause is built one field at a time, with a comma check before
                        // each field after the first. The result looks like "DESCRIPCION = 'X' ,
                        // GRAVADO = 1 , PRECIO_BASE = '10' ...", ending with ACTIVO.
                        _camposactualizar = "";
                        break;
                    case 140:
                        this.state = 143;
                        // The clause is always empty at this point, so no comma is added before
                        // DESCRIPCION.
                        if (Common.Not((_camposactualizar.equals("")))) {
                            this.state = 142;
                        }
                        break;
                    case 142:
                        this.state = 143;
                        _camposactualizar = _camposactualizar + ",";
                        break;
                    case 143:
                        this.state = 144;
                        // The description is escaped inline by doubling apostrophes, the same way
                        // _sqltexto does.
                        _camposactualizar = _camposactualizar + "  DESCRIPCION = '"
                                + mostCurrent._eddescripcionagregar._gettext().replace("'", "''") + "' ";
                        break;
                    case 144:
                        this.state = 147;
                        if (Common.Not((_camposactualizar.equals("")))) {
                            this.state = 146;
                        }
                        break;
                    case 146:
                        this.state = 147;
                        _camposactualizar = _camposactualizar + ",";
                        break;
                    case 147:
                        this.state = 152;
                        if (mostCurrent._chkpagaimpuesto.getChecked()) {
                            this.state = 149;
                        } else {
                            this.state = 151;
                        }
                        break;
                    case 149:
                        this.state = 152;
                        _camposactualizar = _camposactualizar + "  GRAVADO = 1 ";
                        break;
                    case 151:
                        this.state = 152;
                        _camposactualizar = _camposactualizar + "  GRAVADO = 0 ";
                        break;
                    case 152:
                        this.state = 155;
                        if (Common.Not((_camposactualizar.equals("")))) {
                            this.state = 154;
                        }
                        break;
                    case 154:
                        this.state = 155;
                        _camposactualizar = _camposactualizar + ",";
                        break;
                    case 155:
                        this.state = 156;
                        // The sale price is written to PRECIO_BASE, the same column that the
                        // insert path fills from the sale price box.
                        _camposactualizar = _camposactualizar + "  PRECIO_BASE = '" + _sqltexto(mostCurrent._edprecioventa._gettext()) + "' ";
                        break;
                    case 156:
                        this.state = 159;
                        if (Common.Not((_camposactualizar.equals("")))) {
                            this.state = 158;
                        }
                        break;
                    case 158:
                        this.state = 159;
                        _camposactualizar = _camposactualizar + ",";
                        break;
                    case 159:
                        this.state = 160;
                        _camposactualizar = _camposactualizar + "  UNIDAD = '" + _sqltexto(mostCurrent._spnunidadart._selecteditem("UNIDAD")) + "' ";
                        break;
                    case 160:
                        this.state = 163;
                        if (Common.Not((_camposactualizar.equals("")))) {
                            this.state = 162;
                        }
                        break;
                    case 162:
                        this.state = 163;
                        _camposactualizar = _camposactualizar + ",";
                        break;
                    case 163:
                        this.state = 164;
                        _camposactualizar = _camposactualizar + "  COD_FAM = '" + _sqltexto(mostCurrent._spnfamilia._selecteditem("COD_FAM")) + "' ";
                        break;
                    case 164:
                        this.state = 167;
                        if (Common.Not((_camposactualizar.equals("")))) {
                            this.state = 166;
                        }
                        break;
                    case 166:
                        this.state = 167;
                        _camposactualizar = _camposactualizar + ",";
                        break;
                    case 167:
                        this.state = 168;
                        _camposactualizar = _camposactualizar + "  COD_SUB_FAM = '" + _sqltexto(mostCurrent._spnsubfamilia._selecteditem("COD_SUB_FAM")) + "' ";
                        break;
                    case 168:
                        this.state = 171;
                        if (Common.Not((_camposactualizar.equals("")))) {
                            this.state = 170;
                        }
                        break;
                    case 170:
                        this.state = 171;
                        _camposactualizar = _camposactualizar + ",";
                        break;
                    case 171:
                        this.state = 176;
                        if (mostCurrent._chkesservicio.getChecked()) {
                            this.state = 173;
                        } else {
                            this.state = 175;
                        }
                        break;
                    case 173:
                        this.state = 176;
                        _camposactualizar = _camposactualizar + "  ES_SERVICIO = 'S' ";
                        break;
                    case 175:
                        this.state = 176;
                        _camposactualizar = _camposactualizar + "  ES_SERVICIO = 'N' ";
                        break;
                    case 176:
                        this.state = 179;
                        if (Common.Not((_camposactualizar.equals("")))) {
                            this.state = 178;
                        }
                        break;
                    case 178:
                        this.state = 179;
                        _camposactualizar = _camposactualizar + ",";
                        break;
                    case 179:
                        this.state = 184;
                        if (mostCurrent._edpreciocosto._gettext().equals("")) {
                            this.state = 181;
                        } else {
                            this.state = 183;
                        }
                        break;
                    case 181:
                        this.state = 184;
                        _camposactualizar = _camposactualizar + "  PRECIO_COSTO = NULL ";
                        break;
                    case 183:
                        this.state = 184;
                        _camposactualizar = _camposactualizar + "  PRECIO_COSTO = '" + _sqltexto(mostCurrent._edpreciocosto._gettext()) + "' ";
                        break;
                    case 184:
                        this.state = 187;
                        if (Common.Not((_camposactualizar.equals("")))) {
                            this.state = 186;
                        }
                        break;
                    case 186:
                        this.state = 187;
                        _camposactualizar = _camposactualizar + ",";
                        break;
                    case 187:
                        this.state = 192;
                        if (mostCurrent._chkactivo.getChecked()) {
                            this.state = 189;
                        } else {
                            this.state = 191;
                        }
                        break;
                    case 189:
                        this.state = 192;
                        _camposactualizar = _camposactualizar + " ACTIVO = 1  ";
                        break;
                    case 191:
                        this.state = 192;
                        _camposactualizar = _camposactualizar + " ACTIVO = 0  ";
                        break;
                    case 192:
                        this.state = 193;
                        // The transaction covers both UPDATEs and the log insert, and it ends at
                        // state 208.
                        starter._sql1.BeginTransaction();
                        _query = "UPDATE ARTICULOS SET ";
                        _query = _query + _camposactualizar;
                        // The row is found by company and by the code box text. The box is
                        // disabled in edit mode, so it still holds the selected row's code.
                        _query = _query + " where COD_CIA = '" + starter._globalcod_cia + "' AND cod_art = '"
                                + _sqltexto(mostCurrent._edcodartagregar._gettext()) + "' ";
                        _mensaje = ut._ejecutarquery(mostCurrent.activityBA, _query);
                        break;
                    case 193:
                        this.state = 208;
                        if (_mensaje.equals("") == false) {
                            this.state = 195;
                        } else {
                            this.state = 197;
                        }
                        break;
                    case 195:
                        this.state = 208;
                        _mostrarerror("Error actualizando ARTICULOS: " + _mensaje);
                        this.state = 229;
                        return;
                    case 197:
                        this.state = 198;
                        _key = DateTime.getNow();
                        // The log records the ARTICULOS UPDATE statement, which is still in _query
                        // at this point.
                        _mensaje = _registraractualizacion("0");
                        break;
                    case 198:
                        this.state = 207;
                        if (_mensaje.equals("") == false) {
                            this.state = 200;
                        } else {
                            this.state = 202;
                        }
                        break;
                    case 200:
                        this.state = 207;
                        _mostrarerror("Error creando ACTUALIZACION_DATOS_HH: " + _mensaje);
                        this.state = 230;
                        return;
                    case 202:
                        this.state = 203;
                        // The same SET clause is applied to the truck catalog, matched by company
                        // and code only, without a route condition. This statement is not logged.
                        _query = "UPDATE ARTICULOS_CAMION SET ";
                        _query = _query + _camposactualizar;
                        _query = _query + " where COD_CIA = '" + starter._globalcod_cia + "' AND cod_art = '"
                                + _sqltexto(mostCurrent._edcodartagregar._gettext()) + "' ";
                        _mensaje = ut._ejecutarquery(mostCurrent.activityBA, _query);
                        break;
                    case 203:
                        this.state = 206;
                        if (_mensaje.equals("") == false) {
                            this.state = 205;
                        }
                        break;
                    case 205:
                        this.state = 206;
                        _mostrarerror("Error actualizando ARTICULOS_CAMION: " + _mensaje);
                        this.state = 231;
                        return;
                    case 206:
                        this.state = 207;
                        break;
                    case 207:
                        this.state = 208;
                        break;
                    case 208:
                        this.state = 213;
                        // Any failed update or log insert ends the transaction without success,
                        // which discards both updates.
                        if (_mierror) {
                            this.state = 210;
                        } else {
                            this.state = 212;
                        }
                        break;
                    case 210:
                        this.state = 213;
                        starter._sql1.EndTransaction();
                        break;
                    case 212:
                        this.state = 213;
                        starter._sql1.TransactionSuccessful();
                        starter._sql1.EndTransaction();
                        _loadgridarticulos("");
                        mostCurrent._ulvarticulos.setEnabled(Common.True);
                        mostCurrent._edcodartagregar._sethint("");
                        mostCurrent._edcodartagregar._setenabled(Common.True);
                        _puedebuscarxcodigo = Common.True;
                        _puedebuscarxdescripcion = Common.True;
                        _limpiarcampos();
                        break;
                    case 213:
                        this.state = 214;
                        break;
                    case 214:
                        // Every save that reaches the end, whether it succeeded, failed or was
                        // declined, hides the soft keyboard.
                        this.state = -1;
                        _miime = new IME();
                        _miime.Initialize("miIME");
                        _miime.HideKeyboard(mostCurrent.activityBA);
                        break;
                    case 215:
                        this.state = 4;
                        // The box answer is stored in both variables. State 4 then tests
                        // _respuesta.
                        _respuesta = _result = (Integer) result[0];
                        break;
                    case 216:
                        this.state = 13;
                        _seguir = (Boolean) result[0];
                        break;
                    case 217:
                        this.state = 49;
                        _result = (Integer) result[0];
                        // Selecting the code text lets the user type over the duplicate code right
                        // away.
                        mostCurrent._edcodartagregar._selectall();
                        mostCurrent._edcodartagregar._requestfocus();
                        _mierror = Common.True;
                        break;
                    case 218:
                        this.state = 49;
                        _result = (Integer) result[0];
                        _mierror = Common.True;
                        break;
                    case 219:
                        this.state = 126;
                        _result = (Integer) result[0];
                        _mierror = Common.True;
                        break;
                    case 220:
                        this.state = 125;
                        _result = (Integer) result[0];
                        _mierror = Common.True;
                        break;
                    case 221:
                        this.state = 97;
                        _result = (Integer) result[0];
                        mostCurrent._edcodartagregar._selectall();
                        mostCurrent._edcodartagregar._requestfocus();
                        _mierror = Common.True;
                        break;
                    case 222:
                        this.state = 97;
                        _result = (Integer) result[0];
                        _mierror = Common.True;
                        break;
                    case 223:
                        this.state = 123;
                        _result = (Integer) result[0];
                        _mierror = Common.True;
                        break;
                    case 224:
                        this.state = 121;
                        // Enters the loop body at state 110 while _i is within the limit.
                        // Otherwise it exits through state 121.
                        if ((this.step235 > 0 && _i <= limit235) || (this.step235 < 0 && _i >= limit235))
                            this.state = 110;
                        break;
                    case 225:
                        this.state = 224;
                        _i += this.step235;
                        break;
                    case 226:
                        this.state = 120;
                        _result = (Integer) result[0];
                        _mierror = Common.True;
                        // A price-row error leaves the loop directly through state 121, which
                        // skips the remaining price types.
                        this.state = 121;
                        break;
                    case 227:
                        this.state = 119;
                        _result = (Integer) result[0];
                        _mierror = Common.True;
                        this.state = 121;
                        break;
                    case 228:
                        this.state = 136;
                        _seguir = (Boolean) result[0];
                        break;
                    case 229:
                        this.state = 208;
                        _result = (Integer) result[0];
                        _mierror = Common.True;
                        break;
                    case 230:
                        this.state = 207;
                        _result = (Integer) result[0];
                        _mierror = Common.True;
                        break;
                    case 231:
                        this.state = 206;
                        _result = (Integer) result[0];
                        _mierror = Common.True;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Hides the keyboard and refills the sub-family spinner for the chosen family. Errors are
     * logged and swallowed.
     */
    public static String _spnfamilia_itemclick(int _position, Object _value) throws Exception {
        IME _miime = null;
        try {
            _miime = new IME();
            _miime.Initialize("miIME");
            _miime.HideKeyboard(mostCurrent.activityBA);
            // The placeholder family '<Familia>' refills the sub-families for the code "----"
            // instead of a real family code.
            if (Common.Not((mostCurrent._spnfamilia._gettext().equals("<Familia>")))) {
                _buscarsubfamilia(mostCurrent._spnfamilia._selecteditem("COD_FAM"));
            } else {
                _buscarsubfamilia("----");
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8111280140", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Fills one list item from cursor row _index. The child order it reads (highlight panel,
     * content panel, selection mark; then six labels, a horizontal line and a vertical line) must
     * match the order in which _ulvarticulos_layoutcreator adds them.
     */
    public static String _ulvarticulos_contentfiller(long _itemid, String _layout, PanelWrapper _panl, int _index) throws Exception {
        // Indexes beyond the cursor rows leave the item as it is.
        if (_index < mostCurrent._tbarticulos_xlocalizar.getRowCount()) {
            // Children 0 to 2 of the item panel are the highlight panel, the content panel and the
            // selection mark, in the order that the layout creator adds them.
            PanelWrapper _panell = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _panl.GetView(0).getObject());
            PanelWrapper _panel2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _panl.GetView(1).getObject());
            LabelWrapper _lbls = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panl.GetView(2).getObject());
            LabelWrapper _l1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel2.GetView(0).getObject());
            LabelWrapper _l2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel2.GetView(1).getObject());
            LabelWrapper _l3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel2.GetView(2).getObject());
            LabelWrapper _l4 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel2.GetView(3).getObject());
            LabelWrapper _l5 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel2.GetView(4).getObject());
            LabelWrapper _l6 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel2.GetView(5).getObject());
            PanelWrapper _ls = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _panel2.GetView(6).getObject());
            PanelWrapper _lv = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _panel2.GetView(7).getObject());
            ColorDrawable _fondo2 = new ColorDrawable();
            // Selected rows use the ulv selected colors and show the highlight panel and the
            // selection mark. Other rows use normal colors and hide both.
            if (mostCurrent._ulvarticulos.IsSelected(_index)) {
                _l1.setTextColor(ulv._textcolorselected);
                _l2.setTextColor(ulv._textcolorselected);
                _l3.setTextColor(ulv._textcolorselected);
                _l4.setTextColor(ulv._textcolorselected);
                _l5.setTextColor(ulv._textcolorselected);
                _l6.setTextColor(ulv._textcolorselected);
                _fondo2.Initialize2(ulv._rowbackcolorselected2, Common.DipToCurrent(15), Common.DipToCurrent(2), ulv._rowbordercolorselected2);
                _panel2.setBackground(_fondo2.getObject());
                _ls.setColor(ulv._lineahcolorselected);
                _lv.setColor(ulv._lineavcolorselected);
                _lbls.setVisible(true);
                _panell.setVisible(true);
            } else {
                _l1.setTextColor(ulv._textcolor);
                _l2.setTextColor(ulv._textcolor);
                _l3.setTextColor(ulv._textcolor);
                _l4.setTextColor(ulv._textcolor);
                _l5.setTextColor(ulv._textcolor);
                _l6.setTextColor(ulv._textcolor);
                _fondo2.Initialize2(ulv._rowbackcolor, Common.DipToCurrent(15), Common.DipToCurrent(2), ulv._rowbordercolor);
                _panel2.setBackground(_fondo2.getObject());
                _ls.setColor(ulv._lineahcolor);
                _lv.setColor(ulv._lineavcolor);
                _lbls.setVisible(false);
                _panell.setVisible(false);
            }
            _l1.setColor(Colors.Transparent);
            _l2.setColor(Colors.Transparent);
            _l3.setColor(Colors.Transparent);
            _l4.setColor(Colors.Transparent);
            _l5.setColor(Colors.Transparent);
            _l6.setColor(Colors.Transparent);
            // Moves the shared cursor to this row. Any code that reads the cursor afterwards, such
            // as _buscarsubfamilia, sees the row drawn last, not necessarily
            // the row clicked.
            mostCurrent._tbarticulos_xlocalizar.setPosition(_index);
            _l1.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos_xlocalizar.GetString("COD_ART")));
            _l1.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
            // Removes a "   -    <code>" suffix from the description. For example, "ACEITE   -
            // 100" with code 100 shows as "ACEITE".
            _l2.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos_xlocalizar.GetString("DESCRIPCION")
                    .replace("   -    " + mostCurrent._tbarticulos_xlocalizar.GetString("COD_ART"), "")));
            _l2.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
            _l3.setText(BA.ObjectToCharSequence("Unidad\n" + mostCurrent._tbarticulos_xlocalizar.GetString("UNIDAD")));
            _l3.setGravity(Gravity.TOP + Gravity.CENTER_HORIZONTAL);
            // A null cost shows the cent sign with no number. A value is formatted with at least 1
            // integer digit, exactly 2 decimals and grouping, so 1234.5 shows as 1,234.50.
            _l4.setText(BA.ObjectToCharSequence("Costo\n\u00a2"
                    + (mostCurrent._tbarticulos_xlocalizar.GetString("PRECIO_COSTO") == null ? ""
                            : Common.NumberFormat2(mostCurrent._tbarticulos_xlocalizar.GetDouble("PRECIO_COSTO").doubleValue(), 1, 2, 2, true)) + " "));
            _l4.setGravity(Gravity.TOP + Gravity.CENTER_HORIZONTAL);
            // The sale price has no null check, unlike the cost.
            _l5.setText(BA.ObjectToCharSequence("Venta\n\u00a2"
                    + Common.NumberFormat2(mostCurrent._tbarticulos_xlocalizar.GetDouble("PRECIO_BASE").doubleValue(), 1, 2, 2, true)));
            _l5.setGravity(Gravity.TOP + Gravity.CENTER_HORIZONTAL);
            // ut._cbool converts the stored GRAVADO value to a boolean, which selects the Gravado
            // or Exento caption.
            if (ut._cbool(mostCurrent.activityBA, mostCurrent._tbarticulos_xlocalizar.GetString("GRAVADO"))) {
                _l6.setText(BA.ObjectToCharSequence("Impuesto\nGravado"));
            } else {
                _l6.setText(BA.ObjectToCharSequence("Impuesto\nExento"));
            }
            _l6.setGravity(Gravity.TOP + Gravity.CENTER_HORIZONTAL);
        }
        return "";
    }

    /**
     * Handles a list click: it disables searches, copies the clicked row into the form and sets
     * the right button to "Editar" when the row ends up selected, or clears the form otherwise. In
     * both cases searches are re-enabled later.
     */
    public static String _ulvarticulos_itemclick(long _itemid, int _index, PanelWrapper _value) throws Exception {
        IME _miime = null;
        try {
            // Returns early, before any flag changes, when the list is missing or empty, so
            // nothing needs restoring.
            if (mostCurrent._ulvarticulos.IsInitialized() == Common.False) {
                return "";
            }
            if (mostCurrent._ulvarticulos.NumberOfItems() == 0) {
                return "";
            }
            _miime = new IME();
            _miime.Initialize("");
            _miime.HideKeyboard(mostCurrent.activityBA);
            // Both searches are off while the fields are filled below, so setting the code and
            // description texts does not refilter the list.
            _puedebuscarxdescripcion = Common.False;
            _puedebuscarxcodigo = Common.False;
            // -1 stays when the click deselected the row, which makes the Editar check fail.
            _positionclicked = -1;
            // Whether the row is selected is read after the click, so clicking a selected row can
            // deselect it and reach the else branch.
            if (mostCurrent._ulvarticulos.IsSelected(_index)) {
                _positionclicked = _index;
                mostCurrent._clickedpanelclicked = _value;
                mostCurrent._tbarticulos_xlocalizar.setPosition(_index);
                mostCurrent._edcodartagregar._settext(mostCurrent._tbarticulos_xlocalizar.GetString("COD_ART"));
                mostCurrent._eddescripcionagregar._settext(mostCurrent._tbarticulos_xlocalizar.GetString("DESCRIPCION")
                        .replace("   -    " + mostCurrent._tbarticulos_xlocalizar.GetString("COD_ART"), ""));
                if (mostCurrent._tbarticulos_xlocalizar.GetString("PRECIO_COSTO") != null) {
                    mostCurrent._edpreciocosto._settext(mostCurrent._tbarticulos_xlocalizar.GetString("PRECIO_COSTO"));
                } else {
                    mostCurrent._edpreciocosto._settext("");
                }
                mostCurrent._edprecioventa._settext(mostCurrent._tbarticulos_xlocalizar.GetString("PRECIO_BASE"));
                mostCurrent._spnunidadart._selectindexbycolumn("UNIDAD", mostCurrent._tbarticulos_xlocalizar.GetString("UNIDAD"));
                mostCurrent._spnfamilia._selectindexbycolumn("COD_FAM", mostCurrent._tbarticulos_xlocalizar.GetString("COD_FAM"));
                // The sub-family lookup runs after this handler returns, via CallSubDelayed2.
                // _buscarsubfamilia then selects using the cursor's position at that moment, not
                // necessarily this row.
                Common.CallSubDelayed2(processBA, getObject(), "BuscarSubFamilia", mostCurrent._tbarticulos_xlocalizar.GetString("COD_FAM"));
                if (ut._cbool(mostCurrent.activityBA, mostCurrent._tbarticulos_xlocalizar.GetString("GRAVADO"))) {
                    mostCurrent._chkpagaimpuesto.setChecked(Common.True);
                } else {
                    mostCurrent._chkpagaimpuesto.setChecked(Common.False);
                }
                if ((mostCurrent._tbarticulos_xlocalizar.GetString("ES_SERVICIO")).equals("S")) {
                    mostCurrent._chkesservicio.setChecked(Common.True);
                } else {
                    mostCurrent._chkesservicio.setChecked(Common.False);
                }
                if (ut._cbool(mostCurrent.activityBA, mostCurrent._tbarticulos_xlocalizar.GetString("ACTIVO"))) {
                    mostCurrent._chkactivo.setChecked(Common.True);
                } else {
                    mostCurrent._chkactivo.setChecked(Common.False);
                }
                mostCurrent._lbltitulo._settextbtnderecho("Editar");
            } else {
                // A deselecting click resets the form to browse mode.
                _limpiarcampos();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8110362692", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        // Searches are re-enabled in a delayed call rather than here, so the change happens only
        // after this handler has returned.
        Common.CallSubDelayed(processBA, getObject(), "ValoresEnTrue");
        return "";
    }

    /**
     * Builds the views of one list item. The item panel gets a hidden highlight panel, a content
     * panel and a selection mark. The content panel gets a header row (code and description), four
     * detail labels and two separator lines.
     */
    public static String _ulvarticulos_layoutcreator(String _layout, PanelWrapper _panl) throws Exception {
        // The header row is 30 dip high at the top. The detail row starts 30 dip down and is 30
        // dip high, all scaled by ut._factory.
        int _tops = (int) (Common.DipToCurrent(0) * ut._factory);
        int _altos = (int) (Common.DipToCurrent(30) * ut._factory);
        int _topst = (int) (Common.DipToCurrent(30) * ut._factory);
        int _topse = (int) (Common.DipToCurrent(30) * ut._factory);
        // Inset 2 dip at the sides and 8 dip at the top, behind the content panel. It is shown
        // only for selected rows.
        PanelWrapper _panell = new PanelWrapper();
        _panell.Initialize(mostCurrent.activityBA, "");
        _panl.AddView(_panell.getObject(), Common.DipToCurrent(2), Common.DipToCurrent(8),
                _panl.getWidth() - Common.DipToCurrent(4), _panl.getHeight() - Common.DipToCurrent(8));
        _panell.setVisible(false);
        ColorDrawable _fondo1 = new ColorDrawable();
        _fondo1.Initialize2(ulv._rowbackcolorselected1, Common.DipToCurrent(17), Common.DipToCurrent(1), ulv._rowbordercolorselected1);
        _panell.setBackground(_fondo1.getObject());
        PanelWrapper _panel2 = new PanelWrapper();
        _panel2.Initialize(mostCurrent.activityBA, "");
        _panl.AddView(_panel2.getObject(), Common.DipToCurrent(4), Common.DipToCurrent(10),
                _panl.getWidth() - Common.DipToCurrent(8), _panl.getHeight() - Common.DipToCurrent(12));
        // The loop runs for _i = 0 to 6, but only values 0 to 5 match a position branch. The
        // labels added are indices 0 to 5 of the content panel, in the order that the content
        // filler reads them.
        for (int _i = 0; _i <= 6; _i++) {
            LabelWrapper _lbl = new LabelWrapper();
            _lbl.Initialize(mostCurrent.activityBA, "");
            _lbl.setTextColor(Colors.Black);
            _lbl.setColor(Colors.White);
            _lbl.setTextSize((float) (ut._mitextsize + 10.0));
            // Labels 2 to 5 form the detail row: unit, cost, sale price and tax. Each is 79 dip
            // wide, at x 2, 80, 160 and 239 before scaling.
            if (_i != 0 && _i != 1) {
                // Detail row: unit, cost, sale price and tax
                _lbl.setColor(Colors.RGB(245, 245, 245));
                _lbl.setTextSize((float) (ut._mitextsize + 9.0));
                _lbl.setTypeface(TypefaceWrapper.DEFAULT);
                if (_i == 2) {
                    // The detail labels sit at _topst, directly below the header row.
                    _panel2.AddView(_lbl.getObject(), (int) (Common.DipToCurrent(2) * ut._factorx), _topst,
                            (int) (Common.DipToCurrent(79) * ut._factorx), _topse);
                } else if (_i == 3) {
                    _panel2.AddView(_lbl.getObject(), (int) (Common.DipToCurrent(80) * ut._factorx), _topst,
                            (int) (Common.DipToCurrent(79) * ut._factorx), _topse);
                } else if (_i == 4) {
                    _panel2.AddView(_lbl.getObject(), (int) (Common.DipToCurrent(160) * ut._factorx), _topst,
                            (int) (Common.DipToCurrent(79) * ut._factorx), _topse);
                } else if (_i == 5) {
                    _panel2.AddView(_lbl.getObject(), (int) (Common.DipToCurrent(239) * ut._factorx), _topst,
                            (int) (Common.DipToCurrent(79) * ut._factorx), _topse);
                }
            } else {
                // Header row: code and description
                _lbl.setColor(Colors.White);
                // Label 0 (the code) sits at the right, at x 239 and 74 dip wide. Label 1 (the
                // description) sits at the left, 238 dip wide.
                _lbl.setTextSize((float) (ut._mitextsize + 8.0));
                if (_i == 0) {
                    _lbl.setTypeface(TypefaceWrapper.DEFAULT);
                    _panel2.AddView(_lbl.getObject(), (int) (Common.DipToCurrent(239) * ut._factorx), _tops,
                            (int) (Common.DipToCurrent(74) * ut._factorx), _altos);
                } else if (_i == 1) {
                    _lbl.setTypeface(TypefaceWrapper.DEFAULT);
                    _panel2.AddView(_lbl.getObject(), (int) (Common.DipToCurrent(2) * ut._factorx), _tops,
                            (int) (Common.DipToCurrent(238) * ut._factorx), _altos);
                }
            }
        }
        // The horizontal line sits 2 dip above the detail row and spans the content panel. The
        // content filler recolors it for selection.
        PanelWrapper _ls = new PanelWrapper();
        _ls.Initialize(mostCurrent.activityBA, "");
        _ls.setColor(ulv._lineahcolor);
        _panel2.AddView(_ls.getObject(), Common.DipToCurrent(1), _topst - Common.DipToCurrent(2),
                _panel2.getWidth() - Common.DipToCurrent(2), Common.DipToCurrent(1));
        PanelWrapper _lv = new PanelWrapper();
        _lv.Initialize(mostCurrent.activityBA, "");
        _lv.setColor(ulv._lineavcolor);
        // The vertical line separates the description from the code in the header row, at 243 dip
        // scaled minus 9 dip.
        _panel2.AddView(_lv.getObject(), (int) (Common.DipToCurrent(243) * ut._factorx - Common.DipToCurrent(9)),
                Common.DipToCurrent(1), Common.DipToCurrent(1), _altos - Common.DipToCurrent(2));
        LabelWrapper _lbls = new LabelWrapper();
        // The selection mark sits in the top right corner of the item, uses the ulvseleccionado
        // image, and has transparent text so only the image shows.
        _lbls.Initialize(mostCurrent.activityBA, "lblSeleccionado");
        _lbls.setTextColor(Colors.Transparent);
        _panl.AddView(_lbls.getObject(), (int) (_panl.getWidth() - Common.DipToCurrent(34) * ut._factorx),
                (int) (Common.DipToCurrent(0) * ut._factory),
                (int) (Common.DipToCurrent(33) * ut._factorx),
                (int) (Common.DipToCurrent(34) * ut._factory));
        BitmapDrawable _whitebyte = new BitmapDrawable();
        _whitebyte.Initialize(ut._img._ulvseleccionado.getObject());
        _lbls.setBackground(_whitebyte.getObject());
        return "";
    }

    /**
     * Starts validation and returns a wrapper that callers wait on with the "complete" event. The
     * boolean result arrives in the caller's result array.
     */
    public static Common.ResumableSubWrapper _validarcampos() throws Exception {
        ResumableSub_ValidarCampos rsub = new ResumableSub_ValidarCampos(null);
        // The machine may already be suspended on a message box when this call returns the
        // wrapper.
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Checks the fields in a fixed order: description, unit, sale price, cost present, cost above
     * zero, family, then sub-family. The first failure shows its message, refocuses the related
     * box for description, sale price and cost, and returns false.
     */
    public static class ResumableSub_ValidarCampos extends BA.ResumableSub {
        public ResumableSub_ValidarCampos(aiadministrararticulos parent) {
            this.parent = parent;
        }

        aiadministrararticulos parent;
        boolean _continuar = false;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        // Stays true unless a check fails. It is returned only when every check
                        // passes.
                        _continuar = Common.True;
                        break;
                    case 1:
                        this.state = 4;
                        if (mostCurrent._eddescripcionagregar._gettext().trim().equals("")) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la descripci\u00f3n del art\u00edculo."),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 23;
                        return;
                    case 23:
                        this.state = 4;
                        _result = (Integer) result[0];
                        mostCurrent._eddescripcionagregar._requestfocus();
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 4:
                        this.state = 7;
                        // The unit check compares the spinner text with the placeholder, so a unit
                        // list without the placeholder row is never rejected here.
                        if (mostCurrent._spnunidadart._gettext().equals("<Indicar Unidad>")) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        this.state = 7;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la unidad del art\u00edculo."),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 24;
                        return;
                    case 24:
                        this.state = 7;
                        _result = (Integer) result[0];
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 7:
                        this.state = 10;
                        if (mostCurrent._edprecioventa._gettext().trim().equals("")) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el precio de venta para este art\u00edculo."),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 25;
                        return;
                    case 25:
                        this.state = 10;
                        _result = (Integer) result[0];
                        mostCurrent._edprecioventa._requestfocus();
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 10:
                        this.state = 13;
                        if (mostCurrent._edpreciocosto._gettext().trim().equals("")) {
                            this.state = 12;
                        }
                        break;
                    case 12:
                        this.state = 13;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el precio de costo para este art\u00edculo."),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 26;
                        return;
                    case 26:
                        this.state = 13;
                        _result = (Integer) result[0];
                        mostCurrent._edpreciocosto._requestfocus();
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 13:
                        this.state = 16;
                        // For example, a cost of "0" or "-5" is rejected after the blank check,
                        // with the value converted by ut._cdbl.
                        if (ut._cdbl(mostCurrent.activityBA, mostCurrent._edpreciocosto._gettext()) <= ut._cdbl(mostCurrent.activityBA, 0)) {
                            this.state = 15;
                        }
                        break;
                    case 15:
                        this.state = 16;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("El precio de costo debe ser mayor de cero."),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 27;
                        return;
                    case 27:
                        this.state = 16;
                        _result = (Integer) result[0];
                        mostCurrent._edpreciocosto._requestfocus();
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 16:
                        this.state = 19;
                        if (mostCurrent._spnfamilia._gettext().equals("<Familia>")) {
                            this.state = 18;
                        }
                        break;
                    case 18:
                        this.state = 19;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la familia a la cual pertenece el art\u00edculo."),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 28;
                        return;
                    case 28:
                        this.state = 19;
                        _result = (Integer) result[0];
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 19:
                        this.state = 22;
                        // Only an empty sub-family text is rejected. The '<Sub-Familia>'
                        // placeholder from LoadSubFamilias passes this check.
                        if (mostCurrent._spnsubfamilia._gettext().equals("")) {
                            this.state = 21;
                        }
                        break;
                    case 21:
                        this.state = 22;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la Sub-Familia a la cual pertenece el art\u00edculo."),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 29;
                        return;
                    case 29:
                        this.state = 22;
                        _result = (Integer) result[0];
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 22:
                        this.state = -1;
                        // Reached only when every check passed, so the result is true.
                        Common.ReturnFromResumableSub(this, _continuar);
                        return;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Runs through CallSubDelayed from the list click handler. It turns both searches back on
     * after the form has been filled.
     */
    public static String _valoresentrue() throws Exception {
        _puedebuscarxdescripcion = Common.True;
        _puedebuscarxcodigo = Common.True;
        return "";
    }

    /**
     * Empty sub named after the "complete" event that _salvararticulo waits on. The waiting state
     * machine receives the result through its result array.
     */
    public static void _complete(boolean _result) throws Exception {
    }

    /**
     * Empty sub named after the "msgbox_result" event that the state machines wait on. The waiting
     * machine receives the button code in result[0].
     */
    public static void _msgbox_result(int _result) throws Exception {
    }
}

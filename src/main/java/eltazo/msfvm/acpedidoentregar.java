package eltazo.msfvm;

import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

/*
 * Builds the screen: the tab pager and its pages, the two list grids, the action
 * spinner and the title, and handles key presses, resume and closing.
 */
public class acpedidoentregar extends Activity implements B4AActivity {
    public static Object _activityorigen;
    public static String _nombresubaejecutaralsalir = "";
    public static String _pedidoactualtmp = "";
    public static String _tipopedido = "";
    public static acpedidoentregar mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public AHPageContainer _container = null;
    public AHViewPager _pager = null;
    public PanelWrapper[] _pan = null;
    public mstitulo _lbltitulo = null;
    public mstabbutton _tablistapedidos = null;
    public mstabbutton _tabencabezado = null;
    public mstabbutton _tabdetalle = null;
    public mstabbutton _tabtotal = null;
    public UltimateListViewWrapper _ulvpedidosxentregar = null;
    public UltimateListViewWrapper _ulvpedidodet = null;
    public SpinnerWrapper _spnacciones = null;
    public iva_class _iva = null;
    public starter _starter = null;
    public ulv _ulv = null;
    public ut _ut = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A result of 0 is PackageManager.PERMISSION_GRANTED. One event is raised per
            // permission, and grantResults must be at least as long as permissions.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // This calls the main module's initializeProcessGlobals by reflection. Any failure,
            // including a missing class or method, is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", (Class[])null).invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        // The layout is loaded first so that the background, tabs and grids are added on top of
        // it.
        mostCurrent._activity.LoadLayout("acPedidoEntregar", mostCurrent.activityBA);
        mostCurrent._ut._rayasfondo(mostCurrent.activityBA,
                AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._activity.getObject()));
        _creatabs();
        _creargridpedidosxentregar();
        _creargridpedidodet();
        mostCurrent._spnacciones.Clear();
        // switchObjectToInt gives 0 for "Pedido Por Entregar" and 1 for "Prefactura". Any other
        // _tipopedido matches no case, so the spinner stays empty and the title keeps its layout
        // text.
        switch (BA.switchObjectToInt(_tipopedido, "Pedido Por Entregar", "Prefactura")) {
            case 0: {
                mostCurrent._spnacciones.Add("Facturar el pedido");
                // With pre-printed invoice numbers this customer may only invoice the order
                boolean soloFacturar = mostCurrent._starter._globalparametros._cliente.toUpperCase().contains("NUMAR")
                        && mostCurrent._starter._globalparametros._entusanumfactpreimpresa;
                if (Common.Not(soloFacturar)) {
                    // These options, and "Trasladar" under them, are offered only when the
                    // invoice-only rule above does not apply.
                    mostCurrent._spnacciones.Add("Rechazar el pedido");
                    mostCurrent._spnacciones.Add("Modificar y facturar el pedido");
                    if (mostCurrent._starter._globalparametros._comportamiento_como_jacks) {
                        mostCurrent._spnacciones.Add("Trasladar el pedido");
                    }
                }
                mostCurrent._lbltitulo._settext("Pedido X Entregar # " + _pedidoactualtmp);
                break;
            }
            case 1: {
                mostCurrent._spnacciones.Add("Crear una prefactura");
                mostCurrent._spnacciones.Add("Modificar y facturar esta prefactura");
                mostCurrent._spnacciones.Add("Facturar esta prefactura");
                mostCurrent._spnacciones.Add("S\u00f3lo modificar esta prefactura");
                mostCurrent._spnacciones.Add("Eliminar esta prefactura");
                mostCurrent._spnacciones.Add("Imprimir prefactura");
                mostCurrent._lbltitulo._settext("Prefactura # " + _pedidoactualtmp);
                break;
            }
        }
        mostCurrent._spnacciones.setDropdownBackgroundColor(-14797749);
        mostCurrent._spnacciones.setDropdownTextColor(-1);
        mostCurrent._spnacciones.setTextColor(-15652800);
        // With pre-printed invoice numbers the totals are not recalculated here. Otherwise _iva is
        // initialized before the rounded totals are recalculated.
        if (!mostCurrent._starter._globalparametros._entusanumfactpreimpresa) {
            mostCurrent._iva._initialize(processBA);
            _recalculatotalesredondeados();
        }
        return "";
    }

    public static String _activity_inicio() throws Exception {
        mostCurrent._ut._rayasfondo(mostCurrent.activityBA,
                AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._activity.getObject()));
        // LoadFormWithMessage runs after this event completes, not inside it.
        Common.CallSubDelayed(processBA, getObject(), "LoadFormWithMessage");
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            _salir();
        }
        // Returning true consumes every key. Back goes through _salir instead of the default
        // finish.
        return true;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static void _activity_resume() throws Exception {
        // The resume work runs as a resumable sub. This method can return before that work
        // finishes.
        new ResumableSub_Activity_Resume(null).resume(processBA, null);
    }

    public static String _close() throws Exception {
        // Each table is closed only if it was initialized, so closing before it was opened does
        // not fail.
        if (mostCurrent._tbpedidosxentregar.IsInitialized()) {
            mostCurrent._tbpedidosxentregar.Close();
        }
        if (mostCurrent._tbpedidodet.IsInitialized()) {
            mostCurrent._tbpedidodet.Close();
        }
        // The origin's callback is delayed, so it runs only after this event returns. By then
        // Finish has already been requested.
        Common.CallSubDelayed(processBA, _activityorigen, _nombresubaejecutaralsalir);
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _creargridpedidodet() throws Exception {
        mostCurrent._ulvpedidodet.Initialize(mostCurrent.activityBA, (byte) 0, 0, "", "ulvPedidoDet");
        mostCurrent._ulvpedidodet.setDividerHeight(0);
        mostCurrent._ulvpedidodet.FastScroller(true);
        mostCurrent._ulvpedidodet.SetStyle(mostCurrent.activityBA, (byte) 1);
        ColorDrawable background = new ColorDrawable();
        // Rounded background with a 3 dip corner radius and a 1 dip border in the shared list
        // colors.
        background.Initialize2(mostCurrent._ulv._backcolor, Common.DipToCurrent(3), Common.DipToCurrent(1),
                mostCurrent._ulv._bordercolor);
        mostCurrent._ulvpedidodet.setBackground(background.getObject());
        // Every detail row has the same height, 67 dip scaled by _factory.
        mostCurrent._ulvpedidodet.AddLayout("ulvPedidoDet", "ulvPedidoDet_LayoutCreator", "ulvPedidoDet_ContentFiller",
                (int) (Common.DipToCurrent(67) * mostCurrent._ut._factory), true);
        // Positions and sizes are dips scaled by the screen factors and truncated to int. For
        // example, with a dip scale of 1.0 and _factorx 1.5, the width 315 becomes 472 px.
        mostCurrent._pan[2].AddView(mostCurrent._ulvpedidodet.getObject(),
                (int) (Common.DipToCurrent(2) * mostCurrent._ut._factorx),
                (int) (Common.DipToCurrent(52) * mostCurrent._ut._factory),
                (int) (Common.DipToCurrent(315) * mostCurrent._ut._factorx),
                (int) (Common.DipToCurrent(391) * mostCurrent._ut._factory));
        mostCurrent._ulvpedidodet.setSelectionMode(0);
        return "";
    }

    public static String _creargridpedidosxentregar() throws Exception {
        mostCurrent._ulvpedidosxentregar.Initialize(mostCurrent.activityBA, (byte) 0, 0, "", "ulvPedidosXEntregar");
        mostCurrent._ulvpedidosxentregar.setDividerHeight(0);
        mostCurrent._ulvpedidosxentregar.FastScroller(true);
        mostCurrent._ulvpedidosxentregar.SetStyle(mostCurrent.activityBA, (byte) 1);
        ColorDrawable background = new ColorDrawable();
        background.Initialize2(mostCurrent._ulv._backcolor, Common.DipToCurrent(3), Common.DipToCurrent(1),
                mostCurrent._ulv._bordercolor);
        mostCurrent._ulvpedidosxentregar.setBackground(background.getObject());
        mostCurrent._ulvpedidosxentregar.AddLayout("ulvPedidosXEntregar", "ulvPedidosXEntregar_LayoutCreator",
                "ulvPedidosXEntregar_ContentFiller", (int) (Common.DipToCurrent(70) * mostCurrent._ut._factory), true);
        // The list grid goes on page 0 and the detail grid on page 2. Both must be created after
        // _creatabs has initialized _pan.
        mostCurrent._pan[0].AddView(mostCurrent._ulvpedidosxentregar.getObject(),
                (int) (Common.DipToCurrent(2) * mostCurrent._ut._factorx),
                (int) (Common.DipToCurrent(51) * mostCurrent._ut._factory),
                (int) (Common.DipToCurrent(317) * mostCurrent._ut._factorx),
                (int) (Common.DipToCurrent(392) * mostCurrent._ut._factory));
        mostCurrent._ulvpedidosxentregar.setSelectionMode(1);
        // This grid is allowed to have no selected row.
        mostCurrent._ulvpedidosxentregar.setAtLeastOneSelection(false);
        return "";
    }

    public static String _creatabs() throws Exception {
        // The container is initialized only once and reused on later calls. The pager is
        // initialized on every call.
        if (!mostCurrent._container.getIsInitialized()) {
            mostCurrent._container.Initialize(mostCurrent.activityBA);
        }
        mostCurrent._pager.Initialize(mostCurrent.activityBA, mostCurrent._container, "Pager");
        mostCurrent._pager.setColor(Colors.Transparent);
        // An AddView failure is logged and swallowed, so the pages are still built on the pager.
        try {
            mostCurrent._activity.AddView(mostCurrent._pager.getObject(),
                    (int) (Common.DipToCurrent(0) * mostCurrent._ut._factorx),
                    (int) (Common.DipToCurrent(0) * mostCurrent._ut._factory),
                    (int) (Common.DipToCurrent(320) * mostCurrent._ut._factorx),
                    (int) (Common.DipToCurrent(480) * mostCurrent._ut._factory));
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("869140494", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        // Pages: order list, header, detail and totals
        mostCurrent._pan[0].Initialize(mostCurrent.activityBA, "");
        // The page index passed to AddPageAt matches the _pan index, so _pan must hold at least
        // four panels. Each panel is added as a page before its layout is loaded into it.
        mostCurrent._container.AddPageAt(mostCurrent._pan[0].getObject(), mostCurrent._tablistapedidos._text, 0);
        mostCurrent._pan[0].LoadLayout("acPedidoEntregarLista", mostCurrent.activityBA);
        mostCurrent._pan[1].Initialize(mostCurrent.activityBA, "");
        mostCurrent._container.AddPageAt(mostCurrent._pan[1].getObject(), mostCurrent._tabencabezado._text, 1);
        mostCurrent._pan[1].LoadLayout("acPedidoEntregarEnc", mostCurrent.activityBA);
        mostCurrent._pan[2].Initialize(mostCurrent.activityBA, "");
        mostCurrent._container.AddPageAt(mostCurrent._pan[2].getObject(), mostCurrent._tabdetalle._text, 2);
        mostCurrent._pan[2].LoadLayout("acPedidoEntregarDet", mostCurrent.activityBA);
        mostCurrent._pan[3].Initialize(mostCurrent.activityBA, "");
        mostCurrent._container.AddPageAt(mostCurrent._pan[3].getObject(), mostCurrent._tabtotal._text, 3);
        mostCurrent._pan[3].LoadLayout("acPedidoEntregarTotal", mostCurrent.activityBA);
        mostCurrent._pan[0].setColor(Colors.Transparent);
        mostCurrent._pan[1].setColor(Colors.Transparent);
        mostCurrent._pan[2].setColor(Colors.Transparent);
        mostCurrent._pan[3].setColor(Colors.Transparent);
        // Each _bringtofront call lifts that view above all earlier ones. The tab order here is
        // list, total, detail, header, and the title ends on top of everything.
        mostCurrent._tablistapedidos._bringtofront();
        mostCurrent._tabtotal._bringtofront();
        mostCurrent._tabdetalle._bringtofront();
        mostCurrent._tabencabezado._bringtofront();
        mostCurrent._lbltitulo._bringtofront();
        return "";
    }
}

/*
 * Hosts a client-selection screen whose tab handlers move a pager to pages 0, 1 and 2 and switch
 * on the matching tab, while a timer tick starts a resumable sub. The core is the list content
 * filler, called once per visible row with a position. It moves the shared cursor _tbclientes to
 * that row and fills the row's views from the cursor's columns. It also runs two SQLite lookups
 * per row to choose a credit icon. Static handlers reach the live instance through mostCurrent and
 * read global settings from starter._globalparametros, so both must be set before any handler
 * runs.
 */
package eltazo.msfvm;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

public class acatenderclienteseleccionar extends Activity implements B4AActivity {
    /**
     * When true, a selected row still shows its check label and data button, but its action panel
     * is hidden again.
     */
    public static boolean _vienefromclientenuevo;
    /**
     * Every static handler dereferences this, so it must point at the running instance before the
     * pager, tabs or list fire events.
     */
    public static acatenderclienteseleccionar mostCurrent;
    public static BA processBA;
    BA activityBA;
    public UltimateListViewWrapper _ulvclientes = null;
    /**
     * Row source for the list: a list position is used directly as the cursor row index, and the
     * content filler repositions this cursor for every row it draws.
     */
    public SQL.CursorWrapper _tbclientes = null;
    public starter _starter = null;
    public ulv _ulv = null;
    public ut _ut = null;

    /**
     * Ignores the scroll position and only returns an empty string.
     */
    public static String _svlist_scrollchanged(int position) throws Exception {
        return "";
    }

    /**
     * Pager page 0 pairs with the clients tab. Only this tab is switched on here, and turning the
     * others off is left to _tabsoff.
     */
    public static String _tabclientes_click() throws Exception {
        mostCurrent._pager.GotoPage(0, true);
        mostCurrent._tabclientes._on();
        return "";
    }

    /**
     * Page 1 pairs with the first data tab.
     */
    public static String _tabdatos1_click() throws Exception {
        mostCurrent._pager.GotoPage(1, true);
        mostCurrent._tabdatos1._on();
        return "";
    }

    /**
     * Page 2 pairs with the account statement tab.
     */
    public static String _tabestadocuenta_click() throws Exception {
        mostCurrent._pager.GotoPage(2, true);
        mostCurrent._tabestadocuenta._on();
        return "";
    }

    /**
     * Switches all three tabs off so that a single _on call afterwards leaves exactly one tab
     * active.
     */
    public static String _tabsoff() throws Exception {
        mostCurrent._tabclientes._off();
        mostCurrent._tabdatos1._off();
        mostCurrent._tabestadocuenta._off();
        return "";
    }

    public static void _tmptimer_tick() throws Exception {
        // Each tick builds a fresh resumable sub with no parent and resumes it on the process BA,
        // so overlapping ticks run separate instances.
        new ResumableSub_tmpTimer_Tick(null).resume(processBA, null);
    }

    /**
     * Always returns an empty string, including after any exception. The list shows the row in
     * whatever state the views reached.
     */
    public static String _ulvclientes_contentfiller(long itemId, String layoutName, PanelWrapper layout, int position) throws Exception {
        // The document type icon is hidden for these customers
        boolean hideDocType = starter._globalparametros._cliente.contains("NUMAR")
                || starter._globalparametros._cliente.toUpperCase().equals("CEFA");
        // One customer identifier is matched as a substring of the configured client and the other
        // by a case-insensitive exact match. The flag is computed before the try block, so a
        // failure there is not caught below.
        boolean showDocType = Common.Not(hideDocType);
        try {
            // Guards against positions past the cursor: with 10 rows, position 10 returns at once
            // and the row's views keep what they already showed.
            if (position >= mostCurrent._tbclientes.getRowCount()) {
                return "";
            }
            // The fixed child indexes 0 to 6 of layout and 0 to 5 of pnlRow must match the row
            // layout's order. A mismatch makes a cast fail, and the outer catch then leaves the
            // row unfilled.
            PanelWrapper pnlSelected = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) layout.GetView(0).getObject());
            PanelWrapper pnlRow = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) layout.GetView(1).getObject());
            LabelWrapper lblCheck = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) layout.GetView(2).getObject());
            ButtonWrapper btnData = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                    (Button) layout.GetView(3).getObject());
            LabelWrapper lblLocation = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) layout.GetView(4).getObject());
            LabelWrapper lblCredit = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) layout.GetView(5).getObject());
            BitmapDrawable bdCredit = new BitmapDrawable();
            LabelWrapper lblDocType = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) layout.GetView(6).getObject());
            BitmapDrawable bdDocType = new BitmapDrawable();
            LabelWrapper lblClientNo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) pnlRow.GetView(0).getObject());
            LabelWrapper lblName = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) pnlRow.GetView(1).getObject());
            LabelWrapper lblTradeName = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) pnlRow.GetView(2).getObject());
            PanelWrapper pnlActions = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) pnlRow.GetView(3).getObject());
            PanelWrapper pnlLineH = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) pnlRow.GetView(4).getObject());
            PanelWrapper pnlLineV = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) pnlRow.GetView(5).getObject());
            // Hidden up front and shown again only in the selected-row branch further down.
            pnlActions.setVisible(false);

            ColorDrawable cdRow = new ColorDrawable();
            // Selected rows get a 1 dip border in the selected colors. Unselected rows get a 2 dip
            // border, and both use a 15 dip corner radius.
            if (mostCurrent._ulvclientes.IsSelected(position)) {
                lblClientNo.setTextColor(ulv._textcolorselected);
                lblName.setTextColor(ulv._textcolorselected);
                lblTradeName.setTextColor(ulv._textcolorselected);
                cdRow.Initialize2(ulv._rowbackcolorselected2, Common.DipToCurrent(15), Common.DipToCurrent(1),
                        ulv._rowbordercolorselected2);
                pnlRow.setBackground(cdRow.getObject());
                pnlLineH.setColor(ulv._lineahcolorselected);
                pnlLineV.setColor(ulv._lineavcolorselected);
                lblCheck.setVisible(true);
                pnlSelected.setVisible(true);
            } else {
                cdRow.Initialize2(ulv._rowbackcolor, Common.DipToCurrent(15), Common.DipToCurrent(2),
                        ulv._rowbordercolor);
                pnlRow.setBackground(cdRow.getObject());
                pnlLineH.setColor(ulv._lineahcolor);
                pnlLineV.setColor(ulv._lineavcolor);
                lblClientNo.setTextColor(ulv._textcolor);
                lblName.setTextColor(ulv._textcolor);
                lblTradeName.setTextColor(ulv._textcolor);
                lblCheck.setVisible(false);
                pnlSelected.setVisible(false);
            }
            // Transparent label backgrounds let pnlRow's rounded drawable show through under the
            // text.
            lblClientNo.setColor(Colors.Transparent);
            lblName.setColor(Colors.Transparent);
            lblTradeName.setColor(Colors.Transparent);
            pnlActions.setColor(Colors.Transparent);

            // Must precede every column read below, because the cursor is shared and otherwise the
            // reads would come from whichever row was drawn last.
            mostCurrent._tbclientes.setPosition(position);
            lblClientNo.setText(BA.ObjectToCharSequence(mostCurrent._tbclientes.GetString("NO_CLIENTE")));
            lblClientNo.setGravity(Gravity.CENTER);
            lblName.setText(BA.ObjectToCharSequence(mostCurrent._tbclientes.GetString("NOMBRE")));
            lblName.setGravity(Gravity.CENTER_VERTICAL + Gravity.LEFT);
            // Cleared first so the label is empty when NOMBRE_FANTASIA is null or empty.
            lblTradeName.setText(BA.ObjectToCharSequence(""));
            if (mostCurrent._tbclientes.GetString("NOMBRE_FANTASIA") != null
                    && !mostCurrent._tbclientes.GetString("NOMBRE_FANTASIA").equals("")) {
                lblTradeName.setText(BA.ObjectToCharSequence(mostCurrent._tbclientes.GetString("NOMBRE_FANTASIA")));
                lblTradeName.setGravity(Gravity.CENTER);
            }

            // Prefix the trade name with the number of pending orders
            CSBuilder cs = new CSBuilder();
            // switchObjectToInt maps 0 to case 0, 1 to case 1 and anything else to the default.
            // For example, CANT_PEDIDOS 3 produces a bold "(3 Pedidos) " prefix, dark green on a
            // selected row and red otherwise. PopAll ends the bold and color so the trade name
            // after it is plain.
            switch (BA.switchObjectToInt(mostCurrent._tbclientes.GetInt("CANT_PEDIDOS"), 0, 1)) {
                case 0:
                    break;
                case 1:
                    if (mostCurrent._ulvclientes.IsSelected(position)) {
                        cs.Initialize().Initialize().Bold().Color(Colors.RGB(0, 55, 0))
                                .Append(BA.ObjectToCharSequence("(1 Pedido) "))
                                .PopAll().Append(BA.ObjectToCharSequence(lblTradeName.getText()));
                    } else {
                        cs.Initialize().Initialize().Bold().Color(Colors.RGB(185, 0, 0))
                                .Append(BA.ObjectToCharSequence("(1 Pedido) "))
                                .PopAll().Append(BA.ObjectToCharSequence(lblTradeName.getText()));
                    }
                    break;
                default:
                    if (mostCurrent._ulvclientes.IsSelected(position)) {
                        cs.Initialize().Initialize().Bold().Color(Colors.RGB(0, 55, 0))
                                .Append(BA.ObjectToCharSequence("("
                                        + BA.NumberToString(mostCurrent._tbclientes.GetInt("CANT_PEDIDOS"))
                                        + " Pedidos) "))
                                .PopAll().Append(BA.ObjectToCharSequence(lblTradeName.getText()));
                    } else {
                        cs.Initialize().Initialize().Bold().Color(Colors.RGB(185, 0, 0))
                                .Append(BA.ObjectToCharSequence("("
                                        + BA.NumberToString(mostCurrent._tbclientes.GetInt("CANT_PEDIDOS"))
                                        + " Pedidos) "))
                                .PopAll().Append(BA.ObjectToCharSequence(lblTradeName.getText()));
                    }
                    break;
            }
            // The builder is only initialized for a nonzero count, so with zero orders the plain
            // trade name set above stays.
            if (cs.IsInitialized()) {
                lblTradeName.setText(BA.ObjectToCharSequence(cs.getObject()));
            }

            // Without permission, only the data button is hidden. The label width is left
            // unchanged, and the check label keeps the visibility set by the selection branch.
            if (!starter._globalparametros._puede_solicitar_datos_cliente) {
                btnData.setVisible(false);
            } else if (mostCurrent._ulvclientes.IsSelected(position)) {
                // Leave room for the action panel next to the trade name
                double available = Common.PerXToCurrent(82.0F, mostCurrent.activityBA) - Common.DipToCurrent(4);
                double actionsWidth = Common.PerXToCurrent(15.0F, mostCurrent.activityBA) + Common.DipToCurrent(1);
                lblTradeName.setWidth((int) (available - actionsWidth / 2.0));
                pnlActions.setVisible(true);
                lblCheck.setVisible(true);
                btnData.setVisible(true);
                // Applied after the panel is shown, so this flag overrides the selection.
                if (_vienefromclientenuevo) {
                    pnlActions.setVisible(false);
                }
            } else {
                // Unselected rows use 273 dip multiplied by ut._factorx, truncated to an int, and
                // lose the action panel, check label and data button.
                lblTradeName.setWidth((int) ((double) Common.DipToCurrent(273) * ut._factorx));
                pnlActions.setVisible(false);
                lblCheck.setVisible(false);
                btnData.setVisible(false);
            }

            // The location icon is shown only for clients with non-zero coordinates
            lblLocation.setVisible(false);
            // Both coordinates must be non-null and non-empty, and the values ut._cdbl returns for
            // them must both differ from 0.0.
            if (mostCurrent._tbclientes.GetString("LATITUD") != null
                    && mostCurrent._tbclientes.GetString("LONGITUD") != null
                    && !mostCurrent._tbclientes.GetString("LATITUD").equals("")
                    && !mostCurrent._tbclientes.GetString("LONGITUD").equals("")) {
                if (ut._cdbl(mostCurrent.activityBA, mostCurrent._tbclientes.GetString("LATITUD")) != 0.0) {
                    if (ut._cdbl(mostCurrent.activityBA, mostCurrent._tbclientes.GetString("LONGITUD")) != 0.0) {
                        lblLocation.setVisible(true);
                    }
                }
            }
            lblCredit.setVisible(true);

            // A client without purchases in the last 30 days is flagged as inactive
            String salesQuery = "\n\t\t\t\t\t\t\t\tSELECT \n\t\t\t\t\t\t\t\t  CASE \n\t\t\t\t\t\t\t\t    WHEN FECHA1 IS NULL THEN 'ACTIVO'\n\t\t\t\t\t\t\t\t    WHEN JULIANDAY('now') - JULIANDAY(FECHA1) > 30 THEN 'SIN COMPRAS RECIENTES'\n\t\t\t\t\t\t\t\t    ELSE 'ACTIVO'\n\t\t\t\t\t\t\t\t  END AS ESTADO_VENTA\n\t\t\t\t\t\t\t\tFROM HISTORICO_VENTAS\n\t\t\t\t\t\t\t\tWHERE NO_CLIENTE = ?\n\t\t\t\t\t\t\t\t"
                    + (starter._globalparametros._cliente_centralizado ? "" : "and RUTA = ? ")
                    + "\n\t\t\t\t\t\t\t\tORDER BY FECHA1 DESC\n\t\t\t\t\t\t\t\tLIMIT 1\t\t\t\n\t\t\t\t\t";
            // The array length must match the placeholders: one argument when centralized, two
            // otherwise, in the order NO_CLIENTE then RUTA.
            String[] salesArgs = starter._globalparametros._cliente_centralizado
                    ? new String[] {String.valueOf(mostCurrent._tbclientes.GetString("NO_CLIENTE"))}
                    : new String[] {String.valueOf(mostCurrent._tbclientes.GetString("NO_CLIENTE")),
                            String.valueOf(mostCurrent._tbclientes.GetString("RUTA"))};
            // The default covers both a client with no sales rows and a failed query. Either way
            // the row is drawn as active.
            String salesStatus = "ACTIVO";
            try {
                salesStatus = starter._sql1.ExecQuerySingleResult2(salesQuery, salesArgs);
                // A query that matches no rows returns null here, which is treated as active.
                if (salesStatus == null) {
                    salesStatus = "ACTIVO";
                }
                Common.LogImpl("813369515", "ESTADO_VENTA " + salesStatus, Colors.Magenta);
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("813369517",
                        BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }

            // When ut._cbool returns false for CREDITO_APROBADO, a cash icon is chosen, and the
            // sales status only picks between its normal and no-purchase variants.
            if (!ut._cbool(mostCurrent.activityBA, mostCurrent._tbclientes.GetString("CREDITO_APROBADO"))) {
                if (salesStatus.equals("ACTIVO")) {
                    bdCredit.Initialize(ut._img._v_contado_azul.getObject());
                } else {
                    bdCredit.Initialize(ut._img._v_contado_azul_no_compra.getObject());
                }
            } else {
                // Credit clients with overdue documents get the red icon
                String overdueQuery = "select COUNT(RUTA) cant from COBRO_CREDITOS_DEBITOS where COD_CIA = ? "
                        + (!starter._globalparametros._cliente_centralizado ? "and RUTA = ? " : "")
                        + "and NO_CLIENTE = ? "
                        + "and FECHA_VENCIMIENTO <= DATE('now','localtime') ";
                String[] overdueArgs = !starter._globalparametros._cliente_centralizado
                        ? new String[] {String.valueOf(mostCurrent._tbclientes.GetString("COD_CIA")),
                                String.valueOf(mostCurrent._tbclientes.GetString("RUTA")),
                                String.valueOf(mostCurrent._tbclientes.GetString("NO_CLIENTE"))}
                        : new String[] {String.valueOf(mostCurrent._tbclientes.GetString("COD_CIA")),
                                String.valueOf(mostCurrent._tbclientes.GetString("NO_CLIENTE"))};
                try {
                    // Any count above zero selects the red icon and zero selects green, each in a
                    // normal or no-purchase variant. If the query or parse fails, the catch only
                    // logs and no icon is set here.
                    if (Double.parseDouble(starter._sql1.ExecQuerySingleResult2(overdueQuery, overdueArgs)) > 0.0) {
                        if (salesStatus.equals("ACTIVO")) {
                            bdCredit.Initialize(ut._img._v_credito_rojo.getObject());
                        } else {
                            bdCredit.Initialize(ut._img._v_credito_rojo_no_compra.getObject());
                        }
                    } else if (salesStatus.equals("ACTIVO")) {
                        bdCredit.Initialize(ut._img._v_credito_verde.getObject());
                    } else {
                        bdCredit.Initialize(ut._img._v_credito_verde_no_compra.getObject());
                    }
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.LogImpl("813369549",
                            BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                }
            }

            lblCredit.setBackground(bdCredit.getObject());
            // Applies the customer-based flag computed at the top of the method.
            lblDocType.setVisible(showDocType);
            // Only the exact value "Tiquete" selects the tiquete icon, and every other value gets
            // the factura icon.
            if (mostCurrent._tbclientes.GetString("TIPO_DOC_ELECTRONICO").equals("Tiquete")) {
                bdDocType.Initialize(ut._img._t_tiquete.getObject());
            } else {
                bdDocType.Initialize(ut._img._f_factura.getObject());
            }
            lblDocType.setBackground(bdDocType.getObject());
            return "";
        } catch (Exception e) {
            // Any failure while filling the row is only logged with its message, and the method
            // still returns an empty string.
            processBA.setLastException(e);
            Common.LogImpl("813369573",
                    Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            return "";
        }
    }
}

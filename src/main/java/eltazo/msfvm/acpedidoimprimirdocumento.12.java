package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.util.ArrayList;

/**
 * Activity that shows a document summary and its totals before printing. The static fields keep
 * the document number, print type and copy counts across instances. The resumable subs write to
 * the live instance through mostCurrent.
 */
public class acpedidoimprimirdocumento extends Activity implements B4AActivity {
    public static String _midirelect = "";
    public static int _numcopias;
    public static int _numcopiasbase;
    public static String _numfactura = "";
    public static String _pedidos_enc = "";
    public static String _tipoimpresion = "";
    public static acpedidoimprimirdocumento mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public SQL.CursorWrapper _tmpfactura = null;
    public SQL.CursorWrapper _tmpfacturadetimp = null;
    public SQL.CursorWrapper _tbfacturas_det_debitos = null;
    public SQL.CursorWrapper _tbcxcformaspago = null;
    public clsparametros _globalparametrostmp = null;
    public mstitulo _lbltitulo = null;
    public LabelWrapper _lbldocumentonum = null;
    public msedittext _lblfactura = null;
    public msedittext _lbltipoimpresion = null;
    public msedittext _lbltipoventa = null;
    public msedittext _edvendedor = null;
    public msedittext _edcantidadcopias = null;
    public msedittext _edentregador = null;
    public msedittext _ednombre = null;
    public msedittext _ednombre_cia1 = null;
    public msedittext _edsubtotal = null;
    public msedittext _eddescuento = null;
    public msedittext _edimpuesto = null;
    public msedittext _edtotal = null;
    public acpedido _acpedido = null;
    public prm _prm = null;
    public sincronizar_parcial _sincronizar_parcial = null;
    public starter _starter = null;
    public ut _ut = null;

    // Loads the document header, payments and tax detail and fills the form.
    public static class ResumableSub_LoadFormWithMessage2 extends BA.ResumableSub {
        /**
         * _query and _queryargs are reused by each query in turn and cleared before a new one is
         * built. _query also supplies the text of the error messages in steps 167 and 169.
         */
        String _query = "";
        ArrayList<String> _queryargs = new ArrayList<String>();
        SQL.CursorWrapper _drconsecutivo = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            // Each case is one step. state names the next step and catchState names the step that
            // receives an exception. After a caught exception the outer loop restarts the switch,
            // so execution resumes at catchState.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                Common.LogImpl("871041025", "LoadFormWithMessage2", -65281);
                                continue;
                            case 1:
                                state = 4;
                                // Only these two client values switch the order header to the
                                // split-aware subquery built in step 3.
                                if (starter._globalparametros._cliente.equals("NUMAR NIC")
                                        || starter._globalparametros._cliente.equals("NUMAR PAN")) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                // Order header source that takes the split-order values when present
                                state = 4;
                                // Built only for the two clients checked in step 1. For any other
                                // client, _pedidos_enc keeps whatever static value it already
                                // holds, and step 71 uses that. The number is inlined as a literal
                                // with each single quote doubled, so a number O'1 becomes 'O''1'.
                                // When a PEDIDOS_ENC_SPLIT row exists, its number, line count and
                                // amounts replace the header's. Without one, the left join yields
                                // nulls and IFNULL keeps the header values.
                                acpedidoimprimirdocumento._pedidos_enc = "\n                            (\n                                select \n                                       e.COD_CIA, e.RUTA, IFNULL(esp.NUM_PED_SPLIT,E.NUM_PED) NUM_PED, COD_VENDEDOR, NO_CLIENTE, NOMBRE, DIRECCION, TIPO_VENTA, TIPO_PRECIO, OBSERVACION, NUM_ORDEN, IFNULL(esp.NUM_LINEAS,e.NUM_LINEAS) NUM_LINEAS, FECHA, IFNULL(esp.SUBTOTAL,e.SUBTOTAL) SUBTOTAL, IFNULL(esp.DESCUENTO,e.DESCUENTO) DESCUENTO, IFNULL(esp.IMPUESTO,e.IMPUESTO) IMPUESTO, IFNULL(esp.TOTAL,e.TOTAL) TOTAL, ESTADO, e.ENVIADO, e.NUM_CIERRE, e.PROCESADO_CONECTOR, AGRUPACION_ALTERNA, FECHA_ENTREGA, CLIENTE_EXONERADO, SUBTOTAL_GRAVADO, SUBTOTAL_EXENTO, SUBTOTAL_EXONERADO, e.ConteoModificaciones, PLACA, PLAZO, TIPOCREDITO, PuedeAlistarPedido, DA_PERMITIDO, REPARTIDOR, TRANSACTION_TYPE \n                                      ,esp.BODEGA\n                                  from PEDIDOS_ENC e\n                                  LEFT OUTER join PEDIDOS_ENC_SPLIT esp\n                                    on e.COD_CIA = esp.COD_CIA\n                                   and e.RUTA = esp.RUTA\n                                   and e.NUM_PED = esp.NUM_PED\n                                 where e.NUM_PED = '"
                                        + Common.SmartStringFormatter("", acpedidoimprimirdocumento._numfactura).replace("'", "''")
                                        + "'\n                            )\n            ";
                                continue;
                            case 4:
                                state = 5;
                                _query = "";
                                continue;
                            case 5:
                                // The whole load runs under handler 165, which logs the error and
                                // falls through to 166. That way the progress dialog is hidden on
                                // the way out.
                                state = 166;
                                catchState = 165;
                                state = 7;
                                continue;
                            case 7:
                                state = 8;
                                catchState = 165;
                                Common.ProgressDialogShow2(acpedidoimprimirdocumento.mostCurrent.activityBA,
                                        BA.ObjectToCharSequence(""), false);
                                continue;
                            case 8:
                                // The alternate-grouping lookup has its own handler, 29. A failure
                                // there is only logged, and loading goes on at step 30 with the
                                // company data unchanged.
                                state = 30;
                                catchState = 29;
                                state = 10;
                                continue;
                            case 10:
                                state = 11;
                                catchState = 29;
                                // This is a fresh, uninitialized cursor. It becomes initialized
                                // only if the lookup query in step 16 runs, and step 23 relies on
                                // that before closing it.
                                _drconsecutivo = new SQL.CursorWrapper();
                                continue;
                            case 11:
                                state = 27;
                                // Both a null and an empty grouping skip the lookup. The null
                                // check must come first because equals is called on the value in
                                // step 14.
                                if (starter._globalcliente._agrupacion_alterna != null) {
                                    state = 13;
                                }
                                continue;
                            case 13:
                                state = 14;
                                continue;
                            case 14:
                                state = 23;
                                if (!starter._globalcliente._agrupacion_alterna.equals("")) {
                                    state = 16;
                                }
                                continue;
                            case 16:
                                state = 17;
                                // Matched on the customer's grouping and route. A customer with a
                                // grouping but no row for its route goes to step 21.
                                _drconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                        starter._sql1.ExecQuery2("Select * from CONSECUTIVO_ALTERNO WHERE AGRUPACION_ALTERNA = ? AND RUTA = ?",
                                                new String[]{BA.ObjectToString(starter._globalcliente._agrupacion_alterna),
                                                        BA.ObjectToString(starter._globalcliente._ruta)}));
                                continue;
                            case 17:
                                state = 22;
                                if (_drconsecutivo.getRowCount() > 0) {
                                    state = 19;
                                    continue;
                                }
                                state = 21;
                                continue;
                            case 19:
                                {
                                    // Keep the company data aside and use the alternate grouping's data instead
                                    state = 22;
                                    // Only the first row is read when several rows share the
                                    // grouping and route. The old company fields are copied into
                                    // _globalparametrostmp before being overwritten. The overwrite
                                    // changes the shared starter._globalparametros, so every later
                                    // reader sees the grouping's data, including the company name
                                    // shown in step 83. If _globalparametrostmp is null, the copy
                                    // throws before any field is overwritten and handler 29 only
                                    // logs it.
                                    _drconsecutivo.setPosition(0);
                                    clsparametros parametrosTmp = acpedidoimprimirdocumento.mostCurrent._globalparametrostmp;
                                    parametrosTmp._nombre_cia1 = starter._globalparametros._nombre_cia1;
                                    parametrosTmp = acpedidoimprimirdocumento.mostCurrent._globalparametrostmp;
                                    parametrosTmp._nombre_cia2 = starter._globalparametros._nombre_cia2;
                                    parametrosTmp = acpedidoimprimirdocumento.mostCurrent._globalparametrostmp;
                                    parametrosTmp._cedula_juridica = starter._globalparametros._cedula_juridica;
                                    parametrosTmp = acpedidoimprimirdocumento.mostCurrent._globalparametrostmp;
                                    parametrosTmp._direccion_cia1 = starter._globalparametros._direccion_cia1;
                                    parametrosTmp = acpedidoimprimirdocumento.mostCurrent._globalparametrostmp;
                                    parametrosTmp._direccion_cia2 = starter._globalparametros._direccion_cia2;
                                    parametrosTmp = acpedidoimprimirdocumento.mostCurrent._globalparametrostmp;
                                    parametrosTmp._telefono_cia = starter._globalparametros._telefono_cia;
                                    parametrosTmp = acpedidoimprimirdocumento.mostCurrent._globalparametrostmp;
                                    parametrosTmp._fax_cia = starter._globalparametros._fax_cia;
                                    parametrosTmp = acpedidoimprimirdocumento.mostCurrent._globalparametrostmp;
                                    parametrosTmp._email = starter._globalparametros._email;
                                    parametrosTmp = acpedidoimprimirdocumento.mostCurrent._globalparametrostmp;
                                    parametrosTmp._web = starter._globalparametros._web;
                                    starter._globalparametros._nombre_cia1 = _drconsecutivo.GetString("NOMBRE_CIA1");
                                    starter._globalparametros._nombre_cia2 = _drconsecutivo.GetString("NOMBRE_CIA2");
                                    starter._globalparametros._cedula_juridica = _drconsecutivo.GetString("CEDULA_JURIDICA");
                                    starter._globalparametros._direccion_cia1 = _drconsecutivo.GetString("DIRECCION_CIA1");
                                    starter._globalparametros._direccion_cia2 = _drconsecutivo.GetString("DIRECCION_CIA2");
                                    starter._globalparametros._telefono_cia = _drconsecutivo.GetString("TELEFONO_CIA");
                                    starter._globalparametros._fax_cia = _drconsecutivo.GetString("FAX_CIA");
                                    starter._globalparametros._email = _drconsecutivo.GetString("EMAIL");
                                    starter._globalparametros._web = _drconsecutivo.GetString("WEB");
                                    continue;
                                }
                            case 21:
                                state = 22;
                                // A grouping with no matching row is cleared to "", so later loads
                                // for this customer skip the lookup entirely.
                                starter._globalcliente._agrupacion_alterna = "";
                                continue;
                            case 22:
                                state = 23;
                                continue;
                            case 23:
                                state = 26;
                                // Closing is skipped when no query ran, because the cursor created
                                // in step 10 is then never initialized.
                                if (_drconsecutivo.IsInitialized()) {
                                    state = 25;
                                }
                                continue;
                            case 25:
                                state = 26;
                                _drconsecutivo.Close();
                                continue;
                            case 26:
                                state = 27;
                                continue;
                            case 27:
                                state = 30;
                                continue;
                            case 29:
                                state = 30;
                                catchState = 165;
                                Common.LogImpl("871041084",
                                        Common.LastException(acpedidoimprimirdocumento.mostCurrent.activityBA).getMessage(), 0);
                                continue;
                            case 30:
                                state = 49;
                                catchState = 165;
                                if (starter._globalparametros._hace_factura_electronica) {
                                    state = 32;
                                }
                                continue;
                            case 32:
                                // Customer address built from the territorial division names
                                state = 33;
                                _query = "";
                                _queryargs.clear();
                                // Each non-empty part is followed by a dash, except the province,
                                // which ends the string. Example: SENNAS "Frente al parque",
                                // barrio "Centro", empty district, canton "Norte" and province
                                // "Sur" give "Frente al parque-Centro-Norte-Sur". A NULL part
                                // fails the <> '' test and is dropped like an empty one. If the
                                // province is empty, the result ends in a dash.
                                _query = _query
                                        + "select (case when SENNAS <> '' then SENNAS || '-' else '' end) || (case when b.BarrioNombre <> '' then b.BarrioNombre || '-' else '' end) || (case when d.DistritoNombre <> '' then d.DistritoNombre || '-' else '' end) || (case when c2.CantonNombre <> '' then c2.CantonNombre || '-' else '' end) || (case when p.ProvinciaNombre <> '' then p.ProvinciaNombre else '' end) DIRECCION ";
                                _query = _query + "from clientes c ";
                                // Each join uses distinct rows of the territorial table at one
                                // level only. A name therefore joins once per code combination
                                // rather than once per lower-level row.
                                _query = _query
                                        + "left outer join (select distinct ProvinciaCodigo, ProvinciaNombre from DGT_Division_Territorial) p  on c.PROVINCIA = p.ProvinciaCodigo ";
                                _query = _query
                                        + "left outer join (select distinct ProvinciaCodigo, ProvinciaNombre, CantonCodigo, CantonNombre from DGT_Division_Territorial) c2  on c.PROVINCIA = c2.ProvinciaCodigo and c.CANTON = c2.CantonCodigo ";
                                _query = _query
                                        + "left outer join (select distinct ProvinciaCodigo, ProvinciaNombre, CantonCodigo, CantonNombre, DistritoCodigo, DistritoNombre from DGT_Division_Territorial) d  on c.PROVINCIA = d.ProvinciaCodigo and c.CANTON = d.CantonCodigo and c.DISTRITO = d.DistritoCodigo ";
                                _query = _query
                                        + "left outer join (select distinct ProvinciaCodigo, ProvinciaNombre, CantonCodigo, CantonNombre, DistritoCodigo, DistritoNombre, BarrioCodigo, BarrioNombre from DGT_Division_Territorial) b  on c.PROVINCIA = b.ProvinciaCodigo and c.CANTON = b.CantonCodigo and c.DISTRITO = b.DistritoCodigo and c.BARRIO = b.BarrioCodigo ";
                                _query = _query + "where cod_cia = ? ";
                                _queryargs.add(BA.ObjectToString(starter._globalcliente._cod_cia));
                                continue;
                            case 33:
                                state = 38;
                                // For a centralized client list, the route comes from
                                // starter._clientejacksruta instead of the customer's own route.
                                // Arguments are added in placeholder order: cod_cia, ruta,
                                // no_cliente.
                                if (starter._globalparametros._cliente_centralizado) {
                                    state = 35;
                                    continue;
                                }
                                state = 37;
                                continue;
                            case 35:
                                state = 38;
                                _query = _query + "and ruta = ? ";
                                _queryargs.add(BA.ObjectToString(starter._clientejacksruta));
                                continue;
                            case 37:
                                state = 38;
                                _query = _query + "and ruta = ? ";
                                _queryargs.add(BA.ObjectToString(starter._globalcliente._ruta));
                                continue;
                            case 38:
                                state = 39;
                                _query = _query + "and no_cliente = ? ";
                                _queryargs.add(BA.ObjectToString(starter._globalcliente._no_cliente));
                                continue;
                            case 39:
                                state = 48;
                                // Address errors go to handler 47, which only logs. The rest of
                                // the form still loads without the address.
                                catchState = 47;
                                state = 41;
                                continue;
                            case 41:
                                state = 42;
                                catchState = 47;
                                acpedidoimprimirdocumento._midirelect = starter._sql1.ExecQuerySingleResult2(_query,
                                        _queryargs.toArray(new String[0]));
                                continue;
                            case 42:
                                state = 45;
                                // An address made only of spaces is stored as "".
                                if (acpedidoimprimirdocumento._midirelect.trim().length() == 0) {
                                    state = 44;
                                }
                                continue;
                            case 44:
                                state = 45;
                                acpedidoimprimirdocumento._midirelect = "";
                                continue;
                            case 45:
                                state = 48;
                                continue;
                            case 47:
                                state = 48;
                                catchState = 165;
                                Common.LogImpl("871041110",
                                        BA.ObjectToString(Common.LastException(acpedidoimprimirdocumento.mostCurrent.activityBA)), 0);
                                continue;
                            case 48:
                                state = 49;
                                catchState = 165;
                                continue;
                            case 49:
                                state = 62;
                                // BA.switchObjectToInt returns the position of the matching value
                                // in its argument list, or -1 if none matches. A -1 hits no case
                                // and leaves the preset next state. Positions differ between the
                                // profile switches in this sub because the argument order differs.
                                // Here position 4 is TIQUETE; in step 63 it is PREFACTURA.
                                switch (BA.switchObjectToInt(ut._perfilventa, prm._perfilventap.PREVENTA,
                                        prm._perfilventap.VENTA_DIRECTA, prm._perfilventap.ENTREGA,
                                        prm._perfilventap.PREFACTURA, prm._perfilventap.TIQUETE)) {
                                    case 0:
                                        state = 51;
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                        state = 53;
                                        break;
                                    case 4:
                                        state = 61;
                                        break;
                                }
                                continue;
                            case 51:
                                state = 62;
                                acpedidoimprimirdocumento.mostCurrent._lbltitulo._settext("Imprimir Pedido");
                                acpedidoimprimirdocumento.mostCurrent._lbldocumentonum.setText(BA.ObjectToCharSequence("PEDIDO"));
                                acpedidoimprimirdocumento.mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Hacer Pedido"));
                                continue;
                            case 53:
                                state = 54;
                                continue;
                            case 54:
                                state = 59;
                                // The comparison is exact and case-sensitive. Any other document
                                // type, including an empty one, gets the invoice titles.
                                if (starter._globalcliente._tipo_doc_electronico.equals("Tiquete")) {
                                    state = 56;
                                    continue;
                                }
                                state = 58;
                                continue;
                            case 56:
                                state = 59;
                                acpedidoimprimirdocumento.mostCurrent._lbltitulo._settext("Imprimir Tiquete");
                                acpedidoimprimirdocumento.mostCurrent._lbldocumentonum.setText(BA.ObjectToCharSequence("TIQUETE"));
                                acpedidoimprimirdocumento.mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Hacer Tiquete"));
                                continue;
                            case 58:
                                state = 59;
                                acpedidoimprimirdocumento.mostCurrent._lbltitulo._settext("Imprimir Factura");
                                acpedidoimprimirdocumento.mostCurrent._lbldocumentonum.setText(BA.ObjectToCharSequence("FACTURA"));
                                acpedidoimprimirdocumento.mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Hacer Factura"));
                                continue;
                            case 59:
                                state = 62;
                                continue;
                            case 61:
                                state = 62;
                                acpedidoimprimirdocumento.mostCurrent._lbltitulo._settext("Imprimir Tiquete");
                                acpedidoimprimirdocumento.mostCurrent._lbldocumentonum.setText(BA.ObjectToCharSequence("TIQUETE"));
                                acpedidoimprimirdocumento.mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Hacer Tiquete"));
                                continue;
                            case 62:
                                state = 63;
                                _query = "";
                                _queryargs.clear();
                                continue;
                            case 63:
                                state = 80;
                                // Only PREVENTA reads the order tables. Every other listed profile
                                // reads the invoice tables.
                                switch (BA.switchObjectToInt(ut._perfilventa, prm._perfilventap.PREVENTA,
                                        prm._perfilventap.VENTA_DIRECTA, prm._perfilventap.TIQUETE,
                                        prm._perfilventap.ENTREGA, prm._perfilventap.PREFACTURA)) {
                                    case 0:
                                        state = 65;
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                        state = 79;
                                        break;
                                }
                                continue;
                            case 65:
                                state = 66;
                                _query = "";
                                _query = _query + "SELECT ";
                                _query = _query + "\t\t p.* ";
                                _query = _query
                                        + "\t\t,c.NOMBRE AS NOMBRE_CLIENTE, u1.USR_CODIGO, u1.USR_NOMBRE AS VENDEDOR, u1.USR_EMAIL ";
                                continue;
                            case 66:
                                state = 71;
                                // Clients that don't match still select an empty DESCRIPCION_RUTA,
                                // so the cursor has the same columns in both cases.
                                if (starter._globalparametros._cliente.equals("NUMAR NIC")) {
                                    state = 68;
                                    continue;
                                }
                                state = 70;
                                continue;
                            case 68:
                                state = 71;
                                _query = _query + "\t\t,P.RUTA DESCRIPCION_RUTA ";
                                continue;
                            case 70:
                                state = 71;
                                _query = _query + "\t\t,'' DESCRIPCION_RUTA ";
                                continue;
                            case 71:
                                state = 72;
                                _query = _query + "FROM " + acpedidoimprimirdocumento._pedidos_enc
                                        + " as p, CLIENTES as c, USUARIO as u1 ";
                                _query = _query + "WHERE p.NO_CLIENTE = c.NO_CLIENTE ";
                                _query = _query + "  AND p.COD_VENDEDOR = u1.USR_CODIGO ";
                                continue;
                            case 72:
                                state = 77;
                                // The number filter is skipped for these two clients because the
                                // _pedidos_enc subquery already restricts to _numfactura. For all
                                // other clients, this parameter is the only filter on the order
                                // number.
                                if (starter._globalparametros._cliente.equals("NUMAR NIC")
                                        || starter._globalparametros._cliente.equals("NUMAR PAN")) {
                                    state = 74;
                                    continue;
                                }
                                state = 76;
                                continue;
                            case 74:
                                state = 77;
                                continue;
                            case 76:
                                state = 77;
                                _query = _query + "  AND p.NUM_PED = ? ";
                                _queryargs.add(acpedidoimprimirdocumento._numfactura);
                                continue;
                            case 77:
                                state = 80;
                                continue;
                            case 79:
                                state = 80;
                                _query = "";
                                // These two cursors are run right away with their own argument
                                // arrays and kept on the activity. Only the header query at the
                                // end of this step is left in _query for step 80.
                                _query = _query + "SELECT cxc.*, t.DEBITO ";
                                _query = _query + "FROM FACTURAS_DET_DEBITOS AS cxc, COBRO_DOCUMENTOS_TIPOS as t ";
                                _query = _query + "WHERE cxc.COD_TIPO_DOCUMENTO_DEBITO = t.COD_TIPO_DOCUMENTO ";
                                _query = _query + "AND cxc.COD_CIA = ? ";
                                _query = _query + "AND cxc.RUTA = ? ";
                                // Only lines whose document type is a debit are listed, in line
                                // order.
                                _query = _query + "AND t.DEBITO = 1 ";
                                _query = _query + "AND cxc.NUM_FACTURA = ? ";
                                _query = _query + "ORDER BY NUM_LINEA ASC ";
                                acpedidoimprimirdocumento.mostCurrent._tbfacturas_det_debitos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                        starter._sql1.ExecQuery2(_query, new String[]{BA.ObjectToString(starter._globalcliente._cod_cia),
                                                BA.ObjectToString(starter._globalcliente._ruta), acpedidoimprimirdocumento._numfactura}));
                                _query = "";
                                _query = _query
                                        + "SELECT cxcfp.COD_CIA, cxcfp.RUTA, cxcfp.NUM_FACTURA, cxcfp.COD_FORMA_PAGO, cxcfp.COD_ENTIDAD_FINANCIERA, ";
                                _query = _query
                                        + "cxcfp.NUM_FORMA_PAGO, cxcfp.NUM_AUTORIZACION, cxcfp.FECHA_FORMA_PAGO, cxcfp.MONTO, cxcfp.ESTADO, cxcfp.DEPOSITADO, ";
                                _query = _query
                                        + "cxcfp.ENVIADO, b.DESCRIPCION AS BANCO, fp.DESCRIPCION AS FORMA_PAGO, cxcfp.DOLARES, cxcfp.TIPO_CAMBIO,cxcfp.Moneda, cxcfp.MonedaOrigen, cxcfp.MontoMonedaOrigen ";
                                // Payments with no financial entity still appear through the left
                                // join. A payment whose form code has no COBRO_FORMAS_PAGO row is
                                // dropped by the inner join.
                                _query = _query + "FROM FACTURAS_DET_FORMA_PAGO AS cxcfp LEFT OUTER JOIN ";
                                _query = _query
                                        + "COBRO_ENTIDAD_FINANCIERA AS b ON cxcfp.COD_ENTIDAD_FINANCIERA = b.COD_ENTIDAD_FINANCIERA INNER JOIN ";
                                _query = _query + "COBRO_FORMAS_PAGO AS fp ON cxcfp.COD_FORMA_PAGO = fp.COD_FORMA_PAGO ";
                                _query = _query + "WHERE cxcfp.COD_CIA = ? ";
                                _query = _query + "AND cxcfp.RUTA = ? ";
                                _query = _query + "AND cxcfp.NUM_FACTURA = ?";
                                acpedidoimprimirdocumento.mostCurrent._tbcxcformaspago = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                        starter._sql1.ExecQuery2(_query, new String[]{BA.ObjectToString(starter._globalcliente._cod_cia),
                                                BA.ObjectToString(starter._globalcliente._ruta), acpedidoimprimirdocumento._numfactura}));
                                _query = "";
                                _queryargs.clear();
                                _query = _query
                                        + "SELECT f.*, c.NOMBRE AS NOMBRE_CLIENTE, u1.USR_NOMBRE AS VENDEDOR, u2.USR_NOMBRE AS ENTREGADOR, R.DESCRIPCION AS DESCRIPCION_RUTA, u1.USR_EMAIL ";
                                _query = _query + "FROM FACTURAS_ENC AS f ";
                                _query = _query + "   INNER JOIN CLIENTES AS c ";
                                _query = _query + "       ON f.NO_CLIENTE = c.NO_CLIENTE ";
                                // Seller, deliverer and route description are optional. A missing
                                // one leaves that column null rather than dropping the invoice,
                                // while a missing customer does drop it.
                                _query = _query + "   LEFT OUTER JOIN USUARIO AS u1 ";
                                _query = _query + "       ON f.COD_VENDEDOR = u1.USR_CODIGO ";
                                _query = _query + "   LEFT OUTER JOIN USUARIO AS u2 ";
                                _query = _query + "       ON f.COD_ENTREGADOR = u2.USR_CODIGO ";
                                _query = _query + "   LEFT OUTER JOIN RUTAS_DESCRIPCION AS R ";
                                _query = _query + "       ON f.COD_CIA = R.COD_CIA ";
                                _query = _query + "       AND f.RUTA = R.RUTA ";
                                _query = _query + "WHERE f.NUM_FACTURA = ? ";
                                _queryargs.add(acpedidoimprimirdocumento._numfactura);
                                continue;
                            case 80:
                                state = 81;
                                acpedidoimprimirdocumento.mostCurrent._tmpfactura = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                        starter._sql1.ExecQuery2(_query, _queryargs.toArray(new String[0])));
                                continue;
                            case 81:
                                state = 110;
                                // With no header row, the user sees an error and then the query
                                // text. Step 168 then resumes at step 110, so the tax detail still
                                // loads while the fields set in step 83 stay empty.
                                if (acpedidoimprimirdocumento.mostCurrent._tmpfactura.getRowCount() > 0) {
                                    state = 83;
                                    continue;
                                }
                                state = 109;
                                continue;
                            case 83:
                                state = 84;
                                // Only the first row is shown in the form.
                                acpedidoimprimirdocumento.mostCurrent._tmpfactura.setPosition(0);
                                acpedidoimprimirdocumento.mostCurrent._ednombre_cia1._settext(starter._globalparametros._nombre_cia1);
                                acpedidoimprimirdocumento.mostCurrent._lblfactura._settext(acpedidoimprimirdocumento._numfactura);
                                acpedidoimprimirdocumento.mostCurrent._lbltipoimpresion._settext(acpedidoimprimirdocumento._tipoimpresion);
                                continue;
                            case 84:
                                state = 91;
                                // Only ENTREGA shows the deliverer; every other listed profile
                                // shows "No Aplica". An unmatched profile sets neither field.
                                switch (BA.switchObjectToInt(ut._perfilventa, prm._perfilventap.PREVENTA,
                                        prm._perfilventap.VENTA_DIRECTA, prm._perfilventap.TIQUETE,
                                        prm._perfilventap.PREFACTURA, prm._perfilventap.ENTREGA)) {
                                    case 0:
                                        state = 86;
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                        state = 88;
                                        break;
                                    case 4:
                                        state = 90;
                                        break;
                                }
                                continue;
                            case 86:
                                state = 91;
                                acpedidoimprimirdocumento.mostCurrent._edvendedor._settext(acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetString("VENDEDOR"));
                                acpedidoimprimirdocumento.mostCurrent._edentregador._settext("No Aplica");
                                continue;
                            case 88:
                                state = 91;
                                acpedidoimprimirdocumento.mostCurrent._edvendedor._settext(acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetString("VENDEDOR"));
                                acpedidoimprimirdocumento.mostCurrent._edentregador._settext("No Aplica");
                                continue;
                            case 90:
                                state = 91;
                                acpedidoimprimirdocumento.mostCurrent._edvendedor._settext(acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetString("VENDEDOR"));
                                acpedidoimprimirdocumento.mostCurrent._edentregador._settext(acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetString("ENTREGADOR"));
                                continue;
                            case 91:
                                state = 92;
                                acpedidoimprimirdocumento.mostCurrent._ednombre._settext(acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetString("NOMBRE_CLIENTE"));
                                continue;
                            case 92:
                                state = 97;
                                // Any value other than "CRE" is shown as CONTADO.
                                if (acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetString("TIPO_VENTA").equals("CRE")) {
                                    state = 94;
                                    continue;
                                }
                                state = 96;
                                continue;
                            case 94:
                                state = 97;
                                acpedidoimprimirdocumento.mostCurrent._lbltipoventa._settext("CREDITO");
                                continue;
                            case 96:
                                state = 97;
                                acpedidoimprimirdocumento.mostCurrent._lbltipoventa._settext("CONTADO");
                                continue;
                            case 97:
                                state = 98;
                                // NumberFormat2 is called with at least 1 integer digit, exactly 2
                                // decimals and grouping. So 1234.5 shows with grouped thousands
                                // and two decimals, as 1,234.50, and 0 shows as 0.00.
                                acpedidoimprimirdocumento.mostCurrent._edsubtotal._settext(Common.NumberFormat2(acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetDouble("SUBTOTAL"),
                                        1, 2, 2, true));
                                acpedidoimprimirdocumento.mostCurrent._eddescuento._settext(Common.NumberFormat2(acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetDouble("DESCUENTO"),
                                        1, 2, 2, true));
                                acpedidoimprimirdocumento.mostCurrent._edimpuesto._settext(Common.NumberFormat2(acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetDouble("IMPUESTO"),
                                        1, 2, 2, true));
                                acpedidoimprimirdocumento.mostCurrent._edtotal._settext(Common.NumberFormat2(acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetDouble("TOTAL"),
                                        1, 2, 2, true));
                                continue;
                            case 98:
                                state = 107;
                                // The copy count is set only for an ORIGINAL print. Any other
                                // print type keeps _numcopias from earlier, because the field is
                                // static and outlives the activity instance.
                                if (acpedidoimprimirdocumento._tipoimpresion.equals("ORIGINAL")) {
                                    state = 100;
                                }
                                continue;
                            case 100:
                                state = 101;
                                continue;
                            case 101:
                                state = 106;
                                // This choice reads back the label text set in step 94 or 96.
                                // Those texts and this comparison must stay identical.
                                if (acpedidoimprimirdocumento.mostCurrent._lbltipoventa._gettext().equals("CONTADO")) {
                                    state = 103;
                                    continue;
                                }
                                state = 105;
                                continue;
                            case 103:
                                state = 106;
                                acpedidoimprimirdocumento._numcopias = starter._globalparametros._num_copias_fact_contado;
                                continue;
                            case 105:
                                state = 106;
                                acpedidoimprimirdocumento._numcopias = starter._globalparametros._num_copias_fact_credito;
                                continue;
                            case 106:
                                state = 107;
                                continue;
                            case 107:
                                state = 110;
                                continue;
                            case 109:
                                Common.Msgbox2Async(BA.ObjectToCharSequence("Error al crear el encabezado. Verifique!"),
                                        acpedidoimprimirdocumento.mostCurrent._activity.getTitle(), "OK", "", "",
                                        ut._img._msg_critical, acpedidoimprimirdocumento.processBA, true);
                                // Msgbox2Async returns at once. WaitFor suspends the sub, and the
                                // dialog result arrives in os[0] when it resumes at step 167.
                                Common.WaitFor("msgbox_result", acpedidoimprimirdocumento.processBA, this, null);
                                state = 167;
                                return;
                            case 110:
                                state = 123;
                                switch (BA.switchObjectToInt(ut._perfilventa, prm._perfilventap.PREVENTA,
                                        prm._perfilventap.VENTA_DIRECTA, prm._perfilventap.TIQUETE,
                                        prm._perfilventap.ENTREGA, prm._perfilventap.PREFACTURA)) {
                                    case 0:
                                        state = 112;
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                        state = 118;
                                        break;
                                }
                                continue;
                            case 112:
                                state = 113;
                                _query = "";
                                // Each line's tax is rounded to 2 decimals before being summed per
                                // rate. Two lines of 0.125 therefore give 0.13 + 0.13 = 0.26, not
                                // 0.25.
                                _query = _query + "select TARIFA_IVA, SUM(ROUND(IMPUESTO,2)) IMPUESTO, 'DET' TABLA ";
                                _queryargs.clear();
                                _query = _query + "from pedidos_det ";
                                _query = _query + "where num_ped = ? ";
                                _queryargs.add(acpedidoimprimirdocumento._numfactura);
                                _query = _query + "GROUP BY TARIFA_IVA ";
                                continue;
                            case 113:
                                state = 116;
                                if (starter._globalparametros._calcula_iva_promos) {
                                    state = 115;
                                }
                                continue;
                            case 115:
                                state = 116;
                                // Promotion taxes are appended as separate 'BON' rows. Their
                                // placeholder takes the same number, so arguments stay in
                                // placeholder order. Each fragment ends in whitespace so the next
                                // appended text stays a separate token. The ORDER BY in step 116
                                // sorts the whole union, putting 'BON' rows before 'DET'.
                                _query = _query
                                        + " UNION ALL\n\t\t\t\t\t\t\t\t\t\t  select TARIFA_IVA, SUM(ROUND(IMPUESTO,2)) IMPUESTO, 'BON' TABLA \n\t\t\t\t\t\t\t\t\t\t    FROM pedidos_det_promocion\n\t\t\t\t\t\t\t\t\t\t   where num_ped = ?"
                                        + "\n\t\t\t\t\t\t\t\t\t\t   GROUP BY TARIFA_IVA\t\t\t\t\t\t\t\t\t   \n\t\t\t\t\t\t";
                                _queryargs.add(Common.SmartStringFormatter("", acpedidoimprimirdocumento._numfactura));
                                continue;
                            case 116:
                                state = 123;
                                _query = _query + "ORDER BY TABLA, TARIFA_IVA ";
                                continue;
                            case 118:
                                state = 119;
                                _query = "";
                                _query = _query + "select TARIFA_IVA, SUM(ROUND(IMPUESTO,2)) IMPUESTO, 'DET' TABLA ";
                                _queryargs.clear();
                                _query = _query + "from facturas_det ";
                                _query = _query + "where num_factura = ? ";
                                _queryargs.add(acpedidoimprimirdocumento._numfactura);
                                _query = _query + "GROUP BY TARIFA_IVA ";
                                continue;
                            case 119:
                                state = 122;
                                if (starter._globalparametros._calcula_iva_promos) {
                                    state = 121;
                                }
                                continue;
                            case 121:
                                state = 122;
                                _query = _query
                                        + " UNION ALL\n\t\t\t\t\t\t\t\t\t\t  select TARIFA_IVA, SUM(ROUND(IMPUESTO,2)) IMPUESTO, 'BON' TABLA \n\t\t\t\t\t\t\t\t\t\t    FROM FACTURAS_det_promocion\n\t\t\t\t\t\t\t\t\t\t   where num_factura = ?"
                                        + "\n\t\t\t\t\t\t\t\t\t\t   GROUP BY TARIFA_IVA\n\t\t\t\t\t\t";
                                _queryargs.add(Common.SmartStringFormatter("", acpedidoimprimirdocumento._numfactura));
                                continue;
                            case 122:
                                state = 123;
                                _query = _query + "ORDER BY TABLA, TARIFA_IVA ";
                                continue;
                            case 123:
                                state = 124;
                                acpedidoimprimirdocumento.mostCurrent._tmpfacturadetimp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                        starter._sql1.ExecQuery2(_query, _queryargs.toArray(new String[0])));
                                continue;
                            case 124:
                                state = 127;
                                // With no tax rows, the user sees the error and the query text.
                                // Step 170 then resumes at 127, so the copy count and exit logic
                                // still run.
                                if (acpedidoimprimirdocumento.mostCurrent._tmpfacturadetimp.getRowCount() == 0) {
                                    state = 126;
                                }
                                continue;
                            case 126:
                                Common.Msgbox2Async(BA.ObjectToCharSequence("Error al crear el detalle de los impuestos. Verifique!"),
                                        acpedidoimprimirdocumento.mostCurrent._activity.getTitle(), "OK", "", "",
                                        ut._img._msg_critical, acpedidoimprimirdocumento.processBA, true);
                                Common.WaitFor("msgbox_result", acpedidoimprimirdocumento.processBA, this, null);
                                state = 169;
                                return;
                            case 127:
                                state = 128;
                                // _numcopiasbase keeps the count computed above, separate from the
                                // value placed in the copies field.
                                acpedidoimprimirdocumento._numcopiasbase = acpedidoimprimirdocumento._numcopias;
                                acpedidoimprimirdocumento.mostCurrent._edcantidadcopias._settext(BA.NumberToString(acpedidoimprimirdocumento._numcopias));
                                // Clears the shared flag in sincronizar_parcial and hides the
                                // progress dialog before any printing or exit is triggered.
                                sincronizar_parcial._estaenunatransaccion = false;
                                Common.ProgressDialogHide();
                                continue;
                            case 128:
                                state = 163;
                                // PREVENTA prints only when _imprimir_pedido is set. Direct sale,
                                // ticket and pre-invoice always start printing. ENTREGA either
                                // exits or prints, depending on the preprinted and continuous
                                // settings.
                                switch (BA.switchObjectToInt(ut._perfilventa, prm._perfilventap.PREVENTA,
                                        prm._perfilventap.VENTA_DIRECTA, prm._perfilventap.TIQUETE,
                                        prm._perfilventap.PREFACTURA, prm._perfilventap.ENTREGA)) {
                                    case 0:
                                        state = 130;
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                        state = 150;
                                        break;
                                    case 4:
                                        state = 152;
                                        break;
                                }
                                continue;
                            case 130:
                                state = 131;
                                continue;
                            case 131:
                                state = 148;
                                if (starter._globalparametros._imprimir_pedido) {
                                    state = 133;
                                    continue;
                                }
                                state = 135;
                                continue;
                            case 133:
                                state = 148;
                                // CallSubDelayed queues the call, so lblTitulo_ClickDerecho runs
                                // after this sub yields, with the form already filled.
                                Common.CallSubDelayed(acpedidoimprimirdocumento.processBA,
                                        acpedidoimprimirdocumento.getObject(), "lblTitulo_ClickDerecho");
                                continue;
                            case 135:
                                state = 136;
                                continue;
                            case 136:
                                state = 147;
                                // An order being edited stays open. Otherwise the activity closes
                                // at once, unless the lower-cased client name contains the checked
                                // text.
                                if (acpedido._editandopedido) {
                                    state = 138;
                                    continue;
                                }
                                state = 140;
                                continue;
                            case 138:
                                state = 147;
                                continue;
                            case 140:
                                state = 141;
                                continue;
                            case 141:
                                state = 146;
                                if (starter._globalparametros._cliente.toLowerCase().contains("numar")) {
                                    state = 143;
                                    continue;
                                }
                                state = 145;
                                continue;
                            case 143:
                                state = 146;
                                continue;
                            case 145:
                                state = 146;
                                acpedidoimprimirdocumento._salir();
                                continue;
                            case 146:
                                state = 147;
                                continue;
                            case 147:
                                state = 148;
                                continue;
                            case 148:
                                state = 163;
                                continue;
                            case 150:
                                state = 163;
                                Common.CallSubDelayed(acpedidoimprimirdocumento.processBA,
                                        acpedidoimprimirdocumento.getObject(), "lblTitulo_ClickDerecho");
                                continue;
                            case 152:
                                state = 153;
                                continue;
                            case 153:
                                state = 162;
                                // With preprinted invoice numbers, the activity exits through
                                // Salir without printing here. Otherwise it prints only when
                                // continuous printing is enabled.
                                if (starter._globalparametros._entusanumfactpreimpresa) {
                                    state = 155;
                                    continue;
                                }
                                state = 157;
                                continue;
                            case 155:
                                state = 162;
                                Common.CallSubDelayed(acpedidoimprimirdocumento.processBA,
                                        acpedidoimprimirdocumento.getObject(), "Salir");
                                continue;
                            case 157:
                                state = 158;
                                continue;
                            case 158:
                                state = 161;
                                if (starter._globalparametros._imprimir_fact_continua) {
                                    state = 160;
                                }
                                continue;
                            case 160:
                                state = 161;
                                Common.CallSubDelayed(acpedidoimprimirdocumento.processBA,
                                        acpedidoimprimirdocumento.getObject(), "lblTitulo_ClickDerecho");
                                continue;
                            case 161:
                                state = 162;
                                continue;
                            case 162:
                                state = 163;
                                continue;
                            case 163:
                                state = 166;
                                continue;
                            case 165:
                                state = 166;
                                // catchState is reset first, so an exception while logging leaves
                                // the sub instead of looping back here.
                                catchState = 0;
                                Common.LogImpl("871041341",
                                        Common.LastException(acpedidoimprimirdocumento.mostCurrent.activityBA).getMessage(), 0);
                                continue;
                            case 166:
                                state = -1;
                                catchState = 0;
                                // Reached on every normal or handled exit, so the progress dialog
                                // shown in step 7 is always hidden.
                                Common.ProgressDialogHide();
                                continue;
                            case 167:
                                // After the error message, show the failing query as well
                                _result = (Integer) os[0];
                                Common.Msgbox2Async(BA.ObjectToCharSequence(_query),
                                        acpedidoimprimirdocumento.mostCurrent._activity.getTitle(), "OK", "", "",
                                        ut._img._msg_critical, acpedidoimprimirdocumento.processBA, true);
                                Common.WaitFor("msgbox_result", acpedidoimprimirdocumento.processBA, this, null);
                                state = 168;
                                return;
                            case 168:
                                state = 110;
                                _result = (Integer) os[0];
                                continue;
                            case 169:
                                _result = (Integer) os[0];
                                Common.Msgbox2Async(BA.ObjectToCharSequence(_query),
                                        acpedidoimprimirdocumento.mostCurrent._activity.getTitle(), "OK", "", "",
                                        ut._img._msg_critical, acpedidoimprimirdocumento.processBA, true);
                                Common.WaitFor("msgbox_result", acpedidoimprimirdocumento.processBA, this, null);
                                state = 170;
                                return;
                            case 170:
                                state = 127;
                                _result = (Integer) os[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // A catchState of 0 means no handler is active, so the exception leaves resume
                    // instead of looping.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    acpedidoimprimirdocumento.processBA.setLastException(e);
                }
            }
        }
    }

    public static class ResumableSub_Salir extends BA.ResumableSub {
        int _result = 0;
        acpedidoimprimirdocumento parent;

        public ResumableSub_Salir(acpedidoimprimirdocumento parent) {
            this.parent = parent;
        }
    }
}

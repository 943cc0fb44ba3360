package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.mslistsearch2;
import SelbeRel.eltazo.msspinner;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;

public class acatenderclienteseleccionar extends Activity implements B4AActivity {
    public static boolean _credito_aprobadosolicitardatos;
    public static boolean _puedeactualizardatos;
    public static String _tipo_doc_electronico = "";
    public static acatenderclienteseleccionar mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public msedittext _edcondicionpagodescripcion = null;
    public msedittext _edclientecodigosolicitardatos = null;
    public msedittext _edclientenombresolicitardatos = null;
    public msedittext _ednombrecomercialsolicitardatos = null;
    public msedittext _edidextranjerosolicitardatos = null;
    public msedittext _edcedulasolicitardatos = null;
    public msedittext _eddireccionsolicitardatos = null;
    public msedittext _edencargadosolicitardatos = null;
    public msedittext _edtelefonosolicitardatos = null;
    public msedittext _edemailsolicitardatos = null;
    public msedittext _eddiascreditosolicitardatos = null;
    public msedittext _edlimitecreditosolicitardatos = null;
    public msspinner _lsttipocedulasolicitardatos = null;
    public EditTextWrapper _edobservacionsolicitardatos = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rdbcreditosolicitardatos = null;
    public mslistsearch2 _lstprovincia = null;
    public mslistsearch2 _lstcanton = null;
    public mslistsearch2 _lstdistrito = null;
    public mslistsearch2 _lstbarrio = null;
    public msedittext _edsennassolicitardatos = null;
    public mslistsearch2 _lsttipocliente = null;
    public mslistsearch2 _lsttipoprecio = null;
    public msedittext _eddescuentosolicitardatos = null;
    public msedittext _ednombre2 = null;
    public msedittext _edapellido1 = null;
    public msedittext _edapellido2 = null;
    public msedittext _edtelefono2 = null;
    public msedittext _edencargado2 = null;
    public mslistsearch2 _lstcadena = null;
    public mslistsearch2 _lstcomunidad = null;
    public mslistsearch2 _lstcategoriageneral = null;
    public config _config = null;
    public starter _starter = null;
    public ut _ut = null;

    // Validates the requested client data, then saves it to DATOS_SOLICITADOS_CLIENTES
    // and, when allowed on the handheld, updates CLIENTES directly.
    public static class ResumableSub_lblTitulo2_ClickDerecho extends BA.ResumableSub {
        String _query = "";
        String _mensaje = "";
        String _campos = "";
        int _result = 0;
        String _accionrealizar = "";
        long _key = 0L;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _query = "";
                        _mensaje = "";
                        _campos = "";
                        continue;
                    case 1:
                        state = 4;
                        if (acatenderclienteseleccionar.mostCurrent._edclientenombresolicitardatos._getenabled()
                                && acatenderclienteseleccionar.mostCurrent._edclientenombresolicitardatos._gettext()
                                .equals("")) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el nombre del cliente. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 276;
                        return;
                    case 4:
                        state = 113;
                        if (starter._globalparametros._hace_factura_electronica) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 24;
                        if (!acatenderclienteseleccionar.mostCurrent._edclientenombresolicitardatos._gettext()
                                .equals("")) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = 23;
                        if (!acatenderclienteseleccionar.mostCurrent._lsttipocedulasolicitardatos._gettext()
                                .equals("<Tipo>")) {
                            state = 12;
                            continue;
                        }
                        state = 18;
                        continue;
                    case 12:
                        state = 13;
                        continue;
                    case 13:
                        state = 16;
                        if (acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._gettext().equals("")) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 16;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la c\u00e9dula del cliente. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 277;
                        return;
                    case 16:
                        state = 23;
                        continue;
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        state = 22;
                        if (acatenderclienteseleccionar.mostCurrent._lsttipocedulasolicitardatos._gettext()
                                .equals("<Tipo>")
                                && !acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._gettext()
                                .equals("")) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar el TIPO de c\u00e9dula del cliente. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 278;
                        return;
                    case 22:
                        state = 23;
                        continue;
                    case 23:
                        state = 24;
                        continue;
                    case 24:
                        state = 43;
                        if (acatenderclienteseleccionar.mostCurrent._lsttipocedulasolicitardatos._gettext()
                                .equals("F\u00edsica")) {
                            state = 26;
                            continue;
                        }
                        if (acatenderclienteseleccionar.mostCurrent._lsttipocedulasolicitardatos._gettext()
                                .equals("Jur\u00eddica")) {
                            state = 32;
                            continue;
                        }
                        if (acatenderclienteseleccionar.mostCurrent._lsttipocedulasolicitardatos._gettext()
                                .equals("DIMEX")) {
                            state = 38;
                        }
                        continue;
                    case 26:
                        state = 27;
                        continue;
                    case 27:
                        state = 30;
                        if (acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._gettext().length() != 9) {
                            state = 29;
                        }
                        continue;
                    case 29:
                        state = 30;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("La C\u00e9dula de personas f\u00edsicas debe contener 9 d\u00edgitos, sin cero al inicio y sin guiones. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 279;
                        return;
                    case 30:
                        state = 43;
                        continue;
                    case 32:
                        state = 33;
                        continue;
                    case 33:
                        state = 36;
                        if (acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._gettext().length() != 10) {
                            state = 35;
                        }
                        continue;
                    case 35:
                        state = 36;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("La C\u00e9dula de personas jur\u00eddicas debe contener 10 d\u00edgitos y sin guiones. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 280;
                        return;
                    case 36:
                        state = 43;
                        continue;
                    case 38:
                        state = 39;
                        continue;
                    case 39:
                        state = 42;
                        if (acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._gettext().length() != 11
                                && acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._gettext().length()
                                != 12) {
                            state = 41;
                        }
                        continue;
                    case 41:
                        state = 42;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Una DIMEX debe contener 11 o 12 d\u00edgitos y sin guiones. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 281;
                        return;
                    case 42:
                        state = 43;
                        continue;
                    case 43:
                        state = 50;
                        if (starter._globalparametros._forzaringresocedulaclientenuevo) {
                            state = 45;
                        }
                        continue;
                    case 45:
                        state = 46;
                        continue;
                    case 46:
                        state = 49;
                        if (acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._gettext().trim().equals("")) {
                            state = 48;
                        }
                        continue;
                    case 48:
                        state = 49;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la c\u00e9dula del cliente. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 282;
                        return;
                    case 49:
                        state = 50;
                        continue;
                    case 50:
                        state = 59;
                        if (acatenderclienteseleccionar.mostCurrent._lsttipocliente._getvisible()
                                && acatenderclienteseleccionar.mostCurrent._lsttipocliente._gettext().equals("")) {
                            state = 52;
                        }
                        continue;
                    case 52:
                        state = 53;
                        continue;
                    case 53:
                        state = 58;
                        if (Common.Not(starter._globalparametros._clientenuevodatosvarios)) {
                            state = 55;
                            continue;
                        }
                        state = 57;
                        continue;
                    case 55:
                        state = 58;
                        continue;
                    case 57:
                        state = 58;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un tipo de cliente. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_info, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 283;
                        return;
                    case 58:
                        state = 59;
                        continue;
                    case 59:
                        state = 66;
                        if (acatenderclienteseleccionar.mostCurrent._lsttipoprecio._getvisible()
                                && acatenderclienteseleccionar.mostCurrent._lsttipoprecio._gettext().equals("")) {
                            state = 61;
                        }
                        continue;
                    case 61:
                        state = 62;
                        continue;
                    case 62:
                        state = 65;
                        if (starter._globalparametros._clientenuevodatosvarios) {
                            state = 64;
                        }
                        continue;
                    case 64:
                        state = 65;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar una lista de precio. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_info, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 284;
                        return;
                    case 65:
                        state = 66;
                        continue;
                    case 66:
                        state = 81;
                        if (acatenderclienteseleccionar.mostCurrent._edtelefonosolicitardatos._gettext().equals("")) {
                            state = 68;
                            continue;
                        }
                        state = 70;
                        continue;
                    case 68:
                        state = 81;
                        continue;
                    case 70:
                        state = 71;
                        continue;
                    case 71:
                        state = 80;
                        if (acatenderclienteseleccionar.mostCurrent._edtelefonosolicitardatos._gettext().length() == 8) {
                            state = 73;
                            continue;
                        }
                        state = 79;
                        continue;
                    case 73:
                        state = 74;
                        continue;
                    case 74:
                        state = 77;
                        if (Common.Not(Common.IsNumber(acatenderclienteseleccionar.mostCurrent._edtelefonosolicitardatos._gettext()))) {
                            state = 76;
                        }
                        continue;
                    case 76:
                        state = 77;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("El tel\u00e9fono no debe contener guiones, espacios o slashes (/) o cualquier otro caracter diferente de un n\u00famero. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 285;
                        return;
                    case 77:
                        state = 80;
                        continue;
                    case 79:
                        state = 80;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("El tel\u00e9fono debe contener 8 d\u00edgitos, sin guiones, espacios o slashes (/). Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 286;
                        return;
                    case 80:
                        state = 81;
                        continue;
                    case 81:
                        state = 105;
                        if (starter._globalparametros._cliente.equals("JACKS")) {
                            state = 83;
                            continue;
                        }
                        state = 98;
                        continue;
                    case 83:
                        state = 84;
                        continue;
                    case 84:
                        state = 87;
                        if (acatenderclienteseleccionar.mostCurrent._lstprovincia._gettext().equals("")) {
                            state = 86;
                        }
                        continue;
                    case 86:
                        state = 87;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la provincia. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 287;
                        return;
                    case 87:
                        state = 90;
                        if (acatenderclienteseleccionar.mostCurrent._lstcanton._gettext().equals("")) {
                            state = 89;
                        }
                        continue;
                    case 89:
                        state = 90;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el cant\u00f3n. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 288;
                        return;
                    case 90:
                        state = 93;
                        if (acatenderclienteseleccionar.mostCurrent._lstdistrito._gettext().equals("")) {
                            state = 92;
                        }
                        continue;
                    case 92:
                        state = 93;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el distrito. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 289;
                        return;
                    case 93:
                        state = 96;
                        if (acatenderclienteseleccionar.mostCurrent._edsennassolicitardatos._gettext().equals("")) {
                            state = 95;
                        }
                        continue;
                    case 95:
                        state = 96;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar otras se\u00f1as. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 290;
                        return;
                    case 96:
                        state = 105;
                        continue;
                    case 98:
                        state = 99;
                        continue;
                    case 99:
                        state = 104;
                        // Address must be either fully filled in or left completely empty
                        if (!acatenderclienteseleccionar.mostCurrent._lstprovincia._gettext().equals("")
                                && !acatenderclienteseleccionar.mostCurrent._lstcanton._gettext().equals("")
                                && !acatenderclienteseleccionar.mostCurrent._lstdistrito._gettext().equals("")
                                && !acatenderclienteseleccionar.mostCurrent._edsennassolicitardatos._gettext()
                                .equals("") || acatenderclienteseleccionar.mostCurrent._lstprovincia._gettext()
                                .equals("") && acatenderclienteseleccionar.mostCurrent._lstcanton._gettext().equals("")
                                && acatenderclienteseleccionar.mostCurrent._lstdistrito._gettext().equals("")
                                && acatenderclienteseleccionar.mostCurrent._edsennassolicitardatos._gettext().equals("")) {
                            state = 101;
                            continue;
                        }
                        state = 103;
                        continue;
                    case 101:
                        state = 104;
                        continue;
                    case 103:
                        state = 104;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe completar provincia, cant\u00f3n, distrito y escribir alguna otra se\u00f1a. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 291;
                        return;
                    case 104:
                        state = 105;
                        continue;
                    case 105:
                        state = 112;
                        if (!acatenderclienteseleccionar.mostCurrent._edemailsolicitardatos._gettext().equals("")) {
                            state = 107;
                        }
                        continue;
                    case 107:
                        state = 108;
                        continue;
                    case 108:
                        state = 111;
                        if (!ut._validar_mail(acatenderclienteseleccionar.mostCurrent.activityBA,
                                acatenderclienteseleccionar.mostCurrent._edemailsolicitardatos._gettext())) {
                            state = 110;
                        }
                        continue;
                    case 110:
                        state = 111;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Formato del correo electr\u00f3nico del cliente es incorrecto.. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 292;
                        return;
                    case 111:
                        state = 112;
                        continue;
                    case 112:
                        state = 113;
                        continue;
                    case 113:
                        state = 129;
                        if (starter._globalparametros._datos_cliente_modifica_en_hh) {
                            state = 115;
                        }
                        continue;
                    case 115:
                        state = 116;
                        continue;
                    case 116:
                        state = 128;
                        if (acatenderclienteseleccionar.mostCurrent._rdbcreditosolicitardatos.getChecked()) {
                            state = 118;
                            continue;
                        }
                        state = 127;
                        continue;
                    case 118:
                        state = 119;
                        continue;
                    case 119:
                        state = 122;
                        if (!acatenderclienteseleccionar.mostCurrent._eddiascreditosolicitardatos._gettext().equals("")
                                && ut._cint(acatenderclienteseleccionar.mostCurrent.activityBA,
                                acatenderclienteseleccionar.mostCurrent._eddiascreditosolicitardatos._gettext()) > 0) {
                            continue;
                        }
                        state = 121;
                        continue;
                    case 121:
                        state = 122;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar los d\u00edas de Cr\u00e9dito y debe ser mayor que cero. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 293;
                        return;
                    case 122:
                        state = 125;
                        if (!acatenderclienteseleccionar.mostCurrent._edlimitecreditosolicitardatos._gettext().equals("")
                                && ut._cint(acatenderclienteseleccionar.mostCurrent.activityBA,
                                acatenderclienteseleccionar.mostCurrent._edlimitecreditosolicitardatos._gettext()) > 0) {
                            continue;
                        }
                        state = 124;
                        continue;
                    case 124:
                        state = 125;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el l\u00edmite de Cr\u00e9dito y debe ser mayor que cero. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 294;
                        return;
                    case 125:
                        state = 128;
                        continue;
                    case 127:
                        state = 128;
                        acatenderclienteseleccionar._credito_aprobadosolicitardatos = false;
                        acatenderclienteseleccionar.mostCurrent._edlimitecreditosolicitardatos._settext(BA.NumberToString(0));
                        acatenderclienteseleccionar.mostCurrent._eddiascreditosolicitardatos._settext(BA.NumberToString(0));
                        continue;
                    case 128:
                        state = 129;
                        continue;
                    case 129:
                        state = 136;
                        if (acatenderclienteseleccionar.mostCurrent._lstcadena._getvisible()
                                && (acatenderclienteseleccionar.mostCurrent._lstcadena._gettext().equals("")
                                || acatenderclienteseleccionar.mostCurrent._lstcadena._gettext().toLowerCase()
                                .equals("null") || acatenderclienteseleccionar.mostCurrent._lstcadena._gettext() == null)) {
                            state = 131;
                        }
                        continue;
                    case 131:
                        state = 132;
                        continue;
                    case 132:
                        state = 135;
                        if (starter._globalparametros._clientenuevodatosvarios) {
                            state = 134;
                        }
                        continue;
                    case 134:
                        state = 135;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar una cadena asociada al cliente. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_info, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 295;
                        return;
                    case 135:
                        state = 136;
                        continue;
                    case 136:
                        state = 143;
                        if (acatenderclienteseleccionar.mostCurrent._lstcomunidad._getvisible()
                                && (acatenderclienteseleccionar.mostCurrent._lstcomunidad._gettext().equals("")
                                || acatenderclienteseleccionar.mostCurrent._lstcomunidad._gettext().toLowerCase()
                                .equals("null")
                                || acatenderclienteseleccionar.mostCurrent._lstcomunidad._gettext() == null)) {
                            state = 138;
                        }
                        continue;
                    case 138:
                        state = 139;
                        continue;
                    case 139:
                        state = 142;
                        if (starter._globalparametros._clientenuevodatosvarios) {
                            state = 141;
                        }
                        continue;
                    case 141:
                        state = 142;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar una comunidad asociada al cliente. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_info, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 296;
                        return;
                    case 142:
                        state = 143;
                        continue;
                    case 143:
                        state = 150;
                        if (acatenderclienteseleccionar.mostCurrent._lstcategoriageneral._getvisible()
                                && (acatenderclienteseleccionar.mostCurrent._lstcategoriageneral._gettext().equals("")
                                || acatenderclienteseleccionar.mostCurrent._lstcategoriageneral._gettext().toLowerCase()
                                .equals("null")
                                || acatenderclienteseleccionar.mostCurrent._lstcategoriageneral._gettext() == null)) {
                            state = 145;
                        }
                        continue;
                    case 145:
                        state = 146;
                        continue;
                    case 146:
                        state = 149;
                        if (starter._globalparametros._clientenuevodatosvarios) {
                            state = 148;
                        }
                        continue;
                    case 148:
                        state = 149;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar una categor\u00eda general asociada al cliente. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_info, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 297;
                        return;
                    case 149:
                        state = 150;
                        continue;
                    case 150:
                        state = 151;
                        _accionrealizar = "";
                        continue;
                    case 151:
                        state = 160;
                        if (starter._globalparametros._puede_solicitar_datos_cliente
                                && starter._globalparametros._datos_cliente_modifica_en_hh) {
                            state = 153;
                            continue;
                        }
                        state = 155;
                        continue;
                    case 153:
                        state = 160;
                        _accionrealizar = "Desea modificar los datos actuales del Cliente: ";
                        continue;
                    case 155:
                        state = 156;
                        continue;
                    case 156:
                        state = 159;
                        if (starter._globalparametros._puede_solicitar_datos_cliente
                                && !starter._globalparametros._datos_cliente_modifica_en_hh) {
                            state = 158;
                        }
                        continue;
                    case 158:
                        state = 159;
                        _accionrealizar = "Desea salvar para verificar y modificar en PC los datos actuales del Cliente: ";
                        continue;
                    case 159:
                        state = 160;
                        continue;
                    case 160:
                        state = 161;
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_accionrealizar
                                        + acatenderclienteseleccionar.mostCurrent._edclientecodigosolicitardatos._gettext()
                                        + "?"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "SI", "", "NO",
                                ut._img._msg_question, acatenderclienteseleccionar.processBA, false);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 298;
                        return;
                    case 161:
                        state = 275;
                        if (_result == DialogResponse.POSITIVE) {
                            state = 163;
                        }
                        continue;
                    case 163:
                        state = 164;
                        _query = "DELETE FROM DATOS_SOLICITADOS_CLIENTES WHERE NO_CLIENTE = '"
                                + acatenderclienteseleccionar.mostCurrent._edclientecodigosolicitardatos._gettext()
                                .replace("'", "''")
                                + "' AND RUTA = '" + starter._globalcliente._ruta + "'";
                        _mensaje = ut._ejecutarquery(acatenderclienteseleccionar.mostCurrent.activityBA, _query);
                        continue;
                    case 164:
                        state = 167;
                        if (_mensaje.equals("")) {
                            state = 166;
                        }
                        continue;
                    case 166:
                        state = 167;
                        _key = DateTime.getNow();
                        // Logs the executed instruction so it can be replayed on the PC
                        _mensaje = ut._ejecutarquery(acatenderclienteseleccionar.mostCurrent.activityBA,
                                "INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("
                                + BA.NumberToString(_key) + ",'" + starter._globalruta + "','"
                                + _query.replace("'", "''") + "','" + config._globalusuariohh + "','"
                                + ut._formatticktofecha(acatenderclienteseleccionar.mostCurrent.activityBA,
                                DateTime.getNow(), "yyyy-MM-dd HH:mm:ss")
                                + "','PENDIENTE',NULL,0)");
                        continue;
                    case 167:
                        state = 274;
                        if (_mensaje.equals("")) {
                            state = 169;
                            continue;
                        }
                        state = 273;
                        continue;
                    case 169:
                        state = 170;
                        _campos = "COD_CIA, RUTA, NO_CLIENTE, NOMBRE, DIRECCION, TELEFONO, ENCARGADO, NOMBRE_FANTASIA, CEDULA_TIPO, CEDULA, EMAIL, OBSERVACION, CREDITO_APROBADO, LIMITE_CREDITO, DIAS_CREDITO, PROCESADO_CONECTOR, ENVIADO, TIPO_DOC_ELECTRONICO";
                        _query = "";
                        _query = _query + "Insert into DATOS_SOLICITADOS_CLIENTES (" + _campos + ") Values(";
                        _query = _query + "'" + starter._globalcliente._cod_cia + "', ";
                        _query = _query + "'" + starter._globalcliente._ruta + "', ";
                        _query = _query + "'"
                                + acatenderclienteseleccionar.mostCurrent._edclientecodigosolicitardatos._gettext()
                                .replace("'", "''")
                                + "', ";
                        _query = _query + "'"
                                + acatenderclienteseleccionar.mostCurrent._edclientenombresolicitardatos._gettext()
                                .replace("'", "") + "', ";
                        _query = _query + "'"
                                + acatenderclienteseleccionar.mostCurrent._eddireccionsolicitardatos._gettext()
                                .replace("'", "") + "', ";
                        _query = _query + "'"
                                + acatenderclienteseleccionar.mostCurrent._edtelefonosolicitardatos._gettext()
                                .replace("'", "''") + "', ";
                        _query = _query + "'"
                                + acatenderclienteseleccionar.mostCurrent._edencargadosolicitardatos._gettext()
                                .replace("'", "") + "', ";
                        _query = _query + "'"
                                + acatenderclienteseleccionar.mostCurrent._ednombrecomercialsolicitardatos._gettext()
                                .replace("'", "") + "', ";
                        _query = _query + "'"
                                + acatenderclienteseleccionar.mostCurrent._lsttipocedulasolicitardatos._selectedtext()
                                + "', ";
                        _query = _query + "'"
                                + acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._gettext()
                                .replace("'", "''") + "', ";
                        _query = _query + "'"
                                + acatenderclienteseleccionar.mostCurrent._edemailsolicitardatos._gettext()
                                .replace("'", "").toLowerCase() + "', ";
                        _query = _query + "'"
                                + acatenderclienteseleccionar.mostCurrent._edobservacionsolicitardatos.getText()
                                .replace("'", "") + "', ";
                        continue;
                    case 170:
                        state = 187;
                        if (starter._globalparametros._datos_cliente_modifica_en_hh) {
                            state = 172;
                            continue;
                        }
                        state = 180;
                        continue;
                    case 172:
                        state = 173;
                        continue;
                    case 173:
                        state = 178;
                        if (acatenderclienteseleccionar.mostCurrent._rdbcreditosolicitardatos.getChecked()) {
                            state = 175;
                            continue;
                        }
                        state = 177;
                        continue;
                    case 175:
                        state = 178;
                        _query = _query + "1, ";
                        _query = _query + BA.NumberToString(ut._cdbl(acatenderclienteseleccionar.mostCurrent.activityBA,
                                acatenderclienteseleccionar.mostCurrent._edlimitecreditosolicitardatos._gettext()))
                                + ", ";
                        _query = _query + BA.NumberToString(ut._cdbl(acatenderclienteseleccionar.mostCurrent.activityBA,
                                acatenderclienteseleccionar.mostCurrent._eddiascreditosolicitardatos._gettext()))
                                + ", ";
                        continue;
                    case 177:
                        state = 178;
                        _query = _query + "0, ";
                        _query = _query + "0, ";
                        _query = _query + "0, ";
                        continue;
                    case 178:
                        state = 187;
                        _query = _query + "NULL, ";
                        continue;
                    case 180:
                        state = 181;
                        continue;
                    case 181:
                        state = 186;
                        if (acatenderclienteseleccionar.mostCurrent._edcondicionpagodescripcion._gettext()
                                .equals("Cr\u00e9dito")) {
                            state = 183;
                            continue;
                        }
                        state = 185;
                        continue;
                    case 183:
                        state = 186;
                        _query = _query + "1, ";
                        continue;
                    case 185:
                        state = 186;
                        _query = _query + "0, ";
                        continue;
                    case 186:
                        state = 187;
                        _query = _query + BA.NumberToString(ut._cdbl(acatenderclienteseleccionar.mostCurrent.activityBA,
                                acatenderclienteseleccionar.mostCurrent._edlimitecreditosolicitardatos._gettext()))
                                + ", ";
                        _query = _query + BA.NumberToString(ut._cdbl(acatenderclienteseleccionar.mostCurrent.activityBA,
                                acatenderclienteseleccionar.mostCurrent._eddiascreditosolicitardatos._gettext()))
                                + ", ";
                        _query = _query + "NULL, ";
                        continue;
                    case 187:
                        state = 188;
                        _query = _query + "0, ";
                        _query = _query + "'" + acatenderclienteseleccionar._tipo_doc_electronico + "'  ";
                        _query = _query + ") ";
                        _mensaje = ut._ejecutarquery(acatenderclienteseleccionar.mostCurrent.activityBA, _query);
                        continue;
                    case 188:
                        state = 271;
                        if (!_mensaje.equals("")) {
                            state = 190;
                            continue;
                        }
                        state = 192;
                        continue;
                    case 190:
                        state = 271;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error modificando DATOS_SOLICITADOS_CLIENTES: "
                                        + _mensaje),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 299;
                        return;
                    case 192:
                        state = 193;
                        continue;
                    case 193:
                        state = 270;
                        if (starter._globalparametros._datos_cliente_modifica_en_hh) {
                            state = 195;
                        }
                        continue;
                    case 195:
                        state = 196;
                        _query = "";
                        _query = _query + "UPDATE CLIENTES SET ";
                        _query = _query + " NOMBRE = '"
                                + acatenderclienteseleccionar.mostCurrent._edclientenombresolicitardatos._gettext()
                                .replace("'", "") + "'  ";
                        _query = _query + ",NOMBRE_FANTASIA = '"
                                + acatenderclienteseleccionar.mostCurrent._ednombrecomercialsolicitardatos._gettext()
                                .replace("'", "") + "'  ";
                        continue;
                    case 196:
                        state = 205;
                        if (acatenderclienteseleccionar.mostCurrent._lsttipocliente._gettext().equals("")) {
                            state = 198;
                            continue;
                        }
                        state = 204;
                        continue;
                    case 198:
                        state = 199;
                        continue;
                    case 199:
                        state = 202;
                        if (Common.Not(starter._globalparametros._clientenuevodatosvarios)) {
                            state = 201;
                        }
                        continue;
                    case 201:
                        state = 202;
                        _query = _query + ",TIPO_CLIENTE = null ";
                        continue;
                    case 202:
                        state = 205;
                        continue;
                    case 204:
                        state = 205;
                        _query = _query + ",TIPO_CLIENTE = '"
                                + acatenderclienteseleccionar.mostCurrent._lsttipocliente._valuemember + "' ";
                        continue;
                    case 205:
                        state = 214;
                        if (acatenderclienteseleccionar.mostCurrent._lsttipoprecio._gettext().equals("")) {
                            state = 207;
                            continue;
                        }
                        state = 213;
                        continue;
                    case 207:
                        state = 208;
                        continue;
                    case 208:
                        state = 211;
                        if (Common.Not(starter._globalparametros._clientenuevodatosvarios)) {
                            state = 210;
                        }
                        continue;
                    case 210:
                        state = 211;
                        _query = _query + ",TIPO_PRECIO = NULL ";
                        continue;
                    case 211:
                        state = 214;
                        continue;
                    case 213:
                        state = 214;
                        _query = _query + ",TIPO_PRECIO = '"
                                + acatenderclienteseleccionar.mostCurrent._lsttipoprecio._valuemember + "' ";
                        continue;
                    case 214:
                        state = 215;
                        _query = _query + ",DESCUENTO = '"
                                + acatenderclienteseleccionar.mostCurrent._eddescuentosolicitardatos._gettext()
                                .replace("'", "''") + "' ";
                        continue;
                    case 215:
                        state = 220;
                        if (acatenderclienteseleccionar.mostCurrent._lsttipocedulasolicitardatos._selectedtext()
                                .equals("<Tipo>")) {
                            state = 217;
                            continue;
                        }
                        state = 219;
                        continue;
                    case 217:
                        state = 220;
                        _query = _query + ",CEDULA_TIPO = '' ";
                        continue;
                    case 219:
                        state = 220;
                        _query = _query + ",CEDULA_TIPO = '"
                                + acatenderclienteseleccionar.mostCurrent._lsttipocedulasolicitardatos._selectedtext()
                                + "' ";
                        continue;
                    case 220:
                        state = 221;
                        _query = _query + ",CEDULA = '"
                                + acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._gettext()
                                .replace("'", "''") + "' ";
                        continue;
                    case 221:
                        state = 226;
                        if (starter._globalparametros._cliente.equals("JACKS")) {
                            state = 223;
                            continue;
                        }
                        state = 225;
                        continue;
                    case 223:
                        state = 226;
                        _query = _query + ",EMAIL = '"
                                + acatenderclienteseleccionar.mostCurrent._edemailsolicitardatos._gettext()
                                .replace("'", "").toUpperCase() + "' ";
                        continue;
                    case 225:
                        state = 226;
                        _query = _query + ",EMAIL = '"
                                + acatenderclienteseleccionar.mostCurrent._edemailsolicitardatos._gettext()
                                .replace("'", "").toLowerCase() + "' ";
                        continue;
                    case 226:
                        state = 227;
                        _query = _query + ",DIRECCION = '"
                                + acatenderclienteseleccionar.mostCurrent._eddireccionsolicitardatos._gettext()
                                .replace("'", "") + "' ";
                        _query = _query + ",TELEFONO = '"
                                + acatenderclienteseleccionar.mostCurrent._edtelefonosolicitardatos._gettext()
                                .replace("'", "''") + "'  ";
                        _query = _query + ",ENCARGADO = '"
                                + acatenderclienteseleccionar.mostCurrent._edencargadosolicitardatos._gettext()
                                .replace("'", "") + "'  ";
                        continue;
                    case 227:
                        state = 236;
                        if (starter._globalparametros._hace_factura_electronica) {
                            state = 229;
                        }
                        continue;
                    case 229:
                        state = 230;
                        _query = _query + ",IDENTIFICACIONEXTRANJERO = '"
                                + acatenderclienteseleccionar.mostCurrent._edidextranjerosolicitardatos._gettext()
                                .replace("'", "''") + "' ";
                        continue;
                    case 230:
                        state = 235;
                        if (acatenderclienteseleccionar.mostCurrent._edtelefonosolicitardatos._gettext().equals("")) {
                            state = 232;
                            continue;
                        }
                        state = 234;
                        continue;
                    case 232:
                        state = 235;
                        _query = _query + ",AREATELEFONO = NULL ";
                        continue;
                    case 234:
                        state = 235;
                        _query = _query + ",AREATELEFONO = '" + starter._globalparametros._cliente_nuevo_area_telefono
                                + "' ";
                        continue;
                    case 235:
                        state = 236;
                        _query = _query + ",PROVINCIA = '"
                                + acatenderclienteseleccionar.mostCurrent._lstprovincia._valuemember + "' ";
                        _query = _query + ",CANTON = '"
                                + acatenderclienteseleccionar.mostCurrent._lstcanton._valuemember + "' ";
                        _query = _query + ",DISTRITO = '"
                                + acatenderclienteseleccionar.mostCurrent._lstdistrito._valuemember + "' ";
                        _query = _query + ",BARRIO = '"
                                + acatenderclienteseleccionar.mostCurrent._lstbarrio._valuemember + "' ";
                        _query = _query + ",SENNAS = '"
                                + acatenderclienteseleccionar.mostCurrent._edsennassolicitardatos._gettext()
                                .replace("'", "") + "' ";
                        _query = _query + ",EMAIL_FAC_ELEC = '"
                                + acatenderclienteseleccionar.mostCurrent._edemailsolicitardatos._gettext()
                                .replace("'", "").toLowerCase() + "' ";
                        continue;
                    case 236:
                        state = 241;
                        if (acatenderclienteseleccionar.mostCurrent._rdbcreditosolicitardatos.getChecked()) {
                            state = 238;
                            continue;
                        }
                        state = 240;
                        continue;
                    case 238:
                        state = 241;
                        _query = _query + ",CREDITO_APROBADO = 1 ";
                        _query = _query + ",LIMITE_CREDITO = "
                                + BA.NumberToString(ut._cdbl(acatenderclienteseleccionar.mostCurrent.activityBA,
                                acatenderclienteseleccionar.mostCurrent._edlimitecreditosolicitardatos._gettext()))
                                + " ";
                        _query = _query + ",DIAS_CREDITO = "
                                + BA.NumberToString(ut._cdbl(acatenderclienteseleccionar.mostCurrent.activityBA,
                                acatenderclienteseleccionar.mostCurrent._eddiascreditosolicitardatos._gettext()))
                                + " ";
                        continue;
                    case 240:
                        state = 241;
                        _query = _query + ",CREDITO_APROBADO = 0 ";
                        _query = _query + ",LIMITE_CREDITO = 0 ";
                        _query = _query + ",DIAS_CREDITO = 0 ";
                        continue;
                    case 241:
                        state = 242;
                        _query = _query + ",NOMBRE2  = '"
                                + acatenderclienteseleccionar.mostCurrent._ednombre2._gettext().replace("'", "") + "' ";
                        _query = _query + ",APELLIDO1 = '"
                                + acatenderclienteseleccionar.mostCurrent._edapellido1._gettext().replace("'", "")
                                + "' ";
                        _query = _query + ",APELLIDO2 = '"
                                + acatenderclienteseleccionar.mostCurrent._edapellido2._gettext().replace("'", "")
                                + "' ";
                        _query = _query + ",TELEFONO2 = '"
                                + acatenderclienteseleccionar.mostCurrent._edtelefono2._gettext().replace("'", "")
                                + "' ";
                        _query = _query + ",ENCARGADO2 = '"
                                + acatenderclienteseleccionar.mostCurrent._edencargado2._gettext().replace("'", "")
                                + "' ";
                        continue;
                    case 242:
                        state = 247;
                        if (!acatenderclienteseleccionar.mostCurrent._lstcadena._gettext().equals("")
                                && !acatenderclienteseleccionar.mostCurrent._lstcadena._gettext().toLowerCase()
                                .equals("null") && acatenderclienteseleccionar.mostCurrent._lstcadena._gettext() != null) {
                            state = 244;
                            continue;
                        }
                        state = 246;
                        continue;
                    case 244:
                        state = 247;
                        _query = _query + ",CADENA = '"
                                + acatenderclienteseleccionar.mostCurrent._lstcadena._valuemember.trim() + "' ";
                        continue;
                    case 246:
                        state = 247;
                        _query = _query + ",CADENA = '" + starter._globalparametros._cliente_nuevo_cadena.trim() + "' ";
                        continue;
                    case 247:
                        state = 252;
                        if (!acatenderclienteseleccionar.mostCurrent._lstcomunidad._gettext().equals("")
                                && !acatenderclienteseleccionar.mostCurrent._lstcomunidad._gettext().toLowerCase()
                                .equals("null")
                                && acatenderclienteseleccionar.mostCurrent._lstcomunidad._gettext() != null) {
                            state = 249;
                            continue;
                        }
                        state = 251;
                        continue;
                    case 249:
                        state = 252;
                        _query = _query + ",COMUNIDAD = '"
                                + acatenderclienteseleccionar.mostCurrent._lstcomunidad._valuemember + "' ";
                        continue;
                    case 251:
                        state = 252;
                        _query = _query + ",COMUNIDAD = '" + starter._globalparametros._cliente_nuevo_comunidad + "' ";
                        continue;
                    case 252:
                        state = 257;
                        if (!acatenderclienteseleccionar.mostCurrent._lstcategoriageneral._gettext().equals("")
                                && !acatenderclienteseleccionar.mostCurrent._lstcategoriageneral._gettext()
                                .toLowerCase().equals("null")
                                && acatenderclienteseleccionar.mostCurrent._lstcategoriageneral._gettext() != null) {
                            state = 254;
                            continue;
                        }
                        state = 256;
                        continue;
                    case 254:
                        state = 257;
                        _query = _query + ",CATEGORIA_GENERAL = '"
                                + acatenderclienteseleccionar.mostCurrent._lstcategoriageneral._valuemember + "' ";
                        continue;
                    case 256:
                        state = 257;
                        _query = _query + ",CATEGORIA_GENERAL = '"
                                + starter._globalparametros._cliente_nuevo_categoria_general + "' ";
                        continue;
                    case 257:
                        state = 258;
                        _query = _query + ",COD_USUARIO_HH = '" + config._globalusuariohh + "' ";
                        _query = _query + ",COD_USUARIO = NULL ";
                        _query = _query + ",PROCESADO_CONECTOR = NULL ";
                        _query = _query + ",TIPO_DOC_ELECTRONICO = '"
                                + acatenderclienteseleccionar._tipo_doc_electronico + "' ";
                        continue;
                    case 258:
                        state = 263;
                        if (starter._globalparametros._cliente_centralizado) {
                            state = 260;
                            continue;
                        }
                        state = 262;
                        continue;
                    case 260:
                        state = 263;
                        _query = _query + "WHERE NO_CLIENTE = '"
                                + acatenderclienteseleccionar.mostCurrent._edclientecodigosolicitardatos._gettext()
                                .replace("'", "''")
                                + "' AND COD_CIA = '" + starter._globalcliente._cod_cia + "' ";
                        continue;
                    case 262:
                        state = 263;
                        _query = _query + "WHERE NO_CLIENTE = '"
                                + acatenderclienteseleccionar.mostCurrent._edclientecodigosolicitardatos._gettext()
                                .replace("'", "''")
                                + "' AND RUTA = '" + starter._globalcliente._ruta + "' AND COD_CIA = '"
                                + starter._globalcliente._cod_cia + "' ";
                        continue;
                    case 263:
                        state = 264;
                        _mensaje = ut._ejecutarquery(acatenderclienteseleccionar.mostCurrent.activityBA, _query);
                        acatenderclienteseleccionar._puedeactualizardatos = true;
                        continue;
                    case 264:
                        state = 269;
                        if (!_mensaje.equals("")) {
                            state = 266;
                            continue;
                        }
                        state = 268;
                        continue;
                    case 266:
                        state = 269;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error actualizando CLIENTES: " + _mensaje),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 300;
                        return;
                    case 268:
                        state = 269;
                        _key = DateTime.getNow();
                        _mensaje = ut._ejecutarquery(acatenderclienteseleccionar.mostCurrent.activityBA,
                                "INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("
                                + BA.NumberToString(_key) + ",'" + starter._globalruta + "','"
                                + _query.replace("'", "''") + "','" + config._globalusuariohh + "','"
                                + ut._formatticktofecha(acatenderclienteseleccionar.mostCurrent.activityBA,
                                DateTime.getNow(), "yyyy-MM-dd HH:mm:ss")
                                + "','PENDIENTE',NULL,0)");
                        continue;
                    case 269:
                        state = 270;
                        continue;
                    case 270:
                        state = 271;
                        continue;
                    case 271:
                        state = 274;
                        continue;
                    case 273:
                        state = 274;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudo actualizar los datos del cliente.Verifique!"
                                        + _mensaje),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 301;
                        return;
                    case 274:
                        state = 275;
                        acatenderclienteseleccionar._limpiarcampos();
                        acatenderclienteseleccionar._closesolicitardatos();
                        continue;
                    case 275:
                        state = -1;
                        continue;
                    case 276:
                        state = 4;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edclientenombresolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edclientenombresolicitardatos._selectall();
                        return;
                    case 277:
                        state = 16;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._selectall();
                        return;
                    case 278:
                        state = 22;
                        _result = (Integer) result[0];
                        return;
                    case 279:
                        state = 30;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._selectall();
                        return;
                    case 280:
                        state = 36;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._selectall();
                        return;
                    case 281:
                        state = 42;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._selectall();
                        return;
                    case 282:
                        state = 49;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._selectall();
                        return;
                    case 283:
                        state = 58;
                        _result = (Integer) result[0];
                        return;
                    case 284:
                        state = 65;
                        _result = (Integer) result[0];
                        return;
                    case 285:
                        state = 77;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edtelefonosolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edtelefonosolicitardatos._selectall();
                        return;
                    case 286:
                        state = 80;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edtelefonosolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edtelefonosolicitardatos._selectall();
                        return;
                    case 287:
                        state = 87;
                        _result = (Integer) result[0];
                        return;
                    case 288:
                        state = 90;
                        _result = (Integer) result[0];
                        return;
                    case 289:
                        state = 93;
                        _result = (Integer) result[0];
                        return;
                    case 290:
                        state = 96;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edsennassolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edsennassolicitardatos._selectall();
                        return;
                    case 291:
                        state = 104;
                        _result = (Integer) result[0];
                        return;
                    case 292:
                        state = 111;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edemailsolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edemailsolicitardatos._selectall();
                        return;
                    case 293:
                        state = 122;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._eddiascreditosolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._eddiascreditosolicitardatos._selectall();
                        return;
                    case 294:
                        state = 125;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edlimitecreditosolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edlimitecreditosolicitardatos._selectall();
                        return;
                    case 295:
                        state = 135;
                        _result = (Integer) result[0];
                        return;
                    case 296:
                        state = 142;
                        _result = (Integer) result[0];
                        return;
                    case 297:
                        state = 149;
                        _result = (Integer) result[0];
                        return;
                    case 298:
                        state = 161;
                        _result = (Integer) result[0];
                        continue;
                    case 299:
                        state = 271;
                        _result = (Integer) result[0];
                        return;
                    case 300:
                        state = 269;
                        _result = (Integer) result[0];
                        return;
                    case 301:
                        state = 274;
                        _result = (Integer) result[0];
                        return;
                    default:
                        continue;
                }
            }
        }
    }
}

package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.msspinner;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.sql.SQL;
import de.amberhome.viewpager.AHViewPager;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

public class mamovimientosarticulos extends Activity implements B4AActivity{
	public static mamovimientosarticulos mostCurrent;
	BA activityBA;
    ActivityWrapper _activity;
    public static BA processBA;
    public static boolean _puedebuscarxcodigo = false;
    public static boolean _puedebuscarxdescripcion = false;
    public static int _globallineas = 0;
    public AHViewPager _pager = null;
    public EditTextWrapper _edmovimientoxaplicarnum = null;
    public msspinner _spnunidadart = null;
    public msedittext _edcantidadagregar = null;
    public msedittext _edcodartagregar = null;
    public msedittext _eddescripcionagregar = null;
    public EditTextWrapper _edfactorconversionart = null;
    public EditTextWrapper _lblprecioagregar = null;
    public ButtonWrapper _btnaddagregar = null;
    public ButtonWrapper _btnadddet = null;
    public ButtonWrapper _btndeldet = null;
    public msedittext _edcantidaddet = null;
    public msedittext _edcodartdet = null;
    public msspinner _spnunidaddet = null;
    public msedittext _eddescripciondet = null;
    public EditTextWrapper _lblpreciodet = null;
    public EditTextWrapper _edfactorconversiondet = null;
    public msedittext _lbldescuento = null;
    public msedittext _lblimpuesto = null;
    public msedittext _lblsubtotal = null;
    public msedittext _lbltotalgeneral = null;
    public mstitulo _lbltotallineas = null;
    public UltimateListViewWrapper _ulvarticulos = null;
    public SQL.CursorWrapper _tbarticulos = null;
    public EditTextWrapper _editfocus = null;
    public static String _cod_art_referencia = "";
    public msedittext _edcodart = null;
    public msedittext _eddescripcion = null;
    public msedittext _edcantidad = null;
    public msspinner _spnunidad = null;
    public LabelWrapper _edfactorconversion = null;
    public LabelWrapper _lblprecio = null;
    public ButtonWrapper _picadd = null;
    public ButtonWrapper _picdel = null;
    public static boolean _globalarticuloencontrado = false;
    public static boolean _globalartgravado = false;
    public static double _globalartprecio = 0;
    public static double _globalartdesc = 0;
    public static double _globalexistencias = 0;
    public static double _globalcantidadtempvendida = 0;
    public static double _globalcantidadoriginal = 0;
    public static double _globalfactorconversion = 0;
    public static double _globalimpuesto = 0;
    public static double _globaldescuento = 0;
    public static double _globalsubtotal = 0;
    public static double _globaltotal = 0;
    public static String _globalconsecutivo = "";
    public static int _globallineasconsecutivo = 0;
    public static boolean _usa_precio_costo = false;
    public static String _codartultimogestionado = "";
    public static String _globales_servicio = "";
    public SQL.CursorWrapper _tbmovimientostipo = null;
    public static boolean _globallineayaexiste = false;
    public static double _tmpsubtotal = 0;
    public static double _tmpdescuento = 0;
    public static double _tmpimpuesto = 0;
    public static double _tmptotal = 0;
    public static double _globalimpuestoarticulo = 0;
    public iva_class _iva = null;
    public prm _prm = null;
    public starter _starter = null;
    public ut _ut = null;

public static class ResumableSub_DetalleDeLineas extends BA.ResumableSub {
double _impuestolinea = 0;
double _exoneracionlinea = 0;
String _query = "";
String _mensaje = "";
double _updatesubtotal = 0;
double _updatedescuento = 0;
double _updateimpuesto = 0;
double _updatetotal = 0;
double _tmpprecio = 0;
double _i = 0;
String _tmpcantidad = "";
int _result = 0;
String _campos = "";
IME _miime = null;
double limit;
double step;
int _postmp = 0;
String _estado;
String _vname;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                return;

            case 0:
                state = 1;
                _impuestolinea = 0;
                _exoneracionlinea = 0;
                _query = "";
                _mensaje = "";
                _updatesubtotal = 0;
                _updatedescuento = 0;
                _updateimpuesto = 0;
                _updatetotal = 0;
_tmpprecio = _globalartprecio;
_i = 0;
_tmpcantidad = mostCurrent._edcantidad._gettext();
Common.LogImpl("8153878547","GlobalArtPrecio6 = "+BA.NumberToString(_globalartprecio),0);
if (true) break;

case 1:
state = 6;
if (_vname.equals("btnAddDet") || _vname.equals("btnDelDet")) { 
state = 3;
}else if(_vname.equals("btnAddAgregar") || _vname.equals("btnDelAgregar")) { 
state = 5;
}if (true) break;

case 3:
// controles de la pestaña de detalle
state = 6;
mostCurrent._picadd = mostCurrent._btnadddet;
mostCurrent._edcodart = mostCurrent._edcodartdet;
mostCurrent._eddescripcion = mostCurrent._eddescripciondet;
mostCurrent._edcantidad = mostCurrent._edcantidaddet;
mostCurrent._lblprecio = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(mostCurrent._lblpreciodet.getObject()));
mostCurrent._picdel = mostCurrent._btndeldet;
mostCurrent._spnunidad = mostCurrent._spnunidaddet;
mostCurrent._edfactorconversion = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(mostCurrent._edfactorconversiondet.getObject()));
 if (true) break;

case 5:
// controles de la pestaña de agregar
state = 6;
mostCurrent._picadd = mostCurrent._btnaddagregar;
mostCurrent._edcodart = mostCurrent._edcodartagregar;
mostCurrent._eddescripcion = mostCurrent._eddescripcionagregar;
mostCurrent._edcantidad = mostCurrent._edcantidadagregar;
mostCurrent._lblprecio = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(mostCurrent._lblprecioagregar.getObject()));
mostCurrent._picdel = mostCurrent._btndeldet;
mostCurrent._spnunidad = mostCurrent._spnunidadart;
mostCurrent._edfactorconversion = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(mostCurrent._edfactorconversionart.getObject()));
 if (true) break;

case 6:
state = 17;
if ((_estado).equals("delete") == false) { 
state = 8;
}if (true) break;

case 8:
state = 9;
if (true) break;

case 9:
// verifica si el codigo esta vacio
state = 16;
if (mostCurrent._edcodart._gettext().trim().equals("")) { 
state = 11;
}if (true) break;

case 11:
state = 12;
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el codigo del artículo."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
state = 311;
return;
case 311:
state = 12;
_result = (Integer) result[0];
mostCurrent._edcodart._requestfocus();
mostCurrent._edcodart._selectall();
if (true) break;

case 12:
state = 15;
if (mostCurrent._pager.getCurrentPage()==1) { 
state = 14;
}if (true) break;

case 14:
state = 15;
mostCurrent._eddescripcionagregar._requestfocus();
mostCurrent._eddescripcionagregar._selectall();
 if (true) break;

case 15:
state = 16;
_detalledelineas_goto_fin();
return;

case 16:
state = 17;
if (true) break;

case 17:
state = 20;
if (_tmpcantidad.trim().equals("")) { 
state = 19;
}if (true) break;

case 19:
state = 20;
_tmpcantidad = "0";
if (true) break;

case 20:
state = 25;
catchState = 24;
state = 22;
if (true) break;

case 22:
// valida que la cantidad sea un numero
state = 25;
catchState = 24;
_i = mostCurrent._ut._cdbl(mostCurrent.activityBA,_tmpcantidad);
 if (true) break;

case 24:
state = 25;
catchState = 0;
Common.Msgbox2Async(BA.ObjectToCharSequence("Cantidad ingresada es incorrecta."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
state = 312;
return;
case 312:
state = 25;
_result = (Integer) result[0];
mostCurrent._edcantidad._requestfocus();
mostCurrent._edcantidad._selectall();
_detalledelineas_goto_fin();
return;

case 25:
state = 32;
catchState = 0;
if ((_estado).equals("insert") || (_estado).equals("update")) { 
state = 27;
}if (true) break;

case 27:
state = 28;
if (true) break;

case 28:
state = 31;
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,_tmpcantidad)<=0) { 
state = 30;
}if (true) break;

case 30:
state = 31;
Common.Msgbox2Async(BA.ObjectToCharSequence("Cantidad debe ser mayor a cero."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
state = 313;
return;
case 313:
state = 31;
_result = (Integer) result[0];
mostCurrent._edcantidad._requestfocus();
mostCurrent._edcantidad._selectall();
_detalledelineas_goto_fin();
return;

case 31:
state = 32;
if (true) break;

case 32:
state = 69;
if ((_estado).equals("delete") == false) { 
state = 34;
}if (true) break;

case 34:
state = 35;
if (true) break;

case 35:
state = 68;
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.VENTA_DIRECTA,mostCurrent._prm._perfilventap.ENTREGA)) {
case 0: 
    state = 37;
    break;
case 1: 
    state = 55;
    break;
}
if (true) break;

case 37:
state = 38;
if (true) break;

case 38:
state = 53;
if ((_globales_servicio).equals("N")) { 
state = 40;
}if (true) break;

case 40:
state = 41;
if (true) break;

case 41:
state = 52;
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,Common.NumberFormat2(Double.parseDouble(_tmpcantidad),1,0,12,false))>mostCurrent._ut._cdbl(mostCurrent.activityBA,Common.NumberFormat2(_globalexistencias+_globalcantidadtempvendida,1,0,12,false))) { 
state = 43;
}if (true) break;

case 43:
state = 44;
if (true) break;

case 44:
state = 51;
switch (BA.switchObjectToInt(mostCurrent._ut._solicitamodulomovimiento,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA,mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES)) {
case 0: 
case 1: 
    state = 46;
    break;
}
 if (true) break;

case 46:
state = 47;
if (true) break;

case 47:
state = 50;
if (mostCurrent._tbmovimientostipo.GetInt("REBAJA_INVENTARIO")==1) { 
state = 49;
}if (true) break;

case 49:
state = 50;
Common.Msgbox2Async(BA.ObjectToCharSequence("Cantidad no puede ser mayor que la existencia en inventario."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
state = 314;
return;
case 314:
state = 50;
_result = (Integer) result[0];
mostCurrent._edcantidad._requestfocus();
mostCurrent._edcantidad._selectall();
_detalledelineas_goto_fin();
return;

case 50:
state = 51;
if (true) break;

case 51:
state = 52;
if (true) break;

case 52:
state = 53;
if (true) break;

case 53:
state = 68;
if (true) break;

case 55:
state = 56;
if (true) break;

case 56:
state = 67;
if ((_globales_servicio).equals("N")) { 
state = 58;
}if (true) break;

case 58:
state = 59;
if (true) break;

case 59:
state = 66;
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,_tmpcantidad)>mostCurrent._ut._cdbl(mostCurrent.activityBA,_globalexistencias+_globalcantidadtempvendida)) { 
state = 61;
}if (true) break;

case 61:
state = 62;
if (true) break;

case 62:
state = 65;
switch (BA.switchObjectToInt(mostCurrent._ut._solicitamodulomovimiento,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA,mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES)) {
case 0: 
case 1: 
    state = 64;
    break;
}
 if (true) break;

case 64:
state = 65;
Common.Msgbox2Async(BA.ObjectToCharSequence("Cantidad no puede ser mayor que la cantidad original del movimiento.Verifique."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
state = 315;
return;
case 315:
state = 65;
_result = (Integer) result[0];
mostCurrent._edcantidad._requestfocus();
mostCurrent._edcantidad._selectall();
_detalledelineas_goto_fin();
return;

case 65:
state = 66;
if (true) break;

case 66:
state = 67;
if (true) break;

case 67:
state = 68;
if (true) break;

case 68:
state = 69;
if (true) break;

case 69:
state = 78;
if (_tmpprecio<=0) { 
state = 71;
}if (true) break;

case 71:
state = 72;
if (true) break;

case 72:
// para algunos clientes se permite precio cero
state = 77;
switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente,"NUMAR NIC","JACKS")) {
case 0: 
case 1: 
    state = 74;
    break;
default: 
    state = 76;
    break;
}
if (true) break;

case 74:
state = 77;
 if (true) break;

case 76:
state = 77;
Common.Msgbox2Async(BA.ObjectToCharSequence("Precio del artículo debe ser mayor que cero. Verifique!!!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
state = 316;
return;
case 316:
state = 77;
_result = (Integer) result[0];
_detalledelineas_goto_fin();
return;

case 77:
state = 78;
if (true) break;

case 78:
state = 83;
if (mostCurrent._starter._globalparametros._hace_factura_electronica) { 
state = 80;
}if (true) break;

case 80:
state = 83;
_tmpcantidad = BA.NumberToString(mostCurrent._ut._redondear(mostCurrent.activityBA,Double.parseDouble(_tmpcantidad),mostCurrent._starter._globalparametros._redondeocantidad));
if (true) break;

case 83:
state = 84;
if (true) break;

case 84:
state = 87;
if (_globallineayaexiste) { 
state = 86;
}if (true) break;

case 86:
// montos anteriores de la linea, se restan de los totales
state = 87;
_updatesubtotal = _tmpsubtotal;
_updatedescuento = _tmpdescuento;
_updateimpuesto = _tmpimpuesto;
_updatetotal = _tmptotal;
 if (true) break;

case 87:
state = 109;
if (_usa_precio_costo == false) { 
state = 89;
}if (true) break;

case 89:
state = 90;
if (true) break;

case 90:
state = 108;
if (mostCurrent._starter._globalparametros._precio_muestra_imp_incluido) { 
state = 92;
}if (true) break;

case 92:
state = 93;
if (true) break;

case 93:
state = 107;
if (_globalartgravado) { 
state = 95;
}if (true) break;

case 95:
state = 96;
if (true) break;

case 96:
// quita el impuesto incluido en el precio
state = 101;
if (_globalimpuestoarticulo>0) { 
state = 98;
}else {
state = 100;
}if (true) break;

case 98:
state = 101;
_tmpprecio = _tmpprecio/(_globalimpuestoarticulo/(double)100+1);
if (true) break;

case 100:
state = 101;
_tmpprecio = _tmpprecio/(mostCurrent._starter._globalparametros._impuesto_venta_porcentaje/(double)100+1);
 if (true) break;

case 101:
state = 106;
if (mostCurrent._starter._globalparametros._hace_factura_electronica) { 
state = 103;
}if (true) break;

case 103:
state = 106;
_tmpprecio = mostCurrent._ut._redondear(mostCurrent.activityBA,_tmpprecio,mostCurrent._starter._globalparametros._redondeomontos);
if (true) break;

case 106:
state = 107;
 if (true) break;

case 107:
state = 108;
 if (true) break;

case 108:
state = 109;
 if (true) break;

case 109:
state = 116;
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tbmovimientostipo.GetString("PermiteDescuentos"))) { 
state = 111;
}if (true) break;

case 111:
state = 112;
if (true) break;

case 112:
state = 115;
if (mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.ENTREGA) { 
state = 114;
}if (true) break;

case 114:
state = 115;
parent_descuentos:
{
_globalartdesc = mostCurrent._ut._descuentos_promocion_calcular(mostCurrent.activityBA,mostCurrent._edcodart._gettext(),_globalartdesc*-1,_globalcantidadtempvendida);
_globalartdesc = mostCurrent._ut._descuentos_promocion_calcular(mostCurrent.activityBA,mostCurrent._edcodart._gettext(),_globalartdesc,Double.parseDouble(_tmpcantidad));
}
 if (true) break;

case 115:
state = 116;
if (true) break;

case 116:
state = 117;
_tmpsubtotal = mostCurrent._ut._cdbl(mostCurrent.activityBA,_tmpcantidad)*_tmpprecio;
if (true) break;

case 117:
state = 122;
if (mostCurrent._starter._globalparametros._hace_factura_electronica) { 
state = 119;
}if (true) break;

case 119:
state = 122;
_tmpsubtotal = mostCurrent._ut._redondear(mostCurrent.activityBA,_tmpsubtotal,mostCurrent._starter._globalparametros._redondeomontos);
 if (true) break;

case 122:
state = 123;
_tmpdescuento = _tmpsubtotal*(_globalartdesc/(double)100);
if (true) break;

case 123:
state = 128;
if (mostCurrent._starter._globalparametros._hace_factura_electronica) { 
state = 125;
}if (true) break;

case 125:
state = 128;
_tmpdescuento = mostCurrent._ut._redondear(mostCurrent.activityBA,_tmpdescuento,mostCurrent._starter._globalparametros._redondeomontos);
 if (true) break;

case 128:
state = 129;
if (true) break;

case 129:
state = 146;
if (_globalartgravado) { 
state = 131;
}else {
state = 145;
}if (true) break;

case 131:
state = 132;
_tmpimpuesto = (_tmpsubtotal-_tmpdescuento)*(_globalimpuestoarticulo/(double)100);
if (true) break;

case 132:
state = 137;
if (mostCurrent._starter._globalparametros._hace_factura_electronica) { 
state = 134;
}if (true) break;

case 134:
state = 137;
_tmpimpuesto = mostCurrent._ut._redondear(mostCurrent.activityBA,_tmpimpuesto,mostCurrent._starter._globalparametros._redondeomontos);
 if (true) break;

case 137:
state = 138;
_impuestolinea = _tmpimpuesto;
_exoneracionlinea = mostCurrent._ut._cdbl(mostCurrent.activityBA,_impuestolinea*(mostCurrent._iva._porcentaje_exoneracion/(double)100));
 if (true) break;

case 138:
// cliente no gravado: se descuenta la exoneracion del impuesto
state = 143;
if (mostCurrent._starter._globalcliente._gravado) { 
state = 140;
}else {
state = 142;
}if (true) break;

case 140:
state = 143;
 if (true) break;

case 142:
state = 143;
_tmpimpuesto = _impuestolinea-_exoneracionlinea;
 if (true) break;

case 143:
state = 146;
if (true) break;

case 145:
state = 146;
_tmpimpuesto = 0;
_impuestolinea = 0;
_exoneracionlinea = 0;
 if (true) break;

case 146:
state = 147;
_tmptotal = _tmpsubtotal-_tmpdescuento+_tmpimpuesto;
if (true) break;

case 147:
// si la linea ya existe se actualiza o se borra, si no se inserta
state = 164;
if (_globallineayaexiste) { 
state = 149;
}else {
state = 157;
}if (true) break;

case 149:
state = 150;
if (true) break;

case 150:
state = 155;
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,_tmpcantidad)==mostCurrent._ut._cdbl(mostCurrent.activityBA,(Object)(0)) || _tmpcantidad.trim().equals("")) { 
state = 152;
}else {
state = 154;
}if (true) break;

case 152:
state = 155;
_query = _query+("Delete from MOVIMIENTO_DET_TMP ");
_query = _query+("where Cod_Art = '"+mostCurrent._edcodart._gettext().replace("'","''")+"' ");
_query = _query+("AND UNIDAD = '"+mostCurrent._spnunidad._selecteditem("UNIDAD")+"' ");
_estado = "delete";
 if (true) break;

case 154:
state = 155;
_query = _query+("Update MOVIMIENTO_DET_TMP ");
_query = _query+("set Cantidad = "+BA.NumberToString(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tmpcantidad))+", ");
_query = _query+("PRECIO = "+BA.NumberToString(_tmpprecio)+", ");
_query = _query+("PORCENTAJE_DESC = "+BA.NumberToString(_globalartdesc)+", ");
_query = _query+("Subtotal = "+BA.NumberToString(_tmpsubtotal)+", ");
_query = _query+("Descuento = "+BA.NumberToString(_tmpdescuento)+", ");
_query = _query+("Impuesto = "+BA.NumberToString(_tmpimpuesto)+", ");
_query = _query+("Total = "+BA.NumberToString(_tmptotal)+" ");
_query = _query+(" where Cod_Art = '"+mostCurrent._edcodart._gettext().replace("'","''")+"' ");
_query = _query+("AND UNIDAD = '"+mostCurrent._spnunidad._selecteditem("UNIDAD")+"' ");
_estado = "update";
 if (true) break;

case 155:
state = 164;
 if (true) break;

case 157:
state = 158;
_campos = "(COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,DESCRIPCION,GRAVADO"+",EMBALAJE,EXISTENCIA_CIA,CANTIDAD_ORIGINAL,AGRUPACION_ALTERNA, UNIDAD, COD_ART_REFERENCIA, TARIFA_IVA)";
_query = _query+("Insert into MOVIMIENTO_DET_TMP "+_campos+" values(");
_query = _query+("'"+mostCurrent._starter._globalcod_cia+"', ");
if (true) break;

case 158:
state = 163;
if ((mostCurrent._starter._globalcliente._ruta).equals("") == false) { 
state = 160;
}else {
state = 162;
}if (true) break;

case 160:
state = 163;
_query = _query+("'"+mostCurrent._starter._globalcliente._ruta+"',");
 if (true) break;

case 162:
state = 163;
_query = _query+("'"+mostCurrent._starter._globalruta+"',");
 if (true) break;

case 163:
state = 164;
_query = _query+("'"+_globalconsecutivo+"',");
_query = _query+("'"+mostCurrent._edcodart._gettext().replace("'","''")+"',");
_query = _query+(BA.NumberToString(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tmpcantidad))+",");
_query = _query+(BA.NumberToString(_tmpprecio)+",");
_query = _query+(BA.NumberToString(_globalartdesc)+",");
_query = _query+(BA.NumberToString(_tmpsubtotal)+",");
_query = _query+(BA.NumberToString(_tmpdescuento)+",");
_query = _query+(BA.NumberToString(_tmpimpuesto)+",");
_query = _query+(BA.NumberToString(_tmptotal)+",");
_query = _query+(BA.NumberToString(_globallineasconsecutivo+1)+",");
_query = _query+("'"+mostCurrent._eddescripcion._gettext().replace("'","''")+"',");
_query = _query+(BA.ObjectToString(_globalartgravado ? Integer.valueOf(1) : Integer.valueOf(0))+",");
_query = _query+(BA.NumberToString(_globalfactorconversion)+",");
_query = _query+(BA.NumberToString(_globalexistencias)+", ");
_query = _query+(BA.NumberToString(_globalcantidadoriginal)+", ");
_query = _query+("'"+mostCurrent._starter._globalcliente._agrupacion_alterna+"'");
_query = _query+(",'"+mostCurrent._spnunidad._selecteditem("UNIDAD")+"'");
_query = _query+(",'"+_cod_art_referencia+"'");
_query = _query+(", "+BA.NumberToString(_globalimpuestoarticulo)+" ");
_query = _query+(")");
_estado = "insert";
 if (true) break;

case 164:
state = 175;
catchState = 168;
state = 166;
if (true) break;

case 166:
state = 175;
catchState = 168;
mostCurrent._starter._sql1.ExecNonQuery(_query);
_mensaje = "";
 if (true) break;

case 168:
state = 169;
catchState = 0;
if (true) break;

case 169:
state = 174;
if (Common.LastException(mostCurrent.activityBA).getMessage().indexOf("UNIQUE")>-1) { 
state = 171;
}else {
state = 173;
}if (true) break;

case 171:
state = 174;
_mensaje = "DUPLICADO";
 if (true) break;

case 173:
state = 174;
_mensaje = "ERROR NO DETERMINADO: "+Common.LastException(mostCurrent.activityBA).getMessage();
 if (true) break;

case 174:
state = 175;
if (true) break;

case 175:
state = 219;
catchState = 0;
if ((_mensaje).equals("") && mostCurrent._iva._esartgravado) { 
state = 177;
}if (true) break;

case 177:
state = 178;
_query = "";
if (true) break;

case 178:
state = 207;
if (_globallineayaexiste) { 
state = 180;
}else {
state = 194;
}if (true) break;

case 180:
state = 181;
if (true) break;

case 181:
state = 192;
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,_tmpcantidad)==mostCurrent._ut._cdbl(mostCurrent.activityBA,(Object)(0)) || _tmpcantidad.trim().equals("")) { 
state = 183;
}else {
state = 185;
}if (true) break;

case 183:
state = 192;
_query = "";
_query = _query+("Delete from MOVIMIENTO_DET_TMP_IMPUESTOS ");
_query = _query+("where Cod_Art = '"+mostCurrent._edcodart._gettext().replace("'","")+"' ");
_query = _query+("AND UNIDAD = '"+mostCurrent._spnunidad._selecteditem("UNIDAD")+"' ");
_estado = "delete";
 if (true) break;

case 185:
state = 186;
_query = "";
_query = _query+("Update MOVIMIENTO_DET_TMP_IMPUESTOS ");
_query = _query+("Set ");
_query = _query+("   TARIFA = "+BA.NumberToString(mostCurrent._iva._tarifa)+" ");
_query = _query+("  ,FACTOR_IVA = NULL ");
_query = _query+("  ,MONTO = "+BA.NumberToString(_impuestolinea)+" ");
if (true) break;

case 186:
state = 191;
if (_exoneracionlinea>0) { 
state = 188;
}else {
state = 190;
}if (true) break;

case 188:
state = 191;
_query = _query+("  ,IMPUESTO_NETO = "+BA.NumberToString(_impuestolinea-_exoneracionlinea)+"  ");
 if (true) break;

case 190:
state = 191;
_query = _query+("  ,IMPUESTO_NETO = null  ");
 if (true) break;

case 191:
state = 192;
_query = _query+(" where Cod_Art = '"+mostCurrent._edcodart._gettext().replace("'","")+"' ");
_query = _query+("AND UNIDAD = '"+mostCurrent._spnunidad._selecteditem("UNIDAD")+"' ");
_estado = "update";
 if (true) break;

case 192:
state = 207;
 if (true) break;

case 194:
state = 195;
_query = "";
_query = _query+("Insert into MOVIMIENTO_DET_TMP_IMPUESTOS (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA,FACTOR_IVA,MONTO,IMPUESTO_NETO)");
_query = _query+("Values ");
_query = _query+("( ");
_query = _query+("'"+mostCurrent._starter._globalcod_cia+"' ");
if (true) break;

case 195:
state = 200;
if ((mostCurrent._starter._globalcliente._ruta).equals("") == false) { 
state = 197;
}else {
state = 199;
}if (true) break;

case 197:
state = 200;
_query = _query+(",'"+mostCurrent._starter._globalcliente._ruta+"' ");
 if (true) break;

case 199:
state = 200;
_query = _query+(",'"+mostCurrent._starter._globalruta+"' ");
 if (true) break;

case 200:
state = 201;
_query = _query+("  ,'"+_globalconsecutivo+"' ");
_query = _query+("  ,'"+mostCurrent._edcodart._gettext().replace("'","")+"' ");
_query = _query+("  ,'"+mostCurrent._spnunidad._selecteditem("UNIDAD")+"' ");
_query = _query+("  ,'"+mostCurrent._iva._codigo_impuesto+"' ");
_query = _query+("  ,'"+mostCurrent._iva._codigo_tarifa+"' ");
_query = _query+("  , "+BA.NumberToString(mostCurrent._iva._tarifa)+"  ");
_query = _query+("  , NULL ");
_query = _query+("  , "+BA.NumberToString(_impuestolinea)+"  ");
if (true) break;

case 201:
state = 206;
if (_exoneracionlinea>0) { 
state = 203;
}else {
state = 205;
}if (true) break;

case 203:
state = 206;
_query = _query+("  , "+BA.NumberToString(_impuestolinea-_exoneracionlinea)+"  ");
 if (true) break;

case 205:
state = 206;
_query = _query+("  , NULL ");
 if (true) break;

case 206:
state = 207;
_query = _query+("  ) ");
_estado = "insert";
 if (true) break;

case 207:
state = 218;
catchState = 211;
state = 209;
if (true) break;

case 209:
state = 218;
catchState = 211;
mostCurrent._starter._sql1.ExecNonQuery(_query);
_mensaje = "";
 if (true) break;

case 211:
state = 212;
catchState = 0;
if (true) break;

case 212:
state = 217;
if (Common.LastException(mostCurrent.activityBA).getMessage().indexOf("UNIQUE")>-1) { 
state = 214;
}else {
state = 216;
}if (true) break;

case 214:
state = 217;
_mensaje = "DUPLICADO";
 if (true) break;

case 216:
state = 217;
_mensaje = "ERROR NO DETERMINADO: "+Common.LastException(mostCurrent.activityBA).getMessage();
 if (true) break;

case 217:
state = 218;
if (true) break;

case 218:
state = 219;
catchState = 0;
 if (true) break;

case 219:
state = 251;
if ((_mensaje).equals("") && mostCurrent._iva._esexonerado) { 
state = 221;
}if (true) break;

case 221:
state = 222;
_query = "";
if (true) break;

case 222:
state = 239;
if (_globallineayaexiste) { 
state = 224;
}else {
state = 232;
}if (true) break;

case 224:
state = 225;
if (true) break;

case 225:
state = 230;
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,_tmpcantidad)==mostCurrent._ut._cdbl(mostCurrent.activityBA,(Object)(0)) || _tmpcantidad.trim().equals("")) { 
state = 227;
}else {
state = 229;
}if (true) break;

case 227:
state = 230;
_query = "";
_query = _query+("Delete from MOVIMIENTO_DET_TMP_EXONERACIONES ");
_query = _query+("where Cod_Art = '"+mostCurrent._edcodart._gettext().replace("'","")+"' ");
_query = _query+("AND UNIDAD = '"+mostCurrent._spnunidad._selecteditem("UNIDAD")+"' ");
_estado = "delete";
 if (true) break;

case 229:
state = 230;
_query = "";
_query = _query+("Update MOVIMIENTO_DET_TMP_EXONERACIONES ");
_query = _query+("Set ");
_query = _query+("   NOMBRE_INSTITUCION = '"+mostCurrent._iva._nombre_institucion+"' ");
_query = _query+("  ,NUM_RESOLUCION_AUTORIZA = '"+mostCurrent._iva._num_resolucion_autoriza+"' ");
_query = _query+("  ,PORCENTAJE_EXONERACION = "+BA.NumberToString(mostCurrent._iva._porcentaje_exoneracion)+"  ");
_query = _query+("  ,MONTO_EXONERACION = "+BA.NumberToString(_exoneracionlinea)+"  ");
_query = _query+("Where COD_ART = '"+mostCurrent._edcodart._gettext().replace("'","")+"' ");
_query = _query+("  and UNIDAD = '"+mostCurrent._spnunidad._selecteditem("UNIDAD")+"' ");
_estado = "update";
 if (true) break;

case 230:
state = 239;
 if (true) break;

case 232:
state = 233;
_query = "";
_query = _query+("Insert into MOVIMIENTO_DET_TMP_EXONERACIONES (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION)");
_query = _query+("Values ");
_query = _query+("( ");
_query = _query+("'"+mostCurrent._starter._globalcod_cia+"' ");
if (true) break;

case 233:
state = 238;
if ((mostCurrent._starter._globalcliente._ruta).equals("") == false) { 
state = 235;
}else {
state = 237;
}if (true) break;

case 235:
state = 238;
_query = _query+(",'"+mostCurrent._starter._globalcliente._ruta+"' ");
 if (true) break;

case 237:
state = 238;
_query = _query+(",'"+mostCurrent._starter._globalruta+"' ");
 if (true) break;

case 238:
state = 239;
_query = _query+("  ,'"+_globalconsecutivo+"' ");
_query = _query+("  ,'"+mostCurrent._edcodart._gettext().replace("'","")+"' ");
_query = _query+("  ,'"+mostCurrent._spnunidad._selecteditem("UNIDAD")+"' ");
_query = _query+("  ,'"+mostCurrent._iva._codigo_exoneracion+"' ");
_query = _query+("  ,'"+mostCurrent._iva._nombre_institucion+"' ");
_query = _query+("  ,'"+mostCurrent._iva._num_resolucion_autoriza+"' ");
_query = _query+("  ,'"+mostCurrent._iva._fecha_emision+"' ");
_query = _query+("  , "+BA.NumberToString(mostCurrent._iva._porcentaje_exoneracion)+"  ");
_query = _query+("  , "+BA.NumberToString(_exoneracionlinea)+"  ");
_query = _query+("  ) ");
_estado = "insert";
 if (true) break;

case 239:
state = 250;
catchState = 243;
state = 241;
if (true) break;

case 241:
state = 250;
catchState = 243;
mostCurrent._starter._sql1.ExecNonQuery(_query);
_mensaje = "";
 if (true) break;

case 243:
state = 244;
catchState = 0;
if (true) break;

case 244:
state = 249;
if (Common.LastException(mostCurrent.activityBA).getMessage().indexOf("UNIQUE")>-1) { 
state = 246;
}else {
state = 248;
}if (true) break;

case 246:
state = 249;
_mensaje = "DUPLICADO";
 if (true) break;

case 248:
state = 249;
_mensaje = "ERROR NO DETERMINADO: "+Common.LastException(mostCurrent.activityBA).getMessage();
 if (true) break;

case 249:
state = 250;
if (true) break;

case 250:
state = 251;
catchState = 0;
 if (true) break;

case 251:
state = 252;
_tmpsubtotal = mostCurrent._ut._redondear(mostCurrent.activityBA,_tmpsubtotal,mostCurrent._starter._globalparametros._redondeomontos);
_tmpdescuento = mostCurrent._ut._redondear(mostCurrent.activityBA,_tmpdescuento,mostCurrent._starter._globalparametros._redondeomontos);
_tmptotal = mostCurrent._ut._redondear(mostCurrent.activityBA,_tmptotal,mostCurrent._starter._globalparametros._redondeomontos);
if (true) break;

case 252:
state = 310;
if ((_mensaje).equals("")) { 
state = 254;
}else {
state = 309;
}if (true) break;

case 254:
state = 255;
_globalsubtotal = (_globalsubtotal+_tmpsubtotal)-_updatesubtotal;
_globaldescuento = (_globaldescuento+_tmpdescuento)-_updatedescuento;
_globalimpuesto = (_globalimpuesto+_tmpimpuesto)-_updateimpuesto;
_globaltotal = (_globaltotal+_tmptotal)-_updatetotal;
if (true) break;

case 255:
state = 262;
switch (BA.switchObjectToInt(_estado,"insert","update","delete")) {
case 0: 
    state = 257;
    break;
case 1: 
    state = 259;
    break;
case 2: 
    state = 261;
    break;
}
 if (true) break;

case 257:
state = 262;
_globallineas = (int) (_globallineas+1);
_globallineasconsecutivo = (int) (_globallineasconsecutivo+1);
 if (true) break;

case 259:
state = 262;
 if (true) break;

case 261:
state = 262;
_globallineas = (int) (_globallineas-1);
 if (true) break;

case 262:
state = 263;
_puedebuscarxcodigo = false;
_puedebuscarxdescripcion = false;
if (true) break;

case 263:
state = 276;
if (mostCurrent._pager.getCurrentPage()==1) { 
state = 265;
}if (true) break;

case 265:
state = 266;
if (true) break;

case 266:
state = 275;
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA) { 
state = 268;
}else {
state = 270;
}if (true) break;

case 268:
state = 275;
_loadgridarticulos("");
 if (true) break;

case 270:
state = 271;
if (true) break;

case 271:
state = 274;
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.VENTA_DIRECTA) { 
state = 273;
}if (true) break;

case 273:
state = 274;
_loadgridarticulos("");
 if (true) break;

case 274:
state = 275;
 if (true) break;

case 275:
state = 276;
if (true) break;

case 276:
state = 277;
_codartultimogestionado = mostCurrent._edcodart._gettext();
_limpiarcampos();
if (true) break;

case 277:
state = 292;
switch (BA.switchObjectToInt(mostCurrent._pager.getCurrentPage(),(int) (1),(int) (2))) {
case 0: 
    state = 279;
    break;
case 1: 
    state = 291;
    break;
}
 if (true) break;

case 279:
state = 280;
if (true) break;

case 280:
state = 289;
if ((mostCurrent._editfocus.getText()).equals("edDescripcionAgregar")) { 
state = 282;
}else {
state = 284;
}if (true) break;

case 282:
state = 289;
mostCurrent._eddescripcionagregar._requestfocus();
mostCurrent._eddescripcionagregar._selectall();
 if (true) break;

case 284:
state = 285;
if (true) break;

case 285:
state = 288;
if ((mostCurrent._editfocus.getText()).equals("edCodArtAgregar")) { 
state = 287;
}if (true) break;

case 287:
state = 288;
mostCurrent._edcodartagregar._requestfocus();
mostCurrent._edcodartagregar._selectall();
 if (true) break;

case 288:
state = 289;
 if (true) break;

case 289:
state = 292;
 if (true) break;

case 291:
state = 292;
mostCurrent._eddescripciondet._requestfocus();
mostCurrent._eddescripciondet._selectall();
 if (true) break;

case 292:
state = 293;
// oculta el teclado
_miime = new IME();
_miime.Initialize("miIME");
_miime.HideKeyboard(mostCurrent.activityBA);
_tmpprecio = 0;
_globalartprecio = 0;
Common.LogImpl("8153879087","GlobalArtPrecio = "+BA.NumberToString(_globalartprecio),0);
_globalartdesc = 0;
_globalartgravado = false;
_globalfactorconversion = 0;
_globalexistencias = 0;
mostCurrent._lblsubtotal._settext(Common.NumberFormat2(_globalsubtotal,1,(int) (2),(int) (2),true));
mostCurrent._lbldescuento._settext(Common.NumberFormat2(_globaldescuento,1,(int) (2),(int) (2),true));
mostCurrent._lblimpuesto._settext(Common.NumberFormat2(_globalimpuesto,1,(int) (2),(int) (2),true));
mostCurrent._lbltotalgeneral._settext(Common.NumberFormat2(_globaltotal,1,(int) (2),(int) (2),true));
mostCurrent._lbltotallineas._settext("Total de Líneas: "+BA.NumberToString(_globallineas));
_cod_art_referencia = "";
mostCurrent._picdel.setEnabled(false);
if (true) break;

case 293:
state = 307;
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA) { 
state = 295;
}if (true) break;

case 295:
// recarga los articulos pendientes del movimiento a aplicar
state = 296;
_query = "";
_query = _query+("SELECT AR.rowid, D.COD_CIA,D.COD_ART,AR.DESCRIPCION,D.CANTIDAD AS CANTIDAD_ORIGINAL,AR.GRAVADO,AR.EMBALAJE,ar.COD_FAM, ar.COD_SUB_FAM,D.CANTIDAD, AR.EXISTENCIA_CAMION AS EXISTENCIA_CIA,D.PRECIO AS PRECIO_BASE, ar.PRECIO_AUTO_SERVICIO, ar.PRECIO_DOMICILIO, ar.PRECIO_ESPECIAL,D.PORCENTAJE_DESC, D.UNIDAD AS UNIDAD, AR.COD_ART_REFERENCIA "+"FROM MOVIMIENTO_APLICAR_DET AS D "+"INNER JOIN ARTICULOS_CAMION AS AR "+"   ON D.COD_ART = AR.COD_ART " );
_query = _query+("  AND D.NUM_MOVIMIENTO = ? ");
_query = _query+("  AND D.COD_ART NOT IN (SELECT COD_ART FROM MOVIMIENTO_DET_TMP AS DT) ");
_query = _query+("  AND AR.ES_SERVICIO = 'N' ");
_postmp = (int) (0);
if (true) break;

case 296:
state = 299;
if (mostCurrent._ulvarticulos.NumberOfItems()>0) { 
state = 298;
}if (true) break;

case 298:
state = 299;
_postmp = mostCurrent._ulvarticulos.GetFirstVisiblePosition();
mostCurrent._ulvarticulos.ClearContent(mostCurrent.activityBA);
 if (true) break;

case 299:
state = 300;
mostCurrent._tbarticulos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_query,new String[]{mostCurrent._edmovimientoxaplicarnum.getText()}));
if (true) break;

case 300:
state = 303;
step = 1;
limit = mostCurrent._tbarticulos.getRowCount()-1;
_i = 0 ;
state = 317;
if (true) break;

case 302:
state = 318;
mostCurrent._tbarticulos.setPosition((int) (_i));
mostCurrent._ulvarticulos.AddItem("ulvArticulosRow",mostCurrent._tbarticulos.GetLong("rowid"));
 if (true) break;

case 303:
state = 306;
if (_postmp<mostCurrent._tbarticulos.getRowCount()) { 
state = 305;
}if (true) break;

case 305:
state = 306;
mostCurrent._ulvarticulos.JumpTo(_postmp,false);
 if (true) break;

case 306:
state = 307;
if (true) break;

case 307:
state = 310;
_loadgriddetallemovimiento();
_globalarticuloencontrado = false;
 if (true) break;

case 309:
state = 310;
Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
state = 319;
return;
case 319:
state = 310;
_result = (Integer) result[0];
 if (true) break;

case 310:
state = -1;
mostCurrent._edcantidad._settext("");
Common.CallSubDelayed(processBA,mamovimientosarticulos.getObject(),"DetalleDeLineas_GoTo_FIN");
if (true) break;

case 317:
// condicion del ciclo sobre las filas de tbArticulos
state = 303;
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) { 
state = 302;
}if (true) break;

case 318:
state = 317;
_i = _i + 0 + step;
if (true) break;
        }
        } catch (Exception e) {
            // sin Try activo se propaga; si no, continua en el bloque Catch
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
}

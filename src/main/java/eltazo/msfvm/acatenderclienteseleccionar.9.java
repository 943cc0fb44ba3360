package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.mslistsearch2;
import SelbeRel.eltazo.msspinner;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.sql.SQL;

public class acatenderclienteseleccionar extends Activity implements B4AActivity{
	public static acatenderclienteseleccionar mostCurrent;
	public static BA processBA;
	BA activityBA;
    
public msedittext _edclientecodigo = null;
public msedittext _edclientenombre = null;
public msedittext _eddireccion = null;
public msedittext _edencargado = null;
public msedittext _edtelefono = null;
public msedittext _edemail = null;
public msedittext _eddiascredito = null;
public EditTextWrapper _edlimitecredito = null;
public msedittext _edclientecodigosolicitardatos = null;
public msedittext _edclientenombresolicitardatos = null;
public msedittext _ednombrecomercialsolicitardatos = null;
public msedittext _edidextranjerosolicitardatos = null;
public msedittext _edcedulasolicitardatos = null;
public msedittext _edareatelefonosolicitardatos = null;
public msedittext _eddireccionsolicitardatos = null;
public msedittext _edencargadosolicitardatos = null;
public msedittext _edtelefonosolicitardatos = null;
public msedittext _edemailsolicitardatos = null;
public msedittext _eddiascreditosolicitardatos = null;
public msedittext _edlimitecreditosolicitardatos = null;
public msspinner _lsttipocedulasolicitardatos = null;
public EditTextWrapper _edobservacionsolicitardatos = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbcontadosolicitardatos = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbcreditosolicitardatos = null;
public mslistsearch2 _lstprovincia = null;
public mslistsearch2 _lstcanton = null;
public mslistsearch2 _lstdistrito = null;
public mslistsearch2 _lstbarrio = null;
public msedittext _edsennassolicitardatos = null;
public mslistsearch2 _lsttipocliente = null;
public mslistsearch2 _lsttipoprecio = null;
public msedittext _eddescuentosolicitardatos = null;
public PanelWrapper _pnldatossolicitadosclientes = null;
public msedittext _ednombre2 = null;
public msedittext _edapellido1 = null;
public msedittext _edapellido2 = null;
public msedittext _edtelefono2 = null;
public msedittext _edencargado2 = null;
public mslistsearch2 _lstcadena = null;
public mslistsearch2 _lstcomunidad = null;
public mslistsearch2 _lstcategoriageneral = null;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.ut _ut = null;
public static String _tipo_doc_electronico = "";
public static boolean _puedeactualizardatos = false;

public static String  _solicitardatoscliente() throws Exception{
SQL.CursorWrapper _c = null;
SQL.CursorWrapper _cdatosclientes = null;
String _strquery = "";
_c = new SQL.CursorWrapper();
_cdatosclientes = new SQL.CursorWrapper();
_puedeactualizardatos = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnldatossolicitadosclientes.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnldatossolicitadosclientes.BringToFront();
if ((mostCurrent._starter._globalcod_cia).equals("") || (mostCurrent._starter._globalruta).equals("")) { 
mostCurrent._ut._cargaparametros(mostCurrent.activityBA,"","");
 };
 // Defaults for new clients come from the route description
_strquery = " select * from RUTAS_DESCRIPCION where COD_CIA = '"+mostCurrent._starter._globalcod_cia+"' ";
_strquery = _strquery+"and RUTA = '"+mostCurrent._starter._globalruta+"' ";
try { 
SQL.CursorWrapper _cr = new SQL.CursorWrapper();
_cr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cr, mostCurrent._starter._sql1.ExecQuery(_strquery));
_cr.setPosition((int) (0));
mostCurrent._starter._globalparametros._cliente_nuevo_supervisor = _cr.GetString("SUPERVISOR");
mostCurrent._starter._globalparametros._cliente_nuevo_grupo = _cr.GetString("GRUPO");
mostCurrent._starter._globalparametros._cliente_nuevo_subgrupo = _cr.GetString("SUBGRUPO");
mostCurrent._starter._globalparametros._cliente_nuevo_segmento_abc = _cr.GetString("SEGMENTO_ABC");
mostCurrent._starter._globalparametros._cliente_nuevo_bloque = _cr.GetString("BLOQUE");
mostCurrent._starter._globalparametros._cliente_nuevo_almacen = _cr.GetString("ALMACEN");
mostCurrent._starter._globalparametros._cliente_nuevo_tipo_precio = _cr.GetString("TIPO_PRECIO");
mostCurrent._starter._globalparametros._cliente_nuevo_ruta_reparto = _cr.GetString("RUTA_REPARTO");
mostCurrent._starter._globalparametros._cliente_nuevo_tipo_cliente = _cr.GetString("TIPO_CLIENTE");
mostCurrent._starter._globalparametros._cliente_nuevo_cadena = _cr.GetString("CADENA");
mostCurrent._starter._globalparametros._cliente_nuevo_comunidad = _cr.GetString("COMUNIDAD");
mostCurrent._starter._globalparametros._cliente_nuevo_categoria_general = _cr.GetString("CATEGORIA_GENERAL");
_cr.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("813631526",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._ut._enviarcorreo(mostCurrent.activityBA,"SolicitarDatosCliente","Error al ejecutar este query: "+_strquery+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._eddescuentosolicitardatos._settext("0");
if (mostCurrent._starter._globalparametros._max_porc_cli_nuevo >0) { 
mostCurrent._eddescuentosolicitardatos._setinputtype(mostCurrent._eddescuentosolicitardatos._input_type_decimal_numbers);
 }else {
mostCurrent._eddescuentosolicitardatos._setinputtype(mostCurrent._eddescuentosolicitardatos._input_type_none);
 };
mostCurrent._lsttipocedulasolicitardatos._clear();
mostCurrent._lsttipocedulasolicitardatos._add("<Tipo>");
mostCurrent._lsttipocedulasolicitardatos._add("F\u00edsica");
mostCurrent._lsttipocedulasolicitardatos._add("Jur\u00eddica");
mostCurrent._lsttipocedulasolicitardatos._add("DIMEX");
mostCurrent._lsttipocedulasolicitardatos._add("NITE");
if (mostCurrent._lsttipocedulasolicitardatos._getsize()>0) { 
mostCurrent._lsttipocedulasolicitardatos._setselectedindex((int) (0));
_lsttipocedulasolicitardatos_itemclick((int) (0),(Object)(0));
 };
_limpiarcampossolicitardatos();
 // Data already requested for this client takes precedence over the client record
if (mostCurrent._starter._globalparametros._cliente_centralizado ==anywheresoftware.b4a.keywords.Common.False) { 
_cdatosclientes.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM DATOS_SOLICITADOS_CLIENTES WHERE NO_CLIENTE = ? AND RUTA = ?",new String[]{mostCurrent._edclientecodigo._gettext(),mostCurrent._starter._globalcliente._ruta})));
 }else {
_cdatosclientes.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM DATOS_SOLICITADOS_CLIENTES WHERE NO_CLIENTE = ? ",new String[]{mostCurrent._edclientecodigo._gettext()})));
 };
if (_cdatosclientes.getRowCount()>0) { 
_cdatosclientes.setPosition((int) (0));
if (_cdatosclientes.GetString("CEDULA_TIPO")!= null && _cdatosclientes.GetString("CEDULA_TIPO").equals("") == false) { 
mostCurrent._lsttipocedulasolicitardatos._settext(_cdatosclientes.GetString("CEDULA_TIPO"));
_lsttipocedulasolicitardatos_itemclick((int) (0),(Object)(0));
 };
mostCurrent._edcedulasolicitardatos._settext(_cdatosclientes.GetString("CEDULA"));
_tipo_doc_electronico = _cdatosclientes.GetString("TIPO_DOC_ELECTRONICO");
mostCurrent._edclientecodigosolicitardatos._settext(mostCurrent._edclientecodigo._gettext());
mostCurrent._edclientenombresolicitardatos._settext(_cdatosclientes.GetString("NOMBRE"));
mostCurrent._eddireccionsolicitardatos._settext(_cdatosclientes.GetString("DIRECCION"));
mostCurrent._edtelefonosolicitardatos._settext(_cdatosclientes.GetString("TELEFONO"));
mostCurrent._edencargadosolicitardatos._settext(_cdatosclientes.GetString("ENCARGADO"));
mostCurrent._edemailsolicitardatos._settext(_cdatosclientes.GetString("EMAIL"));
mostCurrent._ednombrecomercialsolicitardatos._settext(_cdatosclientes.GetString("NOMBRE_FANTASIA"));
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_cdatosclientes.GetString("CREDITO_APROBADO"))==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rdbcreditosolicitardatos.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edlimitecreditosolicitardatos._settext(BA.NumberToString(_cdatosclientes.GetDouble("LIMITE_CREDITO")));
mostCurrent._eddiascreditosolicitardatos._settext(BA.NumberToString(_cdatosclientes.GetInt("DIAS_CREDITO")));
 }else {
mostCurrent._rdbcontadosolicitardatos.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._edobservacionsolicitardatos.setText(BA.ObjectToCharSequence(_cdatosclientes.GetString("OBSERVACION")));
_puedeactualizardatos = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lstprovincia._clear();
mostCurrent._lstcanton._clear();
mostCurrent._lstdistrito._clear();
mostCurrent._lstbarrio._clear();
mostCurrent._lsttipoprecio._clear();
mostCurrent._lsttipocliente._clear();
mostCurrent._lstcadena._clear();
mostCurrent._lstcomunidad._clear();
mostCurrent._lstcategoriageneral._clear();
if (mostCurrent._starter._globalparametros._cliente_centralizado ==anywheresoftware.b4a.keywords.Common.False) { 
_c.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM CLIENTES WHERE NO_CLIENTE = ? AND RUTA = ?",new String[]{mostCurrent._edclientecodigo._gettext(),mostCurrent._starter._globalcliente._ruta})));
 }else {
_c.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM CLIENTES WHERE NO_CLIENTE = ? ",new String[]{mostCurrent._edclientecodigo._gettext()})));
 };
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
try { 
if ((_c.GetString("AREATELEFONO")).equals("")) { 
 }else {
mostCurrent._edareatelefonosolicitardatos._settext(_c.GetString("AREATELEFONO"));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("813631625",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
if ((_c.GetString("IDENTIFICACIONEXTRANJERO")).equals("")) { 
 }else {
mostCurrent._edidextranjerosolicitardatos._settext(_c.GetString("IDENTIFICACIONEXTRANJERO"));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("813631633",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
if (_c.GetString("PROVINCIA")!= null && _c.GetString("PROVINCIA").equals("") == false) { 
mostCurrent._lstprovincia._settext(mostCurrent._starter._sql1.ExecQuerySingleResult("select ProvinciaNombre from DGT_Division_Territorial where ProvinciaCodigo = '"+_c.GetString("PROVINCIA")+"' "));
mostCurrent._lstprovincia._valuemember = _c.GetString("PROVINCIA");
 };
if (_c.GetString("CANTON")!= null && _c.GetString("CANTON").equals("") == false) { 
mostCurrent._lstcanton._settext(mostCurrent._starter._sql1.ExecQuerySingleResult("select CantonNombre from DGT_Division_Territorial where ProvinciaCodigo = '"+_c.GetString("PROVINCIA")+"' and CantonCodigo = '"+_c.GetString("CANTON")+"'"));
mostCurrent._lstcanton._valuemember = _c.GetString("CANTON");
 };
if (_c.GetString("DISTRITO")!= null && _c.GetString("DISTRITO").equals("") == false) { 
mostCurrent._lstdistrito._settext(mostCurrent._starter._sql1.ExecQuerySingleResult("select DistritoNombre from DGT_Division_Territorial where ProvinciaCodigo = '"+_c.GetString("PROVINCIA")+"' and CantonCodigo = '"+_c.GetString("CANTON")+"' and DistritoCodigo = '"+_c.GetString("DISTRITO")+"' "));
mostCurrent._lstdistrito._valuemember = _c.GetString("DISTRITO");
 };
if (_c.GetString("BARRIO")!= null && _c.GetString("BARRIO").equals("") == false) { 
mostCurrent._lstbarrio._settext(mostCurrent._starter._sql1.ExecQuerySingleResult("select BarrioNombre from DGT_Division_Territorial where ProvinciaCodigo = '"+_c.GetString("PROVINCIA")+"' and CantonCodigo = '"+_c.GetString("CANTON")+"' and DistritoCodigo = '"+_c.GetString("DISTRITO")+"' and BarrioCodigo = '"+_c.GetString("BARRIO")+"' "));
mostCurrent._lstbarrio._valuemember = _c.GetString("BARRIO");
 };
mostCurrent._lstcanton._setparametros(new String[]{mostCurrent._lstprovincia._valuemember});
mostCurrent._lstdistrito._setparametros(new String[]{mostCurrent._lstprovincia._valuemember,mostCurrent._lstcanton._valuemember});
_puedeactualizardatos = anywheresoftware.b4a.keywords.Common.True;
if ((_c.GetString("SENNAS")).equals("") == false) { 
mostCurrent._edsennassolicitardatos._settext(_c.GetString("SENNAS"));};
if ((_c.GetString("EMAIL")).equals("")) { 
if ((_c.GetString("EMAIL_FAC_ELEC")).equals("") == false) { 
mostCurrent._edemailsolicitardatos._settext(_c.GetString("EMAIL_FAC_ELEC"));};
 }else {
mostCurrent._edemailsolicitardatos._settext(_c.GetString("EMAIL"));
 };
 };
if (_c.GetString("NOMBRE2")!= null && _c.GetString("NOMBRE2").equals("") == false) { 
mostCurrent._ednombre2._settext(_c.GetString("NOMBRE2"));
 };
if (_c.GetString("APELLIDO1")!= null && _c.GetString("APELLIDO1").equals("") == false) { 
mostCurrent._edapellido1._settext(_c.GetString("APELLIDO1"));
 };
if (_c.GetString("APELLIDO2")!= null && _c.GetString("APELLIDO2").equals("") == false) { 
mostCurrent._edapellido2._settext(_c.GetString("APELLIDO2"));
 };
if (_c.GetString("TELEFONO2")!= null && _c.GetString("TELEFONO2").equals("") == false) { 
mostCurrent._edtelefono2._settext(_c.GetString("TELEFONO2"));
 };
if (_c.GetString("ENCARGADO2")!= null && _c.GetString("ENCARGADO2").equals("") == false) { 
mostCurrent._edencargado2._settext(_c.GetString("ENCARGADO2"));
 };
if (_c.GetString("CADENA")!= null && _c.GetString("CADENA").trim().equals("") == false) { 
mostCurrent._lstcadena._valuemember = _c.GetString("CADENA").trim();
 };
if (_c.GetString("COMUNIDAD")!= null && _c.GetString("COMUNIDAD").equals("") == false) { 
mostCurrent._lstcomunidad._valuemember = _c.GetString("COMUNIDAD");
 };
if (_c.GetString("CATEGORIA_GENERAL")!= null && _c.GetString("CATEGORIA_GENERAL").equals("") == false) { 
mostCurrent._lstcategoriageneral._valuemember = _c.GetString("CATEGORIA_GENERAL");
 };
try { 
mostCurrent._lsttipocliente._valuemember = _c.GetString("TIPO_CLIENTE");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("813631732",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
mostCurrent._lsttipoprecio._valuemember = _c.GetString("TIPO_PRECIO");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("813631737",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
mostCurrent._eddescuentosolicitardatos._settext(_c.GetString("DESCUENTO"));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("813631742",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 }else {
if (mostCurrent._starter._globalparametros._cliente_centralizado ==anywheresoftware.b4a.keywords.Common.False) { 
_c.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM CLIENTES WHERE NO_CLIENTE = ? AND RUTA = ?",new String[]{mostCurrent._edclientecodigo._gettext(),mostCurrent._starter._globalcliente._ruta})));
 }else {
_c.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM CLIENTES WHERE NO_CLIENTE = ? ",new String[]{mostCurrent._edclientecodigo._gettext()})));
 };
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
if (_c.GetString("CEDULA_TIPO")!= null && _c.GetString("CEDULA_TIPO").equals("") == false) { 
mostCurrent._lsttipocedulasolicitardatos._settext(_c.GetString("CEDULA_TIPO"));
_lsttipocedulasolicitardatos_itemclick((int) (0),(Object)(0));
 };
mostCurrent._edcedulasolicitardatos._settext(_c.GetString("CEDULA"));
_tipo_doc_electronico = _c.GetString("TIPO_DOC_ELECTRONICO");
mostCurrent._edemailsolicitardatos._settext(_c.GetString("EMAIL"));
mostCurrent._ednombrecomercialsolicitardatos._settext(_c.GetString("NOMBRE_FANTASIA"));
mostCurrent._lsttipocliente._valuemember = _c.GetString("TIPO_CLIENTE");
mostCurrent._lsttipoprecio._valuemember = _c.GetString("TIPO_PRECIO");
mostCurrent._eddescuentosolicitardatos._settext(_c.GetString("DESCUENTO"));
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_c.GetString("CREDITO_APROBADO"))==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rdbcreditosolicitardatos.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._rdbcontadosolicitardatos.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
_puedeactualizardatos = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lstprovincia._clear();
mostCurrent._lstcanton._clear();
mostCurrent._lstdistrito._clear();
mostCurrent._lstbarrio._clear();
mostCurrent._lsttipoprecio._clear();
mostCurrent._lsttipocliente._clear();
mostCurrent._lstcadena._clear();
mostCurrent._lstcomunidad._clear();
mostCurrent._lstcategoriageneral._clear();
if (_c.GetString("AREATELEFONO")== null) { 
mostCurrent._edareatelefonosolicitardatos._settext("");}
else {
mostCurrent._edareatelefonosolicitardatos._settext(_c.GetString("AREATELEFONO"));};
try { 
if (_c.GetString("IDENTIFICACIONEXTRANJERO")== null) { 
mostCurrent._edidextranjerosolicitardatos._settext("");}
else {
mostCurrent._edidextranjerosolicitardatos._settext(_c.GetString("IDENTIFICACIONEXTRANJERO"));};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("813631808",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._edidextranjerosolicitardatos._settext("");
 };
if (_c.GetString("PROVINCIA")!= null && _c.GetString("PROVINCIA").equals("") == false) { 
mostCurrent._lstprovincia._settext(mostCurrent._starter._sql1.ExecQuerySingleResult("select ProvinciaNombre from DGT_Division_Territorial where ProvinciaCodigo = '"+_c.GetString("PROVINCIA")+"' "));
mostCurrent._lstprovincia._valuemember = _c.GetString("PROVINCIA");
 };
if (_c.GetString("CANTON")!= null && _c.GetString("CANTON").equals("") == false) { 
mostCurrent._lstcanton._settext(mostCurrent._starter._sql1.ExecQuerySingleResult("select CantonNombre from DGT_Division_Territorial where ProvinciaCodigo = '"+_c.GetString("PROVINCIA")+"' and CantonCodigo = '"+_c.GetString("CANTON")+"'"));
mostCurrent._lstcanton._valuemember = _c.GetString("CANTON");
 };
if (_c.GetString("DISTRITO")!= null && _c.GetString("DISTRITO").equals("") == false) { 
mostCurrent._lstdistrito._settext(mostCurrent._starter._sql1.ExecQuerySingleResult("select DistritoNombre from DGT_Division_Territorial where ProvinciaCodigo = '"+_c.GetString("PROVINCIA")+"' and CantonCodigo = '"+_c.GetString("CANTON")+"' and DistritoCodigo = '"+_c.GetString("DISTRITO")+"' "));
mostCurrent._lstdistrito._valuemember = _c.GetString("DISTRITO");
 };
if (_c.GetString("BARRIO")!= null && _c.GetString("BARRIO").equals("") == false) { 
mostCurrent._lstbarrio._settext(mostCurrent._starter._sql1.ExecQuerySingleResult("select BarrioNombre from DGT_Division_Territorial where ProvinciaCodigo = '"+_c.GetString("PROVINCIA")+"' and CantonCodigo = '"+_c.GetString("CANTON")+"' and DistritoCodigo = '"+_c.GetString("DISTRITO")+"' and BarrioCodigo = '"+_c.GetString("BARRIO")+"' "));
mostCurrent._lstbarrio._valuemember = _c.GetString("BARRIO");
 };
mostCurrent._lstcanton._setparametros(new String[]{mostCurrent._lstprovincia._valuemember});
mostCurrent._lstdistrito._setparametros(new String[]{mostCurrent._lstprovincia._valuemember,mostCurrent._lstcanton._valuemember});
_puedeactualizardatos = anywheresoftware.b4a.keywords.Common.True;
if ((_c.GetString("SENNAS")).equals("") == false) { 
mostCurrent._edsennassolicitardatos._settext(_c.GetString("SENNAS"));};
 // Without a regular e-mail, fall back to the electronic invoice e-mail
if ((_c.GetString("EMAIL")).equals("")) { 
if (_c.GetString("EMAIL_FAC_ELEC")== null) { 
mostCurrent._edemailsolicitardatos._settext("");
 }else if((_c.GetString("EMAIL_FAC_ELEC")).equals("") == false) { 
mostCurrent._edemailsolicitardatos._settext(_c.GetString("EMAIL_FAC_ELEC"));};
 }else {
mostCurrent._edemailsolicitardatos._settext(_c.GetString("EMAIL"));
 };
if (_c.GetString("NOMBRE2")!= null && _c.GetString("NOMBRE2").equals("") == false) { 
mostCurrent._ednombre2._settext(_c.GetString("NOMBRE2"));
 };
if (_c.GetString("APELLIDO1")!= null && _c.GetString("APELLIDO1").equals("") == false) { 
mostCurrent._edapellido1._settext(_c.GetString("APELLIDO1"));
 };
if (_c.GetString("APELLIDO2")!= null && _c.GetString("APELLIDO2").equals("") == false) { 
mostCurrent._edapellido2._settext(_c.GetString("APELLIDO2"));
 };
if (_c.GetString("TELEFONO2")!= null && _c.GetString("TELEFONO2").equals("") == false) { 
mostCurrent._edtelefono2._settext(_c.GetString("TELEFONO2"));
 };
if (_c.GetString("ENCARGADO2")!= null && _c.GetString("ENCARGADO2").equals("") == false) { 
mostCurrent._edencargado2._settext(_c.GetString("ENCARGADO2"));
 };
if (_c.GetString("CADENA")!= null && _c.GetString("CADENA").trim().equals("") == false) { 
mostCurrent._lstcadena._valuemember = _c.GetString("CADENA").trim();
 };
if (_c.GetString("COMUNIDAD")!= null && _c.GetString("COMUNIDAD").equals("") == false) { 
mostCurrent._lstcomunidad._valuemember = _c.GetString("COMUNIDAD");
 };
if (_c.GetString("CATEGORIA_GENERAL")!= null && _c.GetString("CATEGORIA_GENERAL").equals("") == false) { 
mostCurrent._lstcategoriageneral._valuemember = _c.GetString("CATEGORIA_GENERAL");
 };
mostCurrent._lsttipocliente._valuemember = _c.GetString("TIPO_CLIENTE");
mostCurrent._lsttipoprecio._valuemember = _c.GetString("TIPO_PRECIO");
mostCurrent._eddescuentosolicitardatos._settext(_c.GetString("DESCUENTO"));
 };
mostCurrent._edclientecodigosolicitardatos._settext(mostCurrent._edclientecodigo._gettext());
mostCurrent._edclientenombresolicitardatos._settext(mostCurrent._edclientenombre._gettext());
mostCurrent._eddireccionsolicitardatos._settext(mostCurrent._eddireccion._gettext());
mostCurrent._edtelefonosolicitardatos._settext(mostCurrent._edtelefono._gettext());
mostCurrent._edencargadosolicitardatos._settext(mostCurrent._edencargado._gettext());
mostCurrent._edlimitecreditosolicitardatos._settext(mostCurrent._edlimitecredito.getText());
mostCurrent._eddiascreditosolicitardatos._settext(mostCurrent._eddiascredito._gettext());
mostCurrent._edemailsolicitardatos._settext(mostCurrent._edemail._gettext());
 };
try { 
_c.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("813631929",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 // Empty selections fall back to the new-client defaults of the route
if ((mostCurrent._lsttipoprecio._valuemember).equals("")) { 
mostCurrent._lsttipoprecio._valuemember = mostCurrent._starter._globalparametros._cliente_nuevo_tipo_precio;
 };
_strquery = " select DESCRIPCION from LISTAPRECIOS_ENC where COD_CIA = '"+mostCurrent._starter._globalcod_cia+"' ";
_strquery = _strquery+"  and TIPO_PRECIO = '"+mostCurrent._lsttipoprecio._valuemember+"' ";
mostCurrent._lsttipoprecio._settext(mostCurrent._starter._sql1.ExecQuerySingleResult(_strquery));
if (mostCurrent._starter._globalparametros._cliente_nuevo_tipo_precio.equals("") == false) { 
mostCurrent._lsttipoprecio._enabledset(anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._lsttipocliente._valuemember).equals("")) { 
mostCurrent._lsttipocliente._valuemember = mostCurrent._starter._globalparametros._cliente_nuevo_tipo_cliente;
 };
_strquery = " select DESCRIPCION from CLIENTES_TIPOS where COD_CIA = '"+mostCurrent._starter._globalcod_cia+"' ";
_strquery = _strquery+"  and TIPO_CLIENTE = '"+mostCurrent._lsttipocliente._valuemember+"' ";
mostCurrent._lsttipocliente._settext(mostCurrent._starter._sql1.ExecQuerySingleResult(_strquery));
if ((mostCurrent._lstcadena._valuemember.trim()).equals("") || (mostCurrent._lstcadena._valuemember.toLowerCase()).equals("null") || mostCurrent._lstcadena._valuemember == null) { 
mostCurrent._lstcadena._valuemember = mostCurrent._starter._globalparametros._cliente_nuevo_cadena.trim();
 };
_strquery = " select DESC_CADENA from CLIENTES_CADENAS where rtrim(CADENA) = '"+mostCurrent._lstcadena._valuemember.trim()+"' ";
mostCurrent._lstcadena._settext(mostCurrent._starter._sql1.ExecQuerySingleResult(_strquery));
if ((mostCurrent._lstcomunidad._valuemember).equals("") || (mostCurrent._lstcomunidad._valuemember.toLowerCase()).equals("null") || mostCurrent._lstcomunidad._valuemember == null) { 
mostCurrent._lstcomunidad._valuemember = mostCurrent._starter._globalparametros._cliente_nuevo_comunidad;
 };
_strquery = " select DESC_COMUNIDAD from CLIENTES_COMUNIDAD where rtrim(COMUNIDAD) = '"+mostCurrent._lstcomunidad._valuemember+"' ";
mostCurrent._lstcomunidad._settext(mostCurrent._starter._sql1.ExecQuerySingleResult(_strquery));
if ((mostCurrent._lstcategoriageneral._valuemember).equals("") || (mostCurrent._lstcategoriageneral._valuemember.toLowerCase()).equals("null") || mostCurrent._lstcategoriageneral._valuemember == null) { 
mostCurrent._lstcategoriageneral._valuemember = mostCurrent._starter._globalparametros._cliente_nuevo_categoria_general;
 };
_strquery = " select DESC_CATEGORIA_GENERAL from CLIENTES_CATEGORIA_GENERAL where rtrim(CATEGORIA_GENERAL) = '"+mostCurrent._lstcategoriageneral._valuemember+"' ";
mostCurrent._lstcategoriageneral._settext(mostCurrent._starter._sql1.ExecQuerySingleResult(_strquery));
 // Existing client data may be locked against edits
if (mostCurrent._starter._globalparametros._bloqueardatosclienteexistente==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ednombre2._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edapellido1._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edapellido2._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edclientenombresolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edsennassolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstprovincia._enabledset(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstcanton._enabledset(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstdistrito._enabledset(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstbarrio._enabledset(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rdbcontadosolicitardatos.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rdbcreditosolicitardatos.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._eddiascreditosolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edlimitecreditosolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lsttipoprecio._enabledset(mostCurrent._starter._globalparametros._datos_cliente_modifica_tipo_precio);
mostCurrent._lsttipocliente._enabledset(mostCurrent._starter._globalparametros._datos_cliente_modifica_canal);
if (mostCurrent._starter._globalparametros._comportamiento_como_jacks ==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._ut._hace_preventa.equals("N") && mostCurrent._ut._hace_entrega.equals("S")) { 
mostCurrent._ednombrecomercialsolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edemailsolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtelefonosolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtelefono2._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edencargadosolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edencargado2._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstcadena._enabledset(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstcomunidad._enabledset(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstcategoriageneral._setenabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }else {
mostCurrent._edcedulasolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lsttipocedulasolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ednombre2._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edapellido1._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edapellido2._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edclientenombresolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edsennassolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lstprovincia._enabledset(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lstcanton._enabledset(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lstdistrito._enabledset(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lstbarrio._enabledset(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rdbcontadosolicitardatos.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rdbcreditosolicitardatos.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._eddiascreditosolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edlimitecreditosolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lsttipoprecio._enabledset(mostCurrent._starter._globalparametros._datos_cliente_modifica_tipo_precio);
if (mostCurrent._starter._globalparametros._comportamiento_como_jacks ==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._ut._hace_preventa.equals("N") && mostCurrent._ut._hace_entrega.equals("S")) { 
mostCurrent._ednombrecomercialsolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edemailsolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edtelefonosolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edtelefono2._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edencargadosolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edencargado2._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lsttipocliente._enabledset(mostCurrent._starter._globalparametros._datos_cliente_modifica_canal);
mostCurrent._lstcadena._enabledset(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lstcomunidad._enabledset(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lstcategoriageneral._setenabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
       return "";
}
}

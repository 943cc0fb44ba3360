/*
 * Screen logic for choosing a client. Static handlers reach the live screen through mostCurrent
 * and processBA. They set up the catalog pickers with SQL over starter's sql1, build the client
 * list view inside _pan0, and reload it when the day or week/fortnight choice changes. Each reload
 * clears the fields, builds a query from the day and filter spinners, then loads the grid, guarded
 * by the shared _puedeaplicardiassemana flag. A separate path connects _serial1 to a paired device
 * chosen by the configured port.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.mslistsearch2;
import SelbeRel.eltazo.msspinner;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

public class acatenderclienteseleccionar extends Activity implements B4AActivity{
	/**
	 * Week/fortnight code written to CLIENTES_QUINCENA: 0 for S, 1 for Q1, 2 for Q2. It keeps its
	 * last value when the picked text is none of these.
	 */
	public static int _numerosemanaanualquincenal;
	/**
	 * Must be true for a reload to start. A reload sets it false and restores it only after the
	 * grid load returns, so an exception in between leaves it false.
	 */
	public static boolean _puedeaplicardiassemana;
	public static Serial _serial1;
	public static Timer _tmptimer;
	/**
	 * Live instance whose view fields every static handler reads and writes.
	 */
	public static acatenderclienteseleccionar mostCurrent;
	public static BA processBA;
	BA activityBA;
public PanelWrapper _pan0 = null;
public UltimateListViewWrapper _ulvclientes = null;
public msspinner _lstdiassemana = null;
public msspinner _lstfiltrarpor = null;
public mslistsearch2 _lstprovincia = null;
public mslistsearch2 _lstcanton = null;
public mslistsearch2 _lstdistrito = null;
public mslistsearch2 _lstbarrio = null;
public mslistsearch2 _lsttipocliente = null;
public mslistsearch2 _lsttipoprecio = null;
public mslistsearch2 _lstcadena = null;
public mslistsearch2 _lstcomunidad = null;
public mslistsearch2 _lstcategoriageneral = null;
public msspinner _cmbsemanaquincena = null;
public config _config = null;
public starter _starter = null;
public ulv _ulv = null;
public ut _ut = null;

public static String  _cmbsemana_itemclick(int _position,Object _value) throws Exception{
// the flag blocks re-entry while the grid is being reloaded
if (_puedeaplicardiassemana) {
_puedeaplicardiassemana = false;
_limpiarcampos();
// The query is rebuilt from the current text of the day and filter spinners, with the third
// argument passed as an empty string.
_loadgridclientes(_queryclientes(mostCurrent._lstdiassemana._selectedtext(),mostCurrent._lstfiltrarpor._selectedtext(),""));
_puedeaplicardiassemana = true;
 };
return "";
}
public static String  _cmbsemanaquincena_click() throws Exception{
// Does nothing; the choice itself is handled in _cmbsemanaquincena_itemclick.
return "";
}
public static String  _cmbsemanaquincena_itemclick(int _position,Object _value) throws Exception{
// Maps the selected text to a case index. For example, Q1 gives case 1, so 1 is stored; any other
// text matches no case and keeps the previous number.
switch (BA.switchObjectToInt(mostCurrent._cmbsemanaquincena._selectedtext(),"S","Q1","Q2")) {
case 0: {
_numerosemanaanualquincenal = 0;
 break; }
case 1: {
_numerosemanaanualquincenal = 1;
 break; }
case 2: {
_numerosemanaanualquincenal = 2;
 break; }
}
;
try {
// The update has no WHERE, so every CLIENTES_QUINCENA row gets the same value, e.g. Semana_1_2 = 2
// after picking Q2. If it throws, the guarded reload below is skipped.
mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,"update CLIENTES_QUINCENA set Semana_1_2 = "+BA.NumberToString(_numerosemanaanualquincenal));
// Same guarded reload as the day picker, reached only after the update succeeded.
if (_puedeaplicardiassemana) {
_puedeaplicardiassemana = false;
_limpiarcampos();
_loadgridclientes(_queryclientes(mostCurrent._lstdiassemana._selectedtext(),mostCurrent._lstfiltrarpor._selectedtext(),""));
_puedeaplicardiassemana = true;
 };
 }
       catch (Exception e) {
			processBA.setLastException(e);
// The error is logged with the last exception's text and not rethrown, so the handler still
// returns normally.
Common.LogImpl("819529746",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _concatenarnombre_textchanged() throws Exception{
// for every type of id except a legal entity the full name is built from its parts
if (BA.switchObjectToInt(mostCurrent._lsttipocedulasolicitardatos._gettext(),"Jur\u00eddica") != 0) {
mostCurrent._edclientenombresolicitardatos._settext(mostCurrent._ednombre2._gettext()+" "+mostCurrent._edapellido1._gettext()+" "+mostCurrent._edapellido2._gettext());
 };
return "";
}
/**
 * Each picker has its parameters reset, then gets a query returning CODIGO and DESCRIPCION plus
 * its sort clause. The territory pickers form a chain bound through the ? placeholders: canton
 * needs a province code, district adds a canton code, and barrio adds a district code.
 */
public static String  _configurarcatalogos() throws Exception{
mostCurrent._lstprovincia._clearparametros();
mostCurrent._lstprovincia._configurar(mostCurrent._starter._sql1,"select distinct ProvinciaCodigo CODIGO, ProvinciaNombre DESCRIPCION from DGT_Division_Territorial where 1 = 1");
mostCurrent._lstprovincia._setorderby(" order by ProvinciaNombre");
mostCurrent._lstcanton._clearparametros();
mostCurrent._lstcanton._configurar(mostCurrent._starter._sql1,"select distinct CantonCodigo CODIGO, CantonNombre DESCRIPCION from DGT_Division_Territorial where ProvinciaCodigo = ?");
mostCurrent._lstcanton._setorderby(" order by CantonNombre");
mostCurrent._lstdistrito._clearparametros();
mostCurrent._lstdistrito._configurar(mostCurrent._starter._sql1,"select distinct DistritoCodigo CODIGO, DistritoNombre DESCRIPCION from DGT_Division_Territorial where ProvinciaCodigo = ? and CantonCodigo = ?");
mostCurrent._lstdistrito._setorderby(" order by DistritoNombre");
mostCurrent._lstbarrio._clearparametros();
mostCurrent._lstbarrio._configurar(mostCurrent._starter._sql1,"select distinct BarrioCodigo CODIGO, BarrioNombre DESCRIPCION from DGT_Division_Territorial where ProvinciaCodigo = ? and CantonCodigo = ? and DistritoCodigo = ?");
mostCurrent._lstbarrio._setorderby(" order by BarrioNombre");
mostCurrent._lsttipoprecio._clearparametros();
mostCurrent._lsttipoprecio._configurar(mostCurrent._starter._sql1,"select distinct TIPO_PRECIO CODIGO, DESCRIPCION from LISTAPRECIOS_ENC WHERE 1=1");
mostCurrent._lsttipoprecio._setorderby(" Order by DESCRIPCION, CODIGO");
mostCurrent._lsttipocliente._clearparametros();
mostCurrent._lsttipocliente._configurar(mostCurrent._starter._sql1,"select distinct TIPO_CLIENTE CODIGO, DESCRIPCION from CLIENTES_TIPOS WHERE 1=1");
mostCurrent._lsttipocliente._setorderby(" Order by DESCRIPCION, CODIGO");
mostCurrent._lstcadena._clearparametros();
mostCurrent._lstcadena._configurar(mostCurrent._starter._sql1,"select distinct CADENA CODIGO, DESC_CADENA DESCRIPCION from CLIENTES_CADENAS WHERE 1=1");
mostCurrent._lstcadena._setorderby(" Order by DESCRIPCION, CODIGO");
mostCurrent._lstcomunidad._clearparametros();
mostCurrent._lstcomunidad._configurar(mostCurrent._starter._sql1,"select distinct COMUNIDAD CODIGO, DESC_COMUNIDAD DESCRIPCION from CLIENTES_COMUNIDAD WHERE 1=1");
mostCurrent._lstcomunidad._setorderby(" Order by DESCRIPCION, CODIGO");
mostCurrent._lstcategoriageneral._clearparametros();
mostCurrent._lstcategoriageneral._configurar(mostCurrent._starter._sql1,"select distinct CATEGORIA_GENERAL CODIGO, DESC_CATEGORIA_GENERAL DESCRIPCION from CLIENTES_CATEGORIA_GENERAL WHERE 1=1");
mostCurrent._lstcategoriageneral._setorderby(" Order by DESCRIPCION, CODIGO");
return "";
}
/**
 * Whether or not Connect succeeded, since its failure is only logged, the method then either
 * enables _tmptimer or calls ut._delay with 2000, depending on _usartimer.
 */
public static String  _connectar(boolean _usartimer) throws Exception{
Map _map = null;
_map = new Map();
_map = _serial1.GetPairedDevices();
try {
// the configured port is the key of the paired device to connect to
_serial1.Connect(processBA,BA.ObjectToString(_map.Get(mostCurrent._config._globalpuertocom)));
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("816056326",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
if (_usartimer) {
_tmptimer.setEnabled(true);
 }else {
mostCurrent._ut._delay(mostCurrent.activityBA,2000);
 };
return "";
}
/**
 * Initializes ulvClientes and registers its row layout with the LayoutCreator and ContentFiller
 * handlers. It then places the list in _pan0, so this must run before the list is used.
 */
public static String  _creargridclientes() throws Exception{
ColorDrawable _cd = null;
mostCurrent._ulvclientes.Initialize(mostCurrent.activityBA,(byte) 0,0,"","ulvClientes");
mostCurrent._ulvclientes.setDividerHeight(0);
mostCurrent._ulvclientes.FastScroller(true);
mostCurrent._ulvclientes.SetStyle(mostCurrent.activityBA,(byte) 1);
_cd = new ColorDrawable();
// The background uses ulv's shared back and border colors, with a 3 dip corner radius and a 1 dip
// border.
_cd.Initialize2(mostCurrent._ulv._backcolor,Common.DipToCurrent(3),Common.DipToCurrent(1),mostCurrent._ulv._bordercolor);
mostCurrent._ulvclientes.setBackground(_cd.getObject());
// sizes are scaled by the screen factors kept in ut
mostCurrent._ulvclientes.AddLayout("ulvClientes","ulvClientes_LayoutCreator","ulvClientes_ContentFiller",(int) ((double) Common.DipToCurrent(70)*mostCurrent._ut._factory),true);
// At factors of 1.0 the list sits 2 dip from the left and 160 dip from the top, 317 wide and 250
// high. Each factor scales its own axis, e.g. factory 1.2 gives a top of 192 and a height of 300
// dip.
mostCurrent._pan0.AddView(mostCurrent._ulvclientes.getObject(),(int) ((double) Common.DipToCurrent(2)*mostCurrent._ut._factorx),(int) ((double) Common.DipToCurrent(160)*mostCurrent._ut._factory),(int) ((double) Common.DipToCurrent(317)*mostCurrent._ut._factorx),(int) ((double) Common.DipToCurrent(250)*mostCurrent._ut._factory));
mostCurrent._ulvclientes.setSelectionMode(1);
// The user may leave no row selected.
mostCurrent._ulvclientes.setAtLeastOneSelection(false);
return "";
}
}

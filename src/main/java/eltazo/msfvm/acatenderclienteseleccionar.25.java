/*
 * Prepares the customer-selection screen each time it is loaded. It checks how long the
 * application has been in use, fills the day, frequency, week, filter, fortnight and company
 * selectors, and works out week-of-year and visit-week numbers. It then picks default selections
 * from stored settings and data in the shared SQLite connection held by starter. The work runs as
 * a resumable state machine: each switch case is one step, and three message boxes pause it with
 * WaitFor until the user answers. Static fields of the activity carry the computed week numbers
 * and flags for its event handlers, and the load ends by clearing the fields and hiding the
 * progress dialog.
 */
package eltazo.msfvm;
import SelbeRel.eltazo.msspinner;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import de.amberhome.locale.AHDateTime;
import de.amberhome.viewpager.AHPageContainer;

public class acatenderclienteseleccionar extends Activity implements B4AActivity{
	/**
	 * Current activity instance; the resumable sub reaches every view through it, so it must be
	 * set before the load runs.
	 */
	public static acatenderclienteseleccionar mostCurrent;
	BA activityBA;
	ActivityWrapper _activity;
    public AHPageContainer _container = null;
public EditTextWrapper _edagrupacion_alterna = null;
public EditTextWrapper _eddias_entrega_ped = null;
public msspinner _lstdiassemana = null;
/**
 * False while the load runs and set true only at its last step, case 204.
 */
public static boolean _puedeaplicardiassemana;
/**
 * Week of the year mapped into the range 1 to 4, with multiples of 4 stored as 4 rather than 0.
 */
public static int _numerosemanaanualmensual;
/**
 * 2 on even weeks of the year and 1 on odd ones, unless replaced by a stored Semana_1_2 value.
 */
public static int _numerosemanaanualquincenal;
/**
 * True when CLIENTES_ROL_VISITA has at least one row; it chooses whether the visit-week selector
 * is shown.
 */
public static boolean _rollvistacontablamatriz;
/**
 * Raw Semana_1_2 text read from CLIENTES_QUINCENA; null or empty means no value has been stored
 * yet.
 */
public static String _datocmbsemanaquincena = "";
public mstabbutton _tabestadocuenta = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnactualizarcantidad_art = null;
public msspinner _lstfiltrarpor = null;
public mstitulo _lbltitulo = null;
/**
 * When true, the load leaves the title's left button text unchanged.
 */
public static boolean _vienefromclientenuevo;
public msspinner _lstcodcia = null;
public msspinner _cmbsemana = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsecuenciaback = null;
public msspinner _lstsemana = null;
public msspinner _lstfrecuencia = null;
public msspinner _lstdia = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnimprimirpedidosxentregar = null;
public msspinner _cmbsemanaquincena = null;
public msdatepicker _lblfechaentregatodos = null;
public b4a.example.dateutils _dateutils = null;
public eltazo.msfvm.mplogomindinsoft _mplogomindinsoft = null;
public eltazo.msfvm.prm _prm = null;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.ut _ut = null;

public static BA processBA;

/**
 * Locals of the load live in fields here so their values survive between resume calls while a
 * message box waits.
 */
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
String _query = "";
/**
 * Limit on usage time in seconds, compared with the value from ut._tiempofenixenaccion.
 */
long _tiempoatranscurrirsegundos = 0L;
AHDateTime _dt = null;
long _fechaactual = 0L;
long _fechabase = 0L;
/**
 * Cursor over PARAMETROS_GLOBALES, closed once the base date has been read.
 */
SQL.CursorWrapper _tbparametrosglobales = null;
/**
 * Button code returned by the last message box; it is stored but no later step reads it.
 */
int _result = 0;
/**
 * Whole weeks between the base date and today.
 */
long _difdate = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one case and moves state on, until a case returns or state reaches -1;
    // catchState names the case that handles an exception thrown in the current region.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 210;
// Any error not caught by an inner region goes to case 209, which shows the error and still runs
// the final case 210.
this.catchState = 209;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 209;
_query = "";
break;

case 4:
this.state = 7;
if (ut._conteoingreso == 56) {
this.state = 6;
}
break;

case 6:
this.state = 7;
ut._conteoingreso = ut._conteoingreso;
break;

case 7:
this.state = 8;
// Seconds of use after which the application is closed
_tiempoatranscurrirsegundos = 18000L;
break;

case 8:
this.state = 11;
// If usage time has reached 18000 seconds, five hours, case 10 schedules the exit and returns, so
// none of the screen setup runs.
if (ut._tiempofenixenaccion(mostCurrent.activityBA) >= _tiempoatranscurrirsegundos) {
this.state = 10;
}
break;

case 10:
this.state = 11;
ut._saliraplicacion = true;
Common.CallSubDelayed(processBA, mplogomindinsoft.getObject(), "SubSalirAplicacion");
return;

case 11:
this.state = 16;
// A failing query here, for example one whose result cannot be parsed as a number, falls to case
// 15, which sets tomorrow instead.
this.catchState = 15;
this.state = 13;
break;

case 13:
this.state = 16;
this.catchState = 15;
// Default delivery date: today plus the largest delivery days of the customers
mostCurrent._lblfechaentregatodos._setdate(DateTime.Add(DateTime.getNow(), 0, 0,
        (int) Double.parseDouble(starter._sql1.ExecQuerySingleResult("select max(DIAS_ENTREGA_PED) from CLIENTES"))), true);
break;

case 15:
this.state = 16;
this.catchState = 209;
mostCurrent._lblfechaentregatodos._setdate(DateTime.Add(DateTime.getNow(), 0, 0, 1), true);
break;

case 16:
this.state = 17;
this.catchState = 209;
// Day lists get a fixed in-memory list. Each item is preceded by the same two-character separator,
// and column names and the display member must match for the text to show.
_configurarcatalogos();
mostCurrent._lstdiassemana._clear();
mostCurrent._lstdiassemana._usarmatrizdedatos = true;
mostCurrent._lstdiassemana._nombrecolumnas = new String[]{"Dia"};
mostCurrent._lstdiassemana._displaymember = "Dia";
mostCurrent._lstdiassemana._datasource("\u00ae\u00a9Domingo\u00ae\u00a9Lunes\u00ae\u00a9Martes\u00ae\u00a9Miercoles\u00ae\u00a9Jueves\u00ae\u00a9Viernes\u00ae\u00a9Sabado\u00ae\u00a9Todos");
mostCurrent._lstfrecuencia._clear();
mostCurrent._lstfrecuencia._usarmatrizdedatos = true;
mostCurrent._lstfrecuencia._nombrecolumnas = new String[]{"Frecuencia"};
mostCurrent._lstfrecuencia._displaymember = "Frecuencia";
mostCurrent._lstfrecuencia._datasource("\u00ae\u00a9Sin definir\u00ae\u00a9Semanal\u00ae\u00a9Quincenal\u00ae\u00a9Mensual");
mostCurrent._lstsemana._clear();
mostCurrent._lstsemana._usarmatrizdedatos = true;
mostCurrent._lstsemana._nombrecolumnas = new String[]{"Semana"};
mostCurrent._lstsemana._displaymember = "Semana";
mostCurrent._lstsemana._datasource("\u00ae\u00a9Sin definir\u00ae\u00a9Semana 1\u00ae\u00a9Semana 2\u00ae\u00a9Semana 3\u00ae\u00a9Semana 4");
mostCurrent._lstdia._clear();
mostCurrent._lstdia._usarmatrizdedatos = true;
mostCurrent._lstdia._nombrecolumnas = new String[]{"Dia"};
mostCurrent._lstdia._displaymember = "Dia";
mostCurrent._lstdia._datasource("\u00ae\u00a9Domingo\u00ae\u00a9Lunes\u00ae\u00a9Martes\u00ae\u00a9Miercoles\u00ae\u00a9Jueves\u00ae\u00a9Viernes\u00ae\u00a9Sabado");
mostCurrent._lstfiltrarpor._clear();
mostCurrent._lstfiltrarpor._usarmatrizdedatos = true;
mostCurrent._lstfiltrarpor._nombrecolumnas = new String[]{"Filtro"};
mostCurrent._lstfiltrarpor._displaymember = "Filtro";
// The filter list is filled below with one of four item lists. Which one depends on whether
// customers may be created and whether this user makes deliveries; later steps select items by
// index in that list.
break;

case 17:
this.state = 34;
if (starter._globalparametros._puede_crear_clientes) {
this.state = 19;
} else {
this.state = 27;
}
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 25;
if (ut._hace_entrega.equals("S")) {
this.state = 22;
} else {
this.state = 24;
}
break;

case 22:
this.state = 25;
mostCurrent._lstfiltrarpor._datasource("\u00ae\u00a9Ver atendidos\u00ae\u00a9Ver no atendidos\u00ae\u00a9Ver clientes nuevos\u00ae\u00a9Ver con pedidos\u00ae\u00a9Ver todos");
break;

case 24:
this.state = 25;
mostCurrent._lstfiltrarpor._datasource("\u00ae\u00a9Ver atendidos\u00ae\u00a9Ver no atendidos\u00ae\u00a9Ver clientes nuevos\u00ae\u00a9Ver todos");
break;

case 25:
this.state = 34;
break;

case 27:
this.state = 28;
break;

case 28:
this.state = 33;
if (ut._hace_entrega.equals("S")) {
this.state = 30;
} else {
this.state = 32;
}
break;

case 30:
this.state = 33;
mostCurrent._lstfiltrarpor._datasource("\u00ae\u00a9Ver atendidos\u00ae\u00a9Ver no atendidos\u00ae\u00a9Ver con pedidos\u00ae\u00a9Ver todos");
break;

case 32:
this.state = 33;
mostCurrent._lstfiltrarpor._datasource("\u00ae\u00a9Ver atendidos\u00ae\u00a9Ver no atendidos\u00ae\u00a9Ver todos");
break;

case 33:
this.state = 34;
break;

case 34:
this.state = 39;
if (ut._hace_preventa_hh.equals("S")) {
this.state = 36;
} else {
this.state = 38;
}
break;

case 36:
this.state = 39;
break;

case 38:
this.state = 39;
mostCurrent._btnactualizarcantidad_art.setVisible(false);
break;

case 39:
this.state = 207;
this.catchState = 206;
this.state = 41;
break;

case 41:
this.state = 42;
this.catchState = 206;
// The progress dialog shown here is always hidden in case 210, which every path through the setup
// reaches.
Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence(""), false);
ut._lanzapedidoentregarautomaticadesdeclientes = starter._globalparametros._entregaautomatica;
mostCurrent._edagrupacion_alterna.setText(BA.ObjectToCharSequence(""));
mostCurrent._eddias_entrega_ped.setText(BA.ObjectToCharSequence("0"));
break;

case 42:
this.state = 45;
// When account statements are not shown, the third page of the container (index 2) is deleted and
// its tab hidden.
if (!starter._globalparametros._muestra_estado_cuenta) {
this.state = 44;
}
break;

case 44:
this.state = 45;
mostCurrent._container.DeletePage(2);
mostCurrent._tabestadocuenta._visible(false);
break;

case 45:
this.state = 46;
// Week of the year
_dt = new AHDateTime();
_dt.Initialize();
_dt.setPattern("w");
break;

case 46:
this.state = 51;
// The pattern "w" gives the week of the year. For week 10, 10 % 2 is 0, so the fortnight value is
// 2; for week 11 it is 1.
if (Double.parseDouble(_dt.Format(DateTime.getNow())) % 2.0 == 0.0) {
this.state = 48;
} else {
this.state = 50;
}
break;

case 48:
this.state = 51;
_numerosemanaanualquincenal = 2;
break;

case 50:
this.state = 51;
_numerosemanaanualquincenal = 1;
break;

case 51:
this.state = 56;
// For week 10 the monthly value is 10 % 4 = 2; for week 12 the remainder is 0, so 4 is stored
// instead.
if (Double.parseDouble(_dt.Format(DateTime.getNow())) % 4.0 == 0.0) {
this.state = 53;
} else {
this.state = 55;
}
break;

case 53:
this.state = 56;
_numerosemanaanualmensual = 4;
break;

case 55:
this.state = 56;
_numerosemanaanualmensual = (int) (Double.parseDouble(_dt.Format(DateTime.getNow())) % 4.0);
break;

case 56:
this.state = 89;
// The fortnight selector is prepared only for these two configured client names, and only when the
// user does presale.
if (starter._globalparametros._cliente.equals("NORTEX SUR") || starter._globalparametros._cliente.equals("BRAVOS")) {
this.state = 58;
}
break;

case 58:
this.state = 59;
break;

case 59:
this.state = 88;
if (ut._hace_preventa.equals("S")) {
this.state = 61;
}
break;

case 61:
this.state = 62;
mostCurrent._cmbsemanaquincena._clear();
mostCurrent._cmbsemanaquincena._usarmatrizdedatos = true;
mostCurrent._cmbsemanaquincena._nombrecolumnas = new String[]{"Quincena"};
mostCurrent._cmbsemanaquincena._displaymember = "Quincena";
mostCurrent._cmbsemanaquincena._datasource("\u00ae\u00a9S\u00ae\u00a9Q1\u00ae\u00a9Q2");
mostCurrent._cmbsemanaquincena._setvisible(true);
break;

case 62:
this.state = 87;
this.catchState = 86;
this.state = 64;
break;

// Errors from here to case 84 are logged by case 86, and the load continues.
case 64:
this.state = 65;
this.catchState = 86;
_datocmbsemanaquincena = starter._sql1.ExecQuerySingleResult("select Semana_1_2 from CLIENTES_QUINCENA");
break;

case 65:
this.state = 84;
// No stored value: a row is inserted holding 0 if the first item is selected, else the computed
// fortnight number. Then the item-click handler runs as if the user had picked it.
if (_datocmbsemanaquincena != null && !_datocmbsemanaquincena.equals("")) {
this.state = 75;
} else {
this.state = 67;
}
break;

case 67:
this.state = 68;
break;

case 68:
this.state = 73;
if (mostCurrent._cmbsemanaquincena._getselectedindex() == 0) {
this.state = 70;
} else {
this.state = 72;
}
break;

case 70:
this.state = 73;
ut._ejecutarquery(mostCurrent.activityBA, "insert into  CLIENTES_QUINCENA (Semana_1_2) values (0)");
break;

case 72:
this.state = 73;
ut._ejecutarquery(mostCurrent.activityBA, "insert into  CLIENTES_QUINCENA (Semana_1_2) values ("
        + BA.NumberToString(_numerosemanaanualquincenal) + ")");
break;

case 73:
this.state = 84;
_cmbsemanaquincena_itemclick(0, 0);
break;

case 75:
this.state = 76;
// A stored value of 0, 1 or 2 selects the item with the same index; any other value leaves the
// selection unchanged before the handler runs.
_numerosemanaanualquincenal = (int) Double.parseDouble(_datocmbsemanaquincena);
break;

case 76:
this.state = 83;
switch (_numerosemanaanualquincenal) {
case 0:
this.state = 78;
break;
case 1:
this.state = 80;
break;
case 2:
this.state = 82;
break;
}
break;

case 78:
this.state = 83;
mostCurrent._cmbsemanaquincena._setselectedindex(0);
break;

case 80:
this.state = 83;
mostCurrent._cmbsemanaquincena._setselectedindex(1);
break;

case 82:
this.state = 83;
mostCurrent._cmbsemanaquincena._setselectedindex(2);
break;

case 83:
this.state = 84;
_cmbsemanaquincena_itemclick(0, 0);
break;

case 84:
this.state = 87;
break;

case 86:
this.state = 87;
this.catchState = 206;
Common.LogImpl("812320930", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
break;

case 87:
this.state = 88;
this.catchState = 206;
break;

case 88:
this.state = 89;
break;

case 89:
this.state = 90;
_puedeaplicardiassemana = false;
break;

case 90:
this.state = 99;
if (starter._globalparametros._cliente.equals("BRAVOS")) {
this.state = 92;
} else {
this.state = 98;
}
break;

case 92:
this.state = 93;
break;

case 93:
this.state = 96;
// starter._diavisitaj keeps the chosen visit day between loads; -1 means none has been set, so
// today's day is used. DateTime.GetDayOfWeek returns 1 for Sunday, so subtracting 1 matches index
// 0, Domingo.
if (starter._diavisitaj == -1) {
this.state = 95;
}
break;

case 95:
this.state = 96;
starter._diavisitaj = DateTime.GetDayOfWeek(DateTime.getNow()) - 1;
break;

case 96:
this.state = 99;
mostCurrent._lstdiassemana._setselectedindex(starter._diavisitaj);
break;

case 98:
this.state = 99;
mostCurrent._lstdiassemana._setselectedindex(DateTime.GetDayOfWeek(DateTime.getNow()) - 1);
break;

case 99:
this.state = 133;
// Opened from the main menu, the filter defaults to orders awaiting delivery if any exist;
// otherwise it defaults to index 3.
if (ut._solicitaseleccionarcliente == prm._solicitaseleccionarclientep.MENU_PRINCIPAL) {
this.state = 101;
} else {
this.state = 132;
}
break;

case 101:
this.state = 102;
break;

case 102:
this.state = 107;
// With centralized customers, an invoice matches a pending order by company and order number only;
// otherwise the route must match as well.
if (starter._globalparametros._cliente_centralizado) {
this.state = 104;
} else {
this.state = 106;
}
break;

case 104:
this.state = 107;
// Pending delivery orders that have not been invoiced yet
_query = "\n\t\t\t\t\t\tselect count(*)\n\t\t\t\t\t\tfrom pedidos_entregar_enc p\n\t\t\t\t\t\twhere (p.estado is null or p.estado <> 'N')\n\t\t\t\t\t\tand not exists \n\t\t\t\t\t\t(\n\t\t\t\t\t\t\tselect 1\n\t\t\t\t\t\t\tfrom facturas_enc f\n\t\t\t\t\t\t\twhere (f.estado is null or f.estado <> 'N')\n\t\t\t\t\t\t\tand p.cod_cia = f.cod_cia\n\t\t\t\t\t\t\tand p.num_ped = f.num_ped\n\t\t\t\t\t\t)\t\t\t\n\t\t\t\t\t";
break;

case 106:
this.state = 107;
_query = "\n\t\t\t\t\t\tselect count(*)\n\t\t\t\t\t\tfrom pedidos_entregar_enc p\n\t\t\t\t\t\twhere (p.estado is null or p.estado <> 'N')\n\t\t\t\t\t\tand not exists \n\t\t\t\t\t\t(\n\t\t\t\t\t\t\tselect 1\n\t\t\t\t\t\t\tfrom facturas_enc f\n\t\t\t\t\t\t\twhere (f.estado is null or f.estado <> 'N')\n\t\t\t\t\t\t\tand p.cod_cia = f.cod_cia\n\t\t\t\t\t\t\tand p.ruta = f.ruta\n\t\t\t\t\t\t\tand p.num_ped = f.num_ped\n\t\t\t\t\t\t)\t\t\t\n\t\t\t\t\t";
break;

case 107:
this.state = 130;
if (Double.parseDouble(starter._sql1.ExecQuerySingleResult(_query)) > 0.0) {
this.state = 109;
} else {
this.state = 129;
}
break;

case 109:
this.state = 110;
break;

case 110:
this.state = 127;
// Index 3 in the five-item list and index 2 in the four-item list both select "Ver con pedidos".
// Users who do not deliver get index 1, "Ver no atendidos".
if (starter._globalparametros._puede_crear_clientes) {
this.state = 112;
} else {
this.state = 120;
}
break;

case 112:
this.state = 113;
break;

case 113:
this.state = 118;
if (ut._hace_entrega.equals("S")) {
this.state = 115;
} else {
this.state = 117;
}
break;

case 115:
this.state = 118;
mostCurrent._lstfiltrarpor._setselectedindex(3);
break;

case 117:
this.state = 118;
mostCurrent._lstfiltrarpor._setselectedindex(1);
break;

case 118:
this.state = 127;
break;

case 120:
this.state = 121;
break;

case 121:
this.state = 126;
if (ut._hace_entrega.equals("S")) {
this.state = 123;
} else {
this.state = 125;
}
break;

case 123:
this.state = 126;
mostCurrent._lstfiltrarpor._setselectedindex(2);
break;

case 125:
this.state = 126;
mostCurrent._lstfiltrarpor._setselectedindex(1);
break;

case 126:
this.state = 127;
break;

case 127:
this.state = 130;
break;

case 129:
this.state = 130;
mostCurrent._lstfiltrarpor._setselectedindex(1);
break;

case 130:
this.state = 133;
break;

case 132:
this.state = 133;
mostCurrent._lstfiltrarpor._setselectedindex(3);
break;

case 133:
this.state = 144;
this.catchState = 143;
this.state = 135;
break;

case 135:
this.state = 136;
this.catchState = 143;
break;

case 136:
this.state = 141;
// A failing count is logged by case 143, and the flag keeps its earlier value.
if (ut._cint(mostCurrent.activityBA,
        starter._sql1.ExecQuerySingleResult("SELECT COUNT(NO_CLIENTE) CANTIDAD FROM CLIENTES_ROL_VISITA")) == 0) {
this.state = 138;
} else {
this.state = 140;
}
break;

case 138:
this.state = 141;
_rollvistacontablamatriz = false;
break;

case 140:
this.state = 141;
_rollvistacontablamatriz = true;
break;

case 141:
this.state = 144;
break;

case 143:
this.state = 144;
this.catchState = 206;
Common.LogImpl("812321024", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
break;

case 144:
this.state = 172;
this.catchState = 206;
if (_rollvistacontablamatriz) {
this.state = 146;
} else {
this.state = 163;
}
break;

case 146:
this.state = 147;
// Both dates start as now. If no base date row exists, the difference is 0 days, which gives visit
// week 1.
_fechaactual = DateTime.getNow();
_fechabase = DateTime.getNow();
_tbparametrosglobales = new SQL.CursorWrapper();
break;

case 147:
this.state = 158;
this.catchState = 157;
this.state = 149;
break;

case 149:
this.state = 150;
this.catchState = 157;
// An error reading the base date is logged by case 157, and the week is then worked out from
// today.
_tbparametrosglobales = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
        starter._sql1.ExecQuery("SELECT FECHA_BASE_ROL_VISITAS FROM PARAMETROS_GLOBALES"));
break;

case 150:
this.state = 155;
if (_tbparametrosglobales.getRowCount() > 0) {
this.state = 152;
} else {
this.state = 154;
}
break;

case 152:
this.state = 155;
_tbparametrosglobales.setPosition(0);
// Only the first row's FECHA_BASE_ROL_VISITAS is used.
_fechabase = ut._formatfechatotick(mostCurrent.activityBA, _tbparametrosglobales.GetString("FECHA_BASE_ROL_VISITAS"));
break;

case 154:
this.state = 155;
Common.MsgboxAsync(BA.ObjectToCharSequence("No hay fecha base definida para calcular los roles de visita de los clientes. Verifique!"),
        BA.ObjectToCharSequence("Roll de Visita"), processBA);
// Waits for the user; case 211 stores the answer and continues to case 155, which closes the
// cursor.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 211;
return;

case 155:
this.state = 158;
_tbparametrosglobales.Close();
break;

case 157:
this.state = 158;
this.catchState = 206;
Common.LogImpl("812321047", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
break;

case 158:
this.state = 161;
this.catchState = 206;
if (starter._globalparametros._cliente.equals("NORTEX SUR") || starter._globalparametros._cliente.equals("BRAVOS")) {
this.state = 160;
}
break;

case 160:
this.state = 161;
mostCurrent._cmbsemanaquincena._setvisible(false);
break;

case 161:
this.state = 172;
mostCurrent._cmbsemana._clear();
mostCurrent._cmbsemana._usarmatrizdedatos = false;
mostCurrent._cmbsemana._sql1 = starter._sql1;
mostCurrent._cmbsemana._displaymember = "DESCRIPCION";
mostCurrent._cmbsemana._datasource("SELECT SEMANA, DESCRIPCION FROM CLIENTES_ROL_SEMANAS");
// Visit week (1 to 4) from the whole weeks elapsed since the base date
_difdate = (long) (dateutils._periodbetweenindays(mostCurrent.activityBA, _fechabase, _fechaactual).Days / 7.0);
// Example: 23 days since the base date gives 23 / 7 = 3.28, truncated to 3, and 3 % 4 + 1 = 4. 30
// days gives 4, and 4 % 4 + 1 = 1, so weeks cycle 1 to 4.
mostCurrent._cmbsemana._selectindexbycolumn("SEMANA", BA.NumberToString(_difdate % 4L + 1L));
break;

case 163:
this.state = 164;
// Without visit roles the week selector is hidden; for the two configured clients the fortnight
// selector is shown again only for presale users.
mostCurrent._cmbsemana._setvisible(false);
break;

case 164:
this.state = 171;
if (starter._globalparametros._cliente.equals("NORTEX SUR") || starter._globalparametros._cliente.equals("BRAVOS")) {
this.state = 166;
}
break;

case 166:
this.state = 167;
mostCurrent._cmbsemanaquincena._setvisible(false);
break;

case 167:
this.state = 170;
if (ut._hace_preventa.equals("S")) {
this.state = 169;
}
break;

case 169:
this.state = 170;
mostCurrent._cmbsemanaquincena._setvisible(true);
break;

case 170:
this.state = 171;
break;

case 171:
this.state = 172;
break;

case 172:
this.state = 187;
// The title's left button reads "Nuevo" when customers may be created. Presale users whose client
// name contains "NORTEX" get "Fecha Ent." instead, and everyone else gets no text.
if (!_vienefromclientenuevo) {
this.state = 174;
}
break;

case 174:
this.state = 175;
break;

case 175:
this.state = 186;
if (starter._globalparametros._puede_crear_clientes) {
this.state = 177;
} else {
this.state = 179;
}
break;

case 177:
this.state = 186;
mostCurrent._lbltitulo._settextbtnizquierdo("Nuevo");
break;

case 179:
this.state = 180;
break;

case 180:
this.state = 185;
if (starter._globalparametros._cliente.toUpperCase().contains("NORTEX") && ut._hace_preventa.equals("S")) {
this.state = 182;
} else {
this.state = 184;
}
break;

case 182:
this.state = 185;
mostCurrent._lbltitulo._settextbtnizquierdo("Fecha Ent.");
break;

case 184:
this.state = 185;
mostCurrent._lbltitulo._settextbtnizquierdo("");
break;

case 185:
this.state = 186;
break;

case 186:
this.state = 187;
break;

case 187:
this.state = 204;
this.catchState = 203;
this.state = 189;
break;

case 189:
this.state = 190;
this.catchState = 203;
_query = "";
// A fixed row with COD_CIA '----' is joined to the companies that have at least one customer, so
// the list also offers all companies.
_query = _query + "select '----' COD_CIA, '<Todas las compa\u00f1\u00edas>' NOMBRE ";
_query = _query + "union all ";
_query = _query + "select c.COD_CIA, c.NOMBRE ";
_query = _query + "from COMPANIA c ";
_query = _query + "inner join ";
_query = _query + "( ";
_query = _query + "  SELECT distinct COD_CIA ";
_query = _query + "  FROM Clientes ";
_query = _query + ") d ";
_query = _query + "  ON D.COD_CIA = C.COD_CIA ";
_query = _query + "order by c.NOMBRE ";
mostCurrent._lstcodcia._clear();
mostCurrent._lstcodcia._usarmatrizdedatos = false;
mostCurrent._lstcodcia._sql1 = starter._sql1;
mostCurrent._lstcodcia._displaymember = "NOMBRE";
mostCurrent._lstcodcia._datasource(_query);
break;

case 190:
this.state = 201;
if (mostCurrent._lstcodcia._getsize() > 0) {
this.state = 192;
} else {
this.state = 200;
}
break;

case 192:
this.state = 193;
break;

case 193:
this.state = 198;
// With a single company besides the "all" row, select that company
if (mostCurrent._lstcodcia._getsize() == 2) {
this.state = 195;
} else {
this.state = 197;
}
break;

case 195:
this.state = 198;
mostCurrent._lstcodcia._setselectedindex(1);
break;

case 197:
this.state = 198;
mostCurrent._lstcodcia._setselectedindex(0);
break;

case 198:
this.state = 201;
// The handler is posted to run after this step instead of being called here, using the index and
// text chosen above.
Common.CallSubDelayed3(processBA, getObject(), "lstCodCia_ItemClick",
        mostCurrent._lstcodcia._getselectedindex(), mostCurrent._lstcodcia._selectedtext());
break;

case 200:
this.state = 201;
Common.Msgbox2Async(BA.ObjectToCharSequence("No hay compa\u00f1\u00edas definidas. Verifique con su empresa!"),
        mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
// After the user answers, case 212 resumes the load at case 201.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 212;
return;

case 201:
this.state = 204;
break;

case 203:
this.state = 204;
this.catchState = 206;
Common.LogImpl("812321125", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
break;

case 204:
this.state = 207;
this.catchState = 206;
// The customers tab is activated and the input fields are cleared before handlers may apply the
// day filter.
_tabclientes_click();
_limpiarcampos();
_puedeaplicardiassemana = true;
mostCurrent._pnlsecuenciaback.BringToFront();
break;

case 206:
this.state = 207;
this.catchState = 209;
// Errors that escape the inner regions are only logged here, and the load then finishes through
// case 207 and case 210.
Common.LogImpl("812321138", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
break;

case 207:
this.state = 210;
this.catchState = 209;
break;

case 209:
this.state = 210;
this.catchState = 0;
Common.LogImpl("812321141", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
// An outer error is shown to the user; case 213 then resumes at case 210 so the screen still
// finishes setup.
Common.MsgboxAsync(BA.ObjectToCharSequence("Error: " + Common.LastException(mostCurrent.activityBA).getMessage()),
        BA.ObjectToCharSequence("LoadFormWithMessage"), processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 213;
return;

case 210:
this.state = -1;
this.catchState = 0;
// Final step on every path. The print button image is sized from ut._factorx, and the button shows
// only when the parameter is set and the user delivers.
mostCurrent._btnimprimirpedidosxentregar.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "btn_imprimirpeq.png",
        (int) (ut._factorx * 23.0), (int) (Common.DipToCurrent(23) * ut._factorx)).getObject());
mostCurrent._btnimprimirpedidosxentregar.setVisible(starter._globalparametros._imprimirpedidosaentregarparaalisto
        && ut._hace_entrega.equals("S"));
Common.ProgressDialogHide();
break;

case 211:
this.state = 155;
_result = (Integer) result[0];
break;

case 212:
this.state = 201;
_result = (Integer) result[0];
break;

case 213:
this.state = 210;
_result = (Integer) result[0];
break;

            }
        } catch (Exception e) {
            // With catchState 0 there is no handler, so the exception leaves resume. Otherwise it
            // is stored for LastException and the loop continues at the handler case.
            if (catchState == 0)
                throw e;
            this.state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
}

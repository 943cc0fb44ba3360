/*
 * Binds a spinner to the rows of a SQL query. `_initialize` stores the spinner and the column
 * whose text each item shows. `_datasource` runs a query on the shared database held by `starter`,
 * keeps the result cursor and adds one spinner item per row, in row order. Because item i matches
 * cursor row i, the selected index also works as a row index for `_getitem`, `_selecteditem` and
 * `_selectindexbycolumn`. `_requery` reruns the stored query, and `_clear` empties the spinner and
 * closes the cursor.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class mscomboboxmanager extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance. The first initialization fills it from this
     * class, and later instances pass the same map to their `BA`.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the `BA` context only while `ba` is null, so calling `_initialize` again keeps the
     * first context. It then runs `class_globals` on every call, either by reflection in shell
     * mode or as a raised event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "eltazo.msfvm.mscomboboxmanager");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mscomboboxmanager.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public SpinnerWrapper _suspinner = null;
public SQL.CursorWrapper _cursorvalues = null;
/**
 * Column name whose string value becomes each spinner item's text, read once per row by
 * `_datasource`.
 */
public String _displaymember = "";
/**
 * Last query given to `_datasource`. It is stored before the query runs, so `_requery` repeats it
 * even if that run failed.
 */
public String _querytoexec = "";
public dateutils _dateutils = null;
public keyboardmanager _keyboardmanager = null;
/**
 * These module fields, and the others down to `_xuiviewsutils`, are neither assigned nor read by
 * this class's methods. `starter` and `ut` are reached through their static members instead.
 */
public eltazo.msfvm.main _main = null;
public eltazo.msfvm.acanalisisventa _acanalisisventa = null;
public eltazo.msfvm.acatendercliente_menu _acatendercliente_menu = null;
public eltazo.msfvm.acatenderclientenoatender _acatenderclientenoatender = null;
public eltazo.msfvm.acatenderclientenuevo _acatenderclientenuevo = null;
public eltazo.msfvm.acatenderclienteseleccionar _acatenderclienteseleccionar = null;
public eltazo.msfvm.acatenderclientessolicitardatos _acatenderclientessolicitardatos = null;
public eltazo.msfvm.acautorizacionestoken _acautorizacionestoken = null;
public eltazo.msfvm.acautorizacionestokenlimitecredito _acautorizacionestokenlimitecredito = null;
public eltazo.msfvm.accambiardescuento _accambiardescuento = null;
public eltazo.msfvm.accambiarprecio _accambiarprecio = null;
public eltazo.msfvm.accambiarprecioarintp _accambiarprecioarintp = null;
public eltazo.msfvm.accxc _accxc = null;
public eltazo.msfvm.accxcreciboimpresion _accxcreciboimpresion = null;
public eltazo.msfvm.accxp _accxp = null;
public eltazo.msfvm.accxpformapago _accxpformapago = null;
public eltazo.msfvm.accxpreciboimpresion _accxpreciboimpresion = null;
public eltazo.msfvm.acdevolucion _acdevolucion = null;
public eltazo.msfvm.acdevolucionimprimir _acdevolucionimprimir = null;
public eltazo.msfvm.acformapago _acformapago = null;
public eltazo.msfvm.acimprimirnotacredito _acimprimirnotacredito = null;
public eltazo.msfvm.aclotesdetalle _aclotesdetalle = null;
public eltazo.msfvm.acpedido _acpedido = null;
public eltazo.msfvm.acpedidoentregar _acpedidoentregar = null;
public eltazo.msfvm.acpedidoimprimirdocumento _acpedidoimprimirdocumento = null;
public eltazo.msfvm.acpedidolistaprecioconsulta _acpedidolistaprecioconsulta = null;
public eltazo.msfvm.acpedidoregalia _acpedidoregalia = null;
public eltazo.msfvm.acrecibosindetalle _acrecibosindetalle = null;
public eltazo.msfvm.actramitarfacturas _actramitarfacturas = null;
public eltazo.msfvm.actramitarfacturasimprimir _actramitarfacturasimprimir = null;
public eltazo.msfvm.adadministrardatos_menu _adadministrardatos_menu = null;
public eltazo.msfvm.adadministrardatosdepositos _adadministrardatosdepositos = null;
public eltazo.msfvm.adadministrardatosdevoluciones _adadministrardatosdevoluciones = null;
public eltazo.msfvm.adadministrardatosfacturas _adadministrardatosfacturas = null;
public eltazo.msfvm.adadministrardatosgastos _adadministrardatosgastos = null;
public eltazo.msfvm.adadministrardatosmovimientos _adadministrardatosmovimientos = null;
public eltazo.msfvm.adadministrardatospedidos _adadministrardatospedidos = null;
public eltazo.msfvm.adadministrardatospedidosarticulostotal _adadministrardatospedidosarticulostotal = null;
public eltazo.msfvm.adadministrardatosrecibos _adadministrardatosrecibos = null;
public eltazo.msfvm.adadministrardatosreciboscxp _adadministrardatosreciboscxp = null;
public eltazo.msfvm.adadministrardatostramitefacturas _adadministrardatostramitefacturas = null;
public eltazo.msfvm.aiadministrararticulos _aiadministrararticulos = null;
public eltazo.msfvm.aiadministrarinventario_menu _aiadministrarinventario_menu = null;
public eltazo.msfvm.aiadministrarinventarioconsulta _aiadministrarinventarioconsulta = null;
public eltazo.msfvm.aiadministrarinventariovermovimientos _aiadministrarinventariovermovimientos = null;
public eltazo.msfvm.arasistirruta_menu _arasistirruta_menu = null;
public eltazo.msfvm.arasistirrutacheckin _arasistirrutacheckin = null;
public eltazo.msfvm.arasistirrutacierre _arasistirrutacierre = null;
public eltazo.msfvm.arasistirrutacxc _arasistirrutacxc = null;
public eltazo.msfvm.arasistirrutadepositosbancarios _arasistirrutadepositosbancarios = null;
public eltazo.msfvm.arasistirrutaformapago _arasistirrutaformapago = null;
public eltazo.msfvm.arasistirrutagastos _arasistirrutagastos = null;
public eltazo.msfvm.arasistirrutarechazasolicitdevolucion _arasistirrutarechazasolicitdevolucion = null;
public eltazo.msfvm.arconfiguracion _arconfiguracion = null;
public eltazo.msfvm.ardatoscamion _ardatoscamion = null;
public eltazo.msfvm.armetaproyeccionventa _armetaproyeccionventa = null;
public eltazo.msfvm.charts _charts = null;
public eltazo.msfvm.clshaciendacheckereditable _clshaciendacheckereditable = null;
public eltazo.msfvm.config _config = null;
public eltazo.msfvm.documentoelectronicosinc _documentoelectronicosinc = null;
public eltazo.msfvm.imprimirdocumentos _imprimirdocumentos = null;
public eltazo.msfvm.mamovimientosarticulos _mamovimientosarticulos = null;
public eltazo.msfvm.mamovimientosarticulosaplicar _mamovimientosarticulosaplicar = null;
public eltazo.msfvm.mamovimientosarticulosimprimir _mamovimientosarticulosimprimir = null;
public eltazo.msfvm.mploginusuarios _mploginusuarios = null;
public eltazo.msfvm.mplogomindinsoft _mplogomindinsoft = null;
public eltazo.msfvm.mpmensajes _mpmensajes = null;
public eltazo.msfvm.mpmenuprincipal _mpmenuprincipal = null;
public eltazo.msfvm.msinputdialog _msinputdialog = null;
public eltazo.msfvm.prm _prm = null;
public eltazo.msfvm.receiverbarcode _receiverbarcode = null;
public eltazo.msfvm.serialsoftware _serialsoftware = null;
public eltazo.msfvm.sincronizar_parcial _sincronizar_parcial = null;
public eltazo.msfvm.ssincronizar _ssincronizar = null;
public eltazo.msfvm.ssincronizar_log _ssincronizar_log = null;
public eltazo.msfvm.ssincronizarescogerplacascarga _ssincronizarescogerplacascarga = null;
public eltazo.msfvm.ssincronizarescogerrutascarga _ssincronizarescogerrutascarga = null;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.trackinggps _trackinggps = null;
public eltazo.msfvm.ulv _ulv = null;
public eltazo.msfvm.ut _ut = null;
public eltazo.msfvm.httputils2service _httputils2service = null;
public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;
/**
 * Replaces the spinner and cursor with new, uninitialized wrappers. Because `innerInitialize` runs
 * this, `_initialize` must assign the caller's spinner and column afterwards, or they would be
 * overwritten.
 */
public String  _class_globals() throws Exception{
_suspinner = new SpinnerWrapper();
_cursorvalues = new SQL.CursorWrapper();
_displaymember = "";
_querytoexec = "";
return "";
}
/**
 * Each step has its own try block, so a failure while clearing the spinner still lets the cursor
 * close. Both errors are logged with a "Clear: " prefix and none is rethrown.
 */
public String  _clear() throws Exception{
try {
if (_suspinner != null && _suspinner.IsInitialized()) {
_suspinner.Clear();};
 } 
       catch (Exception e6) {
			ba.setLastException(e6);Common.LogImpl("8164102152","Clear: " + Common.LastException(ba).getMessage(),0);
 };
try {
if (_cursorvalues != null && _cursorvalues.IsInitialized()) {
_cursorvalues.Close();};
 } 
       catch (Exception e9) {
			ba.setLastException(e9);Common.LogImpl("8164102162","Clear: " + Common.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * The new cursor is built before the old one is closed. If the query throws, the previous cursor
 * stays in `_cursorvalues`, and the spinner is then rebuilt from it.
 */
public String  _datasource(String _query) throws Exception{
_querytoexec = _query;
try {
SQL.CursorWrapper _newcursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery(_query));
if (_cursorvalues != null && _cursorvalues.IsInitialized()) {
_cursorvalues.Close();};
_cursorvalues = _newcursor;
 } 
       catch (Exception e4) {
			ba.setLastException(e4);Common.LogImpl("8163577870",Common.LastException(ba).getMessage(),0);
 };
_suspinner.Clear();
{
final int step8 = 1;
// With 3 rows the limit is 2 and indices 0, 1, 2 become items 0, 1, 2. With 0 rows the limit is -1
// and no item is added. The `step8 < 0` branch never applies because the step is fixed at 1.
final int limit8 = (int) (_cursorvalues.getRowCount()-1);
for (int _indexarchivo = (int) (0) ; (step8 > 0 && _indexarchivo <= limit8) || (step8 < 0 && _indexarchivo >= limit8); _indexarchivo = ((int)(0 + _indexarchivo + step8))) {
_cursorvalues.setPosition(_indexarchivo);
_suspinner.Add(_cursorvalues.GetString(_displaymember));
 }
};
return "";
}
/**
 * Moves the shared cursor's position to `_index`, so the index must lie in 0..rowCount-1. Later
 * reads from the cursor see this row until another method moves it.
 */
public String  _getitem(int _index,String _nombrecolumna) throws Exception{
_cursorvalues.setPosition(_index);
return _cursorvalues.GetString(_nombrecolumna);
}
/**
 * Returns "" when the spinner is uninitialized or empty, instead of asking it for a selected item.
 * `_selectedtext` has no such guard.
 */
public String  _gettext() throws Exception{
if (_suspinner.IsInitialized() && _suspinner.getSize()>0) { 
return _suspinner.getSelectedItem();
 };
return "";
}
/**
 * The white dropdown text colour is applied to the caller's spinner before it is stored. The
 * wrapper's own initialization happens first in `innerInitialize`.
 */
public String  _initialize(BA _ba,SpinnerWrapper _suspinner1,String _displaymember1) throws Exception{
innerInitialize(_ba);
_suspinner1.setDropdownTextColor(Common.Colors.White);
_suspinner = _suspinner1;
_displaymember = _displaymember1;
Common.LogImpl("8163512326","MSComboBoxManagerInitialize",0);
return "";
}
/**
 * Reruns the stored query. Before any `_datasource` call that query is the "" set by
 * `_class_globals`.
 */
public String  _requery() throws Exception{
_datasource(_querytoexec);
return "";
}
/**
 * Starts the resumable sub at once and returns a wrapper the caller can wait on. Without an error
 * the value is produced during this call. After an error, completion waits until the message box
 * is dismissed.
 */
public Common.ResumableSubWrapper  _selecteditem(String _nombrecolumna) throws Exception{
ResumableSub_SelectedItem rsub = new ResumableSub_SelectedItem(this,_nombrecolumna);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// Returns the given column of the selected row; on error shows a message box and returns "".
public static class ResumableSub_SelectedItem extends BA.ResumableSub {
public ResumableSub_SelectedItem(eltazo.msfvm.mscomboboxmanager parent,String _nombrecolumna) {
this.parent = parent;
this._nombrecolumna = _nombrecolumna;
}
eltazo.msfvm.mscomboboxmanager parent;
String _nombrecolumna;
int _result = 0;

/**
 * `catchState` 9 guards states 3 to 7, so an exception from `_getitem` jumps to state 9. Trace
 * with 2 items and index 1 selected: states 0, 1, 3, 4, 6 return `_getitem(1, column)`. With an
 * empty spinner: states 4, 7, 10 return "".
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 9;
break;

case 4:
this.state = 7;
if (Common.Not(parent._suspinner == null) && parent._suspinner.getSize()>0) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.ReturnFromResumableSub(this, parent._getitem(parent._suspinner.getSelectedIndex(),_nombrecolumna));
return;

case 7:
this.state = 10;
break;

case 9:
this.state = 10;
this.catchState = 0;
// Shows the recorded exception message, titled with the column name. The wait on `msgbox_result`
// suspends this sub until the dialog closes, then resumes in state 11.
Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+Common.LastException(ba).getMessage()),BA.ObjectToCharSequence(_nombrecolumna+": SelectedItem"),"OK","","",ut._img._msg_info,ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 10;
// Stores the dialog's button code. It is not used afterwards; state 10 returns "" whichever button
// was pressed.
_result = (Integer) result[0];
break;

case 10:
this.state = -1;
this.catchState = 0;
Common.ReturnFromResumableSub(this, "");
return;
            }
        }
        catch (Exception e) {
            // A `catchState` of 0 means no handler is active, so the exception propagates.
            // Otherwise the state jumps to the handler and the exception is recorded for
            // `LastException` in state 9.
            if (catchState == 0)
                throw e;
            this.state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Empty handler whose name matches the `msgbox_result` event that state 9 waits for.
 */
public void  _msgbox_result(int _result) throws Exception{
}
public String  _selectedtext() throws Exception{
return _suspinner.getSelectedItem();
}
/**
 * Scans the cursor rows in order and selects the first row whose column equals `_valor` exactly.
 * The cursor position equals the spinner index. For example, values "A", "B", "B" with `_valor`
 * "B" select index 1. With no match the selection is left unchanged.
 */
public String  _selectindexbycolumn(String _nombrecolumna,String _valor) throws Exception{
{
final int step1 = 1;
final int limit1 = (int) (_cursorvalues.getRowCount()-1);
for (int _indexarchivo = (int) (0) ; (step1 > 0 && _indexarchivo <= limit1) || (step1 < 0 && _indexarchivo >= limit1); _indexarchivo = ((int)(0 + _indexarchivo + step1))) {
_cursorvalues.setPosition(_indexarchivo);
if ((_cursorvalues.GetString(_nombrecolumna)).equals(_valor)) { 
_suspinner.setSelectedIndex(_cursorvalues.getPosition());
break;
 };
 }
};
return "";
}
/**
 * Selects by the displayed text, not by a column value as in `_selectindexbycolumn`. When texts
 * repeat, the index `IndexOf` returns decides which item is selected.
 */
public String  _settext(String _elemento) throws Exception{
_suspinner.setSelectedIndex(_suspinner.IndexOf(_elemento));
return "";
}

/**
 * Records the sender, then reports that no sub was found, so dispatch by sub name never reaches
 * any method of this class.
 */
@Override
public Object  callSub(String sub, Object sender, Object[] args) throws Exception {
 BA.senderHolder.set(sender);
 return BA.SubDelegator.SubNotFound;
}
}

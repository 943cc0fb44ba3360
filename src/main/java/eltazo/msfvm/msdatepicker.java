package eltazo.msfvm;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;

/**
 * Date field and date picker dialog. As a designer view it shows its date (dd/MM/yyyy) and opens
 * the dialog when touched; _show opens it too. The dialog, built from the layout "msdatepicker"
 * over the whole activity, shows one month (month and year spinners, a grid of days starting on
 * Sunday); touching a day or "Hoy" picks that date, the cancel button keeps the old one. On closing
 * it raises <eventname>_Closed (Cancelled As Boolean, Date As Long) when the module has that sub.
 * A picked date keeps the time of day of the previous one.
 */
public class msdatepicker extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it. The first instance to initialize fills it by
     * reflection, and later instances reuse that map.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "eltazo.msfvm.msdatepicker");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", eltazo.msfvm.msdatepicker.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public String _eventname = "";
public Object _callback = null;
/**
 * The designer view's panel and label; not initialized when the picker is made in code.
 */
public PanelWrapper _mbase = null;
public LabelWrapper _mlbl = null;
/**
 * The date in ticks; 0 until one is set (the dialog then starts on today).
 */
public long _date = 0L;
/**
 * The first day of the month the dialog shows, at the time of day of _date.
 */
public long _mes = 0L;
/**
 * The dialog's backdrop over the activity.
 */
public PanelWrapper _pnldialogo = null;
/**
 * Views of the layout "msdatepicker" that the code uses.
 */
public SpinnerWrapper _months = null;
public SpinnerWrapper _years = null;
public PanelWrapper _dayspanel = null;
public LabelWrapper _lblselectedday = null;
public ButtonWrapper _btntoday = null;
public ButtonWrapper _btncancel = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _label6 = null;
public LabelWrapper _label7 = null;
public String  _btncancel_click() throws Exception{
_cerrar(Common.True,_date);
return "";
}
public String  _btntoday_click() throws Exception{
long _hoy = 0L;
_hoy = Common.DateTime.getNow();
if (_date!=0) { 
// Today's date at the time of day of the current date, reached from the 1st of its month so that
// no month end gets in the way.
_hoy = Common.DateTime.Add(_date,(int) (0),(int) (0),(int) (1-Common.DateTime.GetDayOfMonth(_date)));
_hoy = Common.DateTime.Add(_hoy,(int) (Common.DateTime.GetYear(Common.DateTime.getNow())-Common.DateTime.GetYear(_date)),(int) (Common.DateTime.GetMonth(Common.DateTime.getNow())-Common.DateTime.GetMonth(_date)),(int) (Common.DateTime.GetDayOfMonth(Common.DateTime.getNow())-1));
 };
_cerrar(Common.False,_hoy);
return "";
}
/**
 * Removes the dialog, keeps the date unless cancelled, and raises Closed.
 */
public String  _cerrar(boolean _cancelled,long _nuevafecha) throws Exception{
if (_cancelled==Common.False) { 
_setdate(_nuevafecha,Common.True);};
if (_pnldialogo.IsInitialized()) { 
_pnldialogo.RemoveView();};
if (Common.SubExists(ba,_callback,_eventname+"_Closed")) { 
Common.CallSubNew3(ba,_callback,_eventname+"_Closed",(Object)(_cancelled),(Object)(_date));};
return "";
}
public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_mbase = new PanelWrapper();
_mlbl = new LabelWrapper();
_date = 0L;
_mes = 0L;
_pnldialogo = new PanelWrapper();
_months = new SpinnerWrapper();
_years = new SpinnerWrapper();
_dayspanel = new PanelWrapper();
_lblselectedday = new LabelWrapper();
_btntoday = new ButtonWrapper();
_btncancel = new ButtonWrapper();
_label1 = new LabelWrapper();
_label2 = new LabelWrapper();
_label3 = new LabelWrapper();
_label4 = new LabelWrapper();
_label5 = new LabelWrapper();
_label6 = new LabelWrapper();
_label7 = new LabelWrapper();
return "";
}
public String  _day_click() throws Exception{
LabelWrapper _lbl = null;
int _dia = 0;
_lbl = new LabelWrapper();
_lbl.setObject((android.widget.TextView)(Common.Sender(ba)));
_dia = (int) (BA.ObjectToNumber(_lbl.getTag()));
_cerrar(Common.False,Common.DateTime.Add(_mes,(int) (0),(int) (0),(int) (_dia-1)));
return "";
}
/**
 * Designer view: the label fills the panel and shows the date; a touch opens the dialog.
 */
public String  _designercreateview(PanelWrapper _base,LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
PanelWrapper _pnltoque = null;
_mbase = _base;
_mlbl = _lbl;
_mbase.AddView((View)(_mlbl.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
_pnltoque = new PanelWrapper();
_pnltoque.Initialize(ba,"pnlToque");
_mbase.AddView((View)(_pnltoque.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
if (_date==0) { 
_date = Common.DateTime.getNow();};
_mlbl.setText(BA.ObjectToCharSequence(eltazo.msfvm.ut._formatticktofecha(ba,_date,"dd/MM/yyyy")));
return "";
}
public long  _getdate() throws Exception{
return _date;
}
public String  _initialize(BA _ba,Object _callback1,String _eventname1) throws Exception{
innerInitialize(_ba);
_callback = _callback1;
_eventname = _eventname1;
return "";
}
/**
 * Shows the month of _mes: the spinners, the selected date and one label per day.
 */
public String  _llenardias() throws Exception{
int _ancho = 0;
int _alto = 0;
int _columna0 = 0;
int _dias = 0;
int _celda = 0;
LabelWrapper _lbl = null;
// Selections made here raise no ItemClick.
_months.setSelectedIndex((int) (Common.DateTime.GetMonth(_mes)-1));
_years.setSelectedIndex(_years.IndexOf(BA.NumberToString(Common.DateTime.GetYear(_mes))));
_lblselectedday.setText(BA.ObjectToCharSequence(eltazo.msfvm.ut._formatticktofecha(ba,_date,"dd/MM/yyyy")));
_dayspanel.RemoveAllViews();
_ancho = (int) (_dayspanel.getWidth()/(double)7);
_alto = (int) (_dayspanel.getHeight()/(double)6);
// Column of the 1st: GetDayOfWeek gives 1 for Sunday.
_columna0 = (int) (Common.DateTime.GetDayOfWeek(_mes)-1);
_dias = Common.DateTime.GetDayOfMonth(Common.DateTime.Add(_mes,(int) (0),(int) (1),(int) (-1)));
{
final int step1 = 1;
final int limit1 = _dias;
for (int _dia = (int) (1) ; (step1 > 0 && _dia <= limit1) || (step1 < 0 && _dia >= limit1); _dia = ((int)(0 + _dia + step1)) ) {
_celda = (int) (_columna0+_dia-1);
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"day");
_lbl.setTag((Object)(_dia));
_lbl.setText(BA.ObjectToCharSequence(_dia));
_lbl.setGravity(Common.Gravity.CENTER);
_lbl.setTextColor(Common.Colors.Black);
if (Common.DateTime.GetYear(_date)==Common.DateTime.GetYear(_mes) && Common.DateTime.GetMonth(_date)==Common.DateTime.GetMonth(_mes) && Common.DateTime.GetDayOfMonth(_date)==_dia) { 
_lbl.setColor(Common.Colors.RGB((int) (17),(int) (40),(int) (64)));
_lbl.setTextColor(Common.Colors.White);
 };
_dayspanel.AddView((View)(_lbl.getObject()),(int) ((_celda%7)*_ancho),(int) (Math.floor(_celda/(double)7)*_alto),_ancho,_alto);
 }
};
return "";
}
public String  _months_itemclick(int _position,Object _value) throws Exception{
_mes = Common.DateTime.Add(_mes,(int) (0),(int) (_position+1-Common.DateTime.GetMonth(_mes)),(int) (0));
_llenardias();
return "";
}
/**
 * Keeps touches on the backdrop from reaching the screen below while the dialog is open.
 */
public String  _pnldialogo_click() throws Exception{
return "";
}
public String  _pnltoque_click() throws Exception{
_show();
return "";
}
/**
 * Sets the date; with _actualizartexto the designer label shows it.
 */
public String  _setdate(long _ticks,boolean _actualizartexto) throws Exception{
_date = _ticks;
if (_actualizartexto && _mlbl.IsInitialized()) { 
_mlbl.setText(BA.ObjectToCharSequence(eltazo.msfvm.ut._formatticktofecha(ba,_date,"dd/MM/yyyy")));};
return "";
}
/**
 * Opens the dialog over the activity on the month of the date (today when none is set).
 */
public String  _show() throws Exception{
PanelWrapper _raiz = null;
int _anno = 0;
if (_date==0) { 
_date = Common.DateTime.getNow();};
_raiz = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(ba.vg));
_pnldialogo = new PanelWrapper();
_pnldialogo.Initialize(ba,"pnlDialogo");
_pnldialogo.setColor(Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
_raiz.AddView((View)(_pnldialogo.getObject()),(int) (0),(int) (0),_raiz.getWidth(),_raiz.getHeight());
_pnldialogo.LoadLayout("msdatepicker",ba);
_label1.setText(BA.ObjectToCharSequence("Do"));
_label2.setText(BA.ObjectToCharSequence("Lu"));
_label3.setText(BA.ObjectToCharSequence("Ma"));
_label4.setText(BA.ObjectToCharSequence("Mi"));
_label5.setText(BA.ObjectToCharSequence("Ju"));
_label6.setText(BA.ObjectToCharSequence("Vi"));
_label7.setText(BA.ObjectToCharSequence("Sá"));
_months.Clear();
_months.AddAll(Common.ArrayToList(new String[]{"Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto","Septiembre","Octubre","Noviembre","Diciembre"}));
_years.Clear();
{
final int step1 = 1;
final int limit1 = (int) (Common.DateTime.GetYear(_date)+5);
for (_anno = (int) (Common.DateTime.GetYear(_date)-5) ; (step1 > 0 && _anno <= limit1) || (step1 < 0 && _anno >= limit1); _anno = ((int)(0 + _anno + step1)) ) {
_years.Add(BA.NumberToString(_anno));
 }
};
_btntoday.setText(BA.ObjectToCharSequence("Hoy"));
_btncancel.setText(BA.ObjectToCharSequence("Cancelar"));
_mes = Common.DateTime.Add(_date,(int) (0),(int) (0),(int) (1-Common.DateTime.GetDayOfMonth(_date)));
_llenardias();
return "";
}
public String  _years_itemclick(int _position,Object _value) throws Exception{
_mes = Common.DateTime.Add(_mes,(int) (Double.parseDouble(BA.ObjectToString(_value))-Common.DateTime.GetYear(_mes)),(int) (0),(int) (0));
_llenardias();
return "";
}
/**
 * Stores the sender for the current thread and then always reports SubNotFound, so no sub of this
 * class is ever run by name through this path.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

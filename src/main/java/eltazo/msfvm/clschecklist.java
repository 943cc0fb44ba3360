package eltazo.msfvm;

import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * A check list on the inner panel of a scroll view: one row per item, each a check box and two
 * texts. Each item has an id (any value) that the events and _checkedlist give back. Toggling a
 * box calls the module's check sub with (check box, id); a click on a row's texts calls the click
 * sub with the id, or toggles the box when there is no click sub; a long click calls the long-click
 * sub with the id.
 */
public class clschecklist extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it. The first instance to initialize fills it by
     * reflection, and later instances reuse that map.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "eltazo.msfvm.clschecklist");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", eltazo.msfvm.clschecklist.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * The module whose subs get the events.
 */
public Object _module = null;
public ScrollViewWrapper _sv = null;
/**
 * Names of the module's subs for a toggled box, a click and a long click; "" calls none.
 */
public String _checkedchangesub = "";
public String _clicksub = "";
public String _longclicksub = "";
/**
 * Colour of the line under each row; 0 (transparent) draws none.
 */
public int _dividercolor = 0;
/**
 * The rows (_typdata) and their ids, in the order they were added.
 */
public List _rows = null;
public List _ids = null;
public int _rowheight = 0;
/**
 * False while the code itself sets boxes, so that only the user's toggles call the check sub.
 */
public boolean _raiseevents = false;
/**
 * Adds a row at the bottom. Call _resizepanel when all the rows are in.
 */
public String  _additem(Object _id,boolean _checked,String _text1,String _text2) throws Exception{
PanelWrapper _pnl = null;
PanelWrapper _linea = null;
eltazo.msfvm.clschecklist._typdata _row = null;
int _index = 0;
int _width = 0;
int _wchk = 0;
int _wtext1 = 0;
_index = _rows.getSize();
_width = _sv.getWidth();
_wchk = Common.DipToCurrent((int) (44));
_wtext1 = (int) ((_width-_wchk)*0.6);
_pnl = new PanelWrapper();
_pnl.Initialize(ba,"");
_sv.getPanel().AddView((View)(_pnl.getObject()),(int) (0),(int) (_index*_rowheight),_width,_rowheight);
_row = new eltazo.msfvm.clschecklist._typdata();
_row.Initialize();
_row.chk.Initialize(ba,"chk");
_row.chk.setTag((Object)(_index));
_raiseevents = Common.False;
_row.chk.setChecked(_checked);
_raiseevents = Common.True;
_pnl.AddView((View)(_row.chk.getObject()),(int) (0),(int) (0),_wchk,(int) (_rowheight-Common.DipToCurrent((int) (1))));
_row.lbl1.Initialize(ba,"lbl");
_row.lbl1.setTag((Object)(_index));
_row.lbl1.setText(BA.ObjectToCharSequence(_text1));
_row.lbl1.setGravity((int) (Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL));
_pnl.AddView((View)(_row.lbl1.getObject()),_wchk,(int) (0),_wtext1,(int) (_rowheight-Common.DipToCurrent((int) (1))));
_row.lbl2.Initialize(ba,"lbl");
_row.lbl2.setTag((Object)(_index));
_row.lbl2.setText(BA.ObjectToCharSequence(_text2));
_row.lbl2.setGravity((int) (Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL));
_pnl.AddView((View)(_row.lbl2.getObject()),(int) (_wchk+_wtext1),(int) (0),(int) (_width-_wchk-_wtext1),(int) (_rowheight-Common.DipToCurrent((int) (1))));
if (_dividercolor!=0) { 
_linea = new PanelWrapper();
_linea.Initialize(ba,"");
_linea.setColor(_dividercolor);
_pnl.AddView((View)(_linea.getObject()),(int) (0),(int) (_rowheight-Common.DipToCurrent((int) (1))),_width,Common.DipToCurrent((int) (1)));
 };
_rows.Add((Object)(_row));
_ids.Add(_id);
return "";
}
/**
 * Checks or clears every box without calling the check sub.
 */
public String  _checkallboxes(boolean _checked) throws Exception{
eltazo.msfvm.clschecklist._typdata _row = null;
_raiseevents = Common.False;
{
final int step1 = 1;
final int limit1 = (int) (_rows.getSize()-1);
for (int _i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
_row = (eltazo.msfvm.clschecklist._typdata)(_rows.Get(_i));
_row.chk.setChecked(_checked);
 }
};
_raiseevents = Common.True;
return "";
}
/**
 * The ids of the checked rows, in row order.
 */
public List  _checkedlist() throws Exception{
List _result = null;
eltazo.msfvm.clschecklist._typdata _row = null;
_result = new List();
_result.Initialize();
{
final int step1 = 1;
final int limit1 = (int) (_rows.getSize()-1);
for (int _i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
_row = (eltazo.msfvm.clschecklist._typdata)(_rows.Get(_i));
if (_row.chk.getChecked()) { 
_result.Add(_ids.Get(_i));};
 }
};
return _result;
}
public String  _chk_checkedchange(boolean _checked) throws Exception{
CompoundButtonWrapper.CheckBoxWrapper _chk = null;
int _index = 0;
if (_raiseevents==Common.False || (_checkedchangesub).equals("")) { 
if (true) return "";};
_chk = new CompoundButtonWrapper.CheckBoxWrapper();
_chk.setObject((android.widget.CheckBox)(Common.Sender(ba)));
_index = (int) (BA.ObjectToNumber(_chk.getTag()));
Common.CallSubNew3(ba,_module,_checkedchangesub,(Object)(_chk),_ids.Get(_index));
return "";
}
public String  _class_globals() throws Exception{
_module = new Object();
_sv = new ScrollViewWrapper();
_checkedchangesub = "";
_clicksub = "";
_longclicksub = "";
_dividercolor = 0;
_rows = new List();
_ids = new List();
_rowheight = 0;
_raiseevents = false;
return "";
}
/**
 * The check box and the two texts of the row at _index.
 */
public eltazo.msfvm.clschecklist._typdata  _gettresvalores(int _index) throws Exception{
return (eltazo.msfvm.clschecklist._typdata)(_rows.Get(_index));
}
/**
 * Empties the scroll view and gets ready for new rows. Can be called again to rebuild the list.
 */
public String  _initialize(BA _ba,Object _module1,ScrollViewWrapper _sv1,String _checkedchangesub1,String _clicksub1,String _longclicksub1,int _dividercolor1) throws Exception{
innerInitialize(_ba);
_module = _module1;
_sv = _sv1;
_checkedchangesub = _checkedchangesub1;
_clicksub = _clicksub1;
_longclicksub = _longclicksub1;
_dividercolor = _dividercolor1;
_rows.Initialize();
_ids.Initialize();
_rowheight = Common.DipToCurrent((int) (40));
_raiseevents = Common.True;
_sv.getPanel().RemoveAllViews();
_sv.getPanel().setHeight((int) (0));
return "";
}
public String  _lbl_click() throws Exception{
LabelWrapper _lbl = null;
int _index = 0;
eltazo.msfvm.clschecklist._typdata _row = null;
_lbl = new LabelWrapper();
_lbl.setObject((android.widget.TextView)(Common.Sender(ba)));
_index = (int) (BA.ObjectToNumber(_lbl.getTag()));
if ((_clicksub).equals("")) { 
_row = (eltazo.msfvm.clschecklist._typdata)(_rows.Get(_index));
_row.chk.setChecked(Common.Not(_row.chk.getChecked()));
 }else {
Common.CallSubNew2(ba,_module,_clicksub,_ids.Get(_index));
 };
return "";
}
public String  _lbl_longclick() throws Exception{
LabelWrapper _lbl = null;
if ((_longclicksub).equals("")) { 
if (true) return "";};
_lbl = new LabelWrapper();
_lbl.setObject((android.widget.TextView)(Common.Sender(ba)));
Common.CallSubNew2(ba,_module,_longclicksub,_ids.Get((int) (BA.ObjectToNumber(_lbl.getTag()))));
return "";
}
/**
 * Sets the height of the scroll view's inner panel to the rows.
 */
public String  _resizepanel() throws Exception{
_sv.getPanel().setHeight((int) (_rows.getSize()*_rowheight));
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
/**
 * One row: its check box and its two texts.
 */
public static class _typdata{
public boolean IsInitialized;
public CompoundButtonWrapper.CheckBoxWrapper chk;
public LabelWrapper lbl1;
public LabelWrapper lbl2;
public void Initialize() {
IsInitialized = true;
chk = new CompoundButtonWrapper.CheckBoxWrapper();
lbl1 = new LabelWrapper();
lbl2 = new LabelWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}

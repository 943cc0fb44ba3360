package eltazo.msfvm;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

public class acpedidoentregar extends Activity implements B4AActivity{
	public static acpedidoentregar mostCurrent;
	public static BA processBA;
	/**
	 * Builds the views of one order-detail row inside rowpanel; the template is not read. It
	 * returns "" on both paths, and an exception is only logged, so the row may be left partly
	 * built.
	 */
	public static String _ulvpedidodet_layoutcreator (String _template,anywheresoftware.b4a.objects.PanelWrapper _rowpanel) throws Exception{
int _alto = 0;
int _alto2 = 0;
int _alto3 = 0;
int _alto4 = 0;
int _x_pos = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bg = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.PanelWrapper _ct = null;
anywheresoftware.b4a.objects.PanelWrapper _se = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsel = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d = null;
try {
// Always 0: the top of the first label row.
_alto = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))*mostCurrent._ut._factory);
// Same value as alto4: the 30dip row height scaled by factory, less 1dip so a gap stays under each
// row. At density 1 and factor 1 this is 29.
_alto2 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._ut._factory-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// Top of the second label row. At density 1 and factor 1 this is 30.
_alto3 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._ut._factory);
_alto4 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._ut._factory-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_x_pos = (int) (0);
 //selection background panel, hidden by default
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// Inset 2dip left and right and 8dip from the top, with its bottom flush with the row.
_rowpanel.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_rowpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_rowpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_p.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //rounded fill with border
_bg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Corner radius 17dip, border 1dip.
_bg.Initialize2(mostCurrent._ulv._rowbackcolorselected1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (17)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._ulv._rowbordercolorselected1);
_p.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
 //container holding the row's labels and separators
_ct = new anywheresoftware.b4a.objects.PanelWrapper();
_ct.Initialize(mostCurrent.activityBA,"");
// Inset 4dip each side and 10dip from the top, ending 2dip above the row bottom.
_rowpanel.AddView((android.view.View)(_ct.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_rowpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (_rowpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
{
final int step42 = 1;
final int limit42 = (int) (6);
// Seven labels, i = 0 to 6. The step is fixed at 1, so only the ascending test applies.
for (int _i = (int) (0); (step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42); _i = ((int)(0 + _i + step42))) {
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Labels 0, 1 and 6 form the white top row with larger text. Labels 2 to 5 form the grey second
// row.
if ((_i==0 || _i==1 || _i==6)) { 
_l.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l.setTextSize((float) (mostCurrent._ut._mitextsize+10));
 }else {
_l.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (245),(int) (245)));
_l.setTextSize((float) (mostCurrent._ut._mitextsize+9));
 };
_l.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
switch (_i) {
case 0: {
// Top row from left to right is label 6 (0-20%), label 1 (20-80%), label 0 (80-100%) of the
// container width.
_ct.AddView((android.view.View)(_l.getObject()),(int) (_ct.getWidth()*0.8),_alto,(int) (_ct.getWidth()*0.2),_alto2);
 break; }
case 1: {
_ct.AddView((android.view.View)(_l.getObject()),(int) (_ct.getWidth()*0.2),_alto,(int) (_ct.getWidth()*0.6),_alto2);
 break; }
 //columns 2 to 5 are laid out left to right from x_pos
case 2: {
// x_pos restarts here. Cases 3 to 5 add to it, so they depend on the loop running in ascending
// order. Widths total 99.2% of the activity width, plus 2dip at the start and 1dip after each
// label.
_x_pos = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_ct.AddView((android.view.View)(_l.getObject()),_x_pos,_alto3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.2),mostCurrent.activityBA),_alto4);
_x_pos = (int) (_x_pos+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 break; }
case 3: {
_ct.AddView((android.view.View)(_l.getObject()),_x_pos,_alto3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.6),mostCurrent.activityBA),_alto4);
_x_pos = (int) (_x_pos+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 break; }
case 4: {
_ct.AddView((android.view.View)(_l.getObject()),_x_pos,_alto3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.9),mostCurrent.activityBA),_alto4);
_x_pos = (int) (_x_pos+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.9),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 break; }
case 5: {
_ct.AddView((android.view.View)(_l.getObject()),_x_pos,_alto3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.5),mostCurrent.activityBA),_alto4);
_x_pos = (int) (_x_pos+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.5),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 break; }
case 6: {
_ct.AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_alto,(int) (_ct.getWidth()*0.2),_alto2);
 break; }
default: {
break; }
}
;
 }
};
 //horizontal separator between the two label rows
_se = new anywheresoftware.b4a.objects.PanelWrapper();
_se.Initialize(mostCurrent.activityBA,"");
_se.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// Added after the labels, so it draws over the last dip of the first row.
_ct.AddView((android.view.View)(_se.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_alto3-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_ct.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 //vertical separators in the first row
_se = new anywheresoftware.b4a.objects.PanelWrapper();
_se.Initialize(mostCurrent.activityBA,"");
_se.setColor(mostCurrent._ulv._lineavcolor);
// Sits on the borders between labels 6 and 1 and between labels 1 and 0.
_ct.AddView((android.view.View)(_se.getObject()),(int) (_ct.getWidth()*0.2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_alto2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_se = new anywheresoftware.b4a.objects.PanelWrapper();
_se.Initialize(mostCurrent.activityBA,"");
_se.setColor(mostCurrent._ulv._lineavcolor);
_ct.AddView((android.view.View)(_se.getObject()),(int) (_ct.getWidth()*0.8),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_alto2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 //selection marker in the top right corner of the row
_lblsel = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name routes this label's events to subs with the lblSeleccionado prefix.
_lblsel.Initialize(mostCurrent.activityBA,"lblSeleccionado");
// Only the bitmap background shows.
_lblsel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Added to rowpanel last so it lies on top of the container. Horizontal sizes scale by factorx and
// vertical sizes by factory.
_rowpanel.AddView((android.view.View)(_lblsel.getObject()),(int) (_rowpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (33))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34))*mostCurrent._ut._factory));
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d.Initialize((android.graphics.Bitmap)(mostCurrent._ut._img._ulvseleccionado.getObject()));
_lblsel.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
return "";
} catch (Exception e) {
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("870254685","ulvPedidoDet_LayoutCreator: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
}
return "";
}
}

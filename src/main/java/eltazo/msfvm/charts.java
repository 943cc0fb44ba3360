package eltazo.msfvm;

import android.graphics.Paint;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Code module that draws charts with a Canvas on the background of a panel. A line chart takes a
 * _linedata (the panel, the points and the line colour) and a _graph (title, Y range and colours).
 */
public class charts extends Object{
/**
 * Adds a line colour to the data. The line is drawn in the first colour added (black when none).
 */
public static String  _addlinecolor(final BA _ba,eltazo.msfvm.charts._linedata _ld,int _color) throws Exception{
if (_ld.LinesColors.IsInitialized()==Common.False) { 
_ld.LinesColors.Initialize();};
_ld.LinesColors.Add((Object)(_color));
return "";
}
/**
 * Adds a point: its label on the X axis, its value, and whether the label and a tick are drawn.
 */
public static String  _addlinepoint(final BA _ba,eltazo.msfvm.charts._linedata _ld,String _x,float _y,boolean _showtick) throws Exception{
eltazo.msfvm.charts._linepoint _p = null;
if (_ld.Points.IsInitialized()==Common.False) { 
_ld.Points.Initialize();};
_p = new eltazo.msfvm.charts._linepoint();
_p.Initialize();
_p.X = _x;
_p.Y = _y;
_p.ShowTick = _showtick;
_ld.Points.Add((Object)(_p));
return "";
}
/**
 * Draws the line chart on _ld.Target, filled with _backcolor: the title on top, a horizontal grid
 * line with its value every YInterval from YStart, or from the lowest point when it is below YStart
 * (the top is raised to a whole interval so every
 * point fits), the point labels under the X axis, and the line through the points, each marked
 * with a dot. Text sizes are in the units of a label's text size; lengths are in dip. A panel with
 * no size yet, or too small for the axes, is only filled.
 */
public static String  _drawlinechart(final BA _ba,eltazo.msfvm.charts._graph _g,eltazo.msfvm.charts._linedata _ld,int _backcolor) throws Exception{
CanvasWrapper _cvs = null;
int _width = 0;
int _height = 0;
float _textsize = 0f;
float _textpx = 0f;
float _left = 0f;
float _right = 0f;
float _top = 0f;
float _bottom = 0f;
float _ystart = 0f;
float _yinterval = 0f;
int _steps = 0;
float _yend = 0f;
float _yline = 0f;
int _npoints = 0;
float _dx = 0f;
int _linecolor = 0;
float _xprev = 0f;
float _yprev = 0f;
float _x = 0f;
float _y = 0f;
eltazo.msfvm.charts._linepoint _p = null;
_width = _ld.Target.getWidth();
_height = _ld.Target.getHeight();
if (_width<=0 || _height<=0) { 
if (true) return "";};
_cvs = new CanvasWrapper();
_cvs.Initialize((View)(_ld.Target.getObject()));
_cvs.DrawColor(_backcolor);
_textsize = (float) (9);
_textpx = (float) (_textsize*Common.Density);
// Room for the title on top, the Y values on the left and the X labels below.
_left = (float) (Common.DipToCurrent((int) (34)));
_right = (float) (_width-Common.DipToCurrent((int) (6)));
_top = (float) (Common.DipToCurrent((int) (4))+_textpx*1.5);
_bottom = (float) (_height-_textpx*1.5);
if ((_g.Title).equals("") == false) { 
_cvs.DrawText(_ba,_g.Title,(float) (_width/(double)2),(float) (Common.DipToCurrent((int) (2))+_textpx*1.2),Common.Typeface.DEFAULT_BOLD,(float) (_textsize+1),_g.TitleTextColor,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_top = (float) (_top+_textpx*1.3);
 };
if (_right-_left<Common.DipToCurrent((int) (10)) || _bottom-_top<Common.DipToCurrent((int) (10))) { 
_ld.Target.Invalidate();
if (true) return "";};
// Y range: at least 1 wide, at most 10 grid steps.
_ystart = _g.YStart;
_yend = _g.YEnd;
if (_ld.Points.IsInitialized()) { 
for (int _k = (int) (0) ; _k < _ld.Points.getSize(); _k = ((int)(_k + 1)) ) {
_p = (eltazo.msfvm.charts._linepoint)(_ld.Points.Get(_k));
_ystart = Math.min(_ystart,_p.Y);
_yend = Math.max(_yend,_p.Y);
 }
};
if (_yend<=_ystart) { 
_yend = (float) (_ystart+1);};
_yinterval = _g.YInterval;
if (_yinterval<=0) { 
_yinterval = (float) (_yend-_ystart);};
_steps = (int) (Math.ceil((_yend-_ystart)/(double)_yinterval-0.0001));
if (_steps>10) { 
_yinterval = (float) (_yinterval*Math.ceil(_steps/(double)10));
_steps = (int) (Math.ceil((_yend-_ystart)/(double)_yinterval-0.0001));
 };
if (_steps<1) { 
_steps = (int) (1);};
_yend = (float) (_ystart+_steps*_yinterval);
{
final int step1 = 1;
final int limit1 = _steps;
for (int _i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
_yline = (float) (_bottom-_i*(_bottom-_top)/(double)_steps);
_cvs.DrawLine(_left,_yline,_right,_yline,_g.AxisColor,(float) (Common.DipToCurrent((int) (1))));
_cvs.DrawText(_ba,Common.NumberFormat(_ystart+_i*_yinterval,(int) (1),(int) (2)),(float) (_left-Common.DipToCurrent((int) (3))),(float) (_yline+_textpx/(double)3),Common.Typeface.DEFAULT,_textsize,_g.YAxisTextColor,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
 }
};
_cvs.DrawLine(_left,_top,_left,_bottom,_g.AxisColor,(float) (Common.DipToCurrent((int) (1))));
if (_ld.Points.IsInitialized()==Common.False || _ld.Points.getSize()==0) { 
_ld.Target.Invalidate();
if (true) return "";};
_linecolor = Common.Colors.Black;
if (_ld.LinesColors.IsInitialized() && _ld.LinesColors.getSize()>0) { 
_linecolor = (int) (BA.ObjectToNumber(_ld.LinesColors.Get((int) (0))));};
// Each point sits in the middle of an equal slice of the X axis.
_npoints = _ld.Points.getSize();
_dx = (float) ((_right-_left)/(double)_npoints);
{
final int step2 = 1;
final int limit2 = (int) (_npoints-1);
for (int _i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_p = (eltazo.msfvm.charts._linepoint)(_ld.Points.Get(_i));
_x = (float) (_left+_dx*(_i+0.5));
_y = (float) (_bottom-(_p.Y-_ystart)*(_bottom-_top)/(double)(_yend-_ystart));
if (_p.ShowTick) { 
_cvs.DrawLine(_x,_bottom,_x,(float) (_bottom+Common.DipToCurrent((int) (3))),_g.AxisColor,(float) (Common.DipToCurrent((int) (1))));
_cvs.DrawText(_ba,_p.X,_x,(float) (_height-Common.DipToCurrent((int) (2))),Common.Typeface.DEFAULT,_textsize,_g.XAxisTextColor,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 };
if (_i>0) { 
_cvs.DrawLine(_xprev,_yprev,_x,_y,_linecolor,(float) (Common.DipToCurrent((int) (2))));};
_xprev = _x;
_yprev = _y;
 }
};
{
final int step3 = 1;
final int limit3 = (int) (_npoints-1);
for (int _i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_p = (eltazo.msfvm.charts._linepoint)(_ld.Points.Get(_i));
_x = (float) (_left+_dx*(_i+0.5));
_y = (float) (_bottom-(_p.Y-_ystart)*(_bottom-_top)/(double)(_yend-_ystart));
_cvs.DrawCircle(_x,_y,(float) (Common.DipToCurrent((int) (3))),_linecolor,Common.True,(float) (0));
 }
};
_ld.Target.Invalidate();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Title, Y range and colours of a chart.
 */
public static class _graph{
public boolean IsInitialized;
public String Title;
public float YStart;
public float YEnd;
public float YInterval;
public int TitleTextColor;
public int AxisColor;
public int YAxisTextColor;
public int XAxisTextColor;
public void Initialize() {
IsInitialized = true;
Title = "";
YStart = 0f;
YEnd = 0f;
YInterval = 0f;
TitleTextColor = 0;
AxisColor = 0;
YAxisTextColor = 0;
XAxisTextColor = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * The panel a line chart is drawn on, its points (_linepoint) and its line colours.
 */
public static class _linedata{
public boolean IsInitialized;
public PanelWrapper Target;
public List Points;
public List LinesColors;
public void Initialize() {
IsInitialized = true;
Target = new PanelWrapper();
Points = new List();
LinesColors = new List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One point of a line: its X label, its value and whether the label is drawn.
 */
public static class _linepoint{
public boolean IsInitialized;
public String X;
public float Y;
public boolean ShowTick;
public void Initialize() {
IsInitialized = true;
X = "";
Y = 0f;
ShowTick = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}

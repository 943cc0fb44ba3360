/*
 * Rescales a fixed set of named views to the current screen and shifts their text sizes by one
 * shared amount. One static method measures a reference label, derives a horizontal factor, a
 * vertical factor and a text offset, then applies them view by view. Left and width are multiplied
 * by the horizontal factor, and top and height by the vertical one. The offset is added to the
 * text size of every view except the two panels. Each view uses only its own current values and
 * the shared factors, so the order in which views are handled does not change the result.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.Map;

/**
 * Holds no fields. Each call works only on its arguments and the views they reach, so nothing
 * carries over between calls.
 */
public class LS_aclotesdetalle {
/**
 * Looks views up in _views by lower-case name and changes them in place; nothing is returned.
 * width and height are divided by scale before comparison with the 320x480 reference. If a name is
 * absent, Map.get yields null and the .vw access throws NullPointerException. A view cast to
 * DesignerTextSizeMethod that does not implement it throws ClassCastException. Both propagate
 * through the throws clause.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, View rootTemp, anywheresoftware.b4a.keywords.LayoutValues lv
,final Map props,final Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>_views,
final int width,final int height,final float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This is the rate in effect when lblcalctextsize is scaled on the next line.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
// The reference label is scaled before its size is read, so _adj compares the device-scaled text
// size with 13. Reading the size before this call would give a different offset.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("lblcalctextsize"));
// Text size offset relative to a 13 point reference label
final String _adj = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblcalctextsize").vw)).getTextSize()-Double.parseDouble("13"));
// _x and _y, like _adj, are kept as strings from BA.NumberToString and parsed back with
// Double.parseDouble at every use. Every multiplication below therefore sees the same value.
final String _x;
final String _y;
// Horizontal and vertical scale factors relative to a 320x480 design
_x = BA.NumberToString(width*1.0/(320.0*scale));
// For example, height 1280 and scale 1.5 give 1280 / 720 ≈ 1.778. Because _x and _y are computed
// separately, a view's aspect ratio changes when the screen's proportions differ from 320x480.
_y = BA.NumberToString(height*1.0/(480.0*scale));
// The (int) cast truncates toward zero. With _x = 1.5, a left of 101 becomes 151.5 and then 151.
// The method multiplies whatever geometry the views hold now, so running it twice on the same
// views would scale them twice.
_views.get("edcantidad").vw.setLeft((int) (_views.get("edcantidad").vw.getLeft()*Double.parseDouble(_x)));
_views.get("edcantidad").vw.setWidth((int) (_views.get("edcantidad").vw.getWidth()*Double.parseDouble(_x)));
// Vertical values use _y. A top of 50 with _y ≈ 1.778 becomes 88.9 and is truncated to 88.
_views.get("edcantidad").vw.setTop((int) (_views.get("edcantidad").vw.getTop()*Double.parseDouble(_y)));
_views.get("edcantidad").vw.setHeight((int) (_views.get("edcantidad").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("edcantidad").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("edcantidad").vw)).getTextSize()+Double.parseDouble(_adj)));
// Every view from here on follows the same left, width, top, height, text-size sequence. Only the
// name string changes, and it must match a key in _views exactly.
_views.get("edcantidadagregar").vw.setLeft((int) (_views.get("edcantidadagregar").vw.getLeft()*Double.parseDouble(_x)));
_views.get("edcantidadagregar").vw.setWidth((int) (_views.get("edcantidadagregar").vw.getWidth()*Double.parseDouble(_x)));
_views.get("edcantidadagregar").vw.setTop((int) (_views.get("edcantidadagregar").vw.getTop()*Double.parseDouble(_y)));
_views.get("edcantidadagregar").vw.setHeight((int) (_views.get("edcantidadagregar").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("edcantidadagregar").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("edcantidadagregar").vw)).getTextSize()+Double.parseDouble(_adj)));
// Because every left is multiplied by the same _x, the horizontal gap between two views scales by
// _x too, give or take a pixel from truncation.
_views.get("edcodart").vw.setLeft((int) (_views.get("edcodart").vw.getLeft()*Double.parseDouble(_x)));
_views.get("edcodart").vw.setWidth((int) (_views.get("edcodart").vw.getWidth()*Double.parseDouble(_x)));
_views.get("edcodart").vw.setTop((int) (_views.get("edcodart").vw.getTop()*Double.parseDouble(_y)));
_views.get("edcodart").vw.setHeight((int) (_views.get("edcodart").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("edcodart").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("edcodart").vw)).getTextSize()+Double.parseDouble(_adj)));
_views.get("edcodartagregar").vw.setLeft((int) (_views.get("edcodartagregar").vw.getLeft()*Double.parseDouble(_x)));
_views.get("edcodartagregar").vw.setWidth((int) (_views.get("edcodartagregar").vw.getWidth()*Double.parseDouble(_x)));
_views.get("edcodartagregar").vw.setTop((int) (_views.get("edcodartagregar").vw.getTop()*Double.parseDouble(_y)));
_views.get("edcodartagregar").vw.setHeight((int) (_views.get("edcodartagregar").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("edcodartagregar").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("edcodartagregar").vw)).getTextSize()+Double.parseDouble(_adj)));
// Width and height are scaled from their own current values, independent of the left and top just
// set. Reordering the four geometry steps within a block gives the same result.
_views.get("eddescripcion").vw.setLeft((int) (_views.get("eddescripcion").vw.getLeft()*Double.parseDouble(_x)));
_views.get("eddescripcion").vw.setWidth((int) (_views.get("eddescripcion").vw.getWidth()*Double.parseDouble(_x)));
_views.get("eddescripcion").vw.setTop((int) (_views.get("eddescripcion").vw.getTop()*Double.parseDouble(_y)));
_views.get("eddescripcion").vw.setHeight((int) (_views.get("eddescripcion").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("eddescripcion").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("eddescripcion").vw)).getTextSize()+Double.parseDouble(_adj)));
_views.get("eddescripcionagregar").vw.setLeft((int) (_views.get("eddescripcionagregar").vw.getLeft()*Double.parseDouble(_x)));
_views.get("eddescripcionagregar").vw.setWidth((int) (_views.get("eddescripcionagregar").vw.getWidth()*Double.parseDouble(_x)));
_views.get("eddescripcionagregar").vw.setTop((int) (_views.get("eddescripcionagregar").vw.getTop()*Double.parseDouble(_y)));
_views.get("eddescripcionagregar").vw.setHeight((int) (_views.get("eddescripcionagregar").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("eddescripcionagregar").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("eddescripcionagregar").vw)).getTextSize()+Double.parseDouble(_adj)));
// The three edfechavenceagregar views are scaled independently. Their relative spacing is kept
// only because they share _x and _y.
_views.get("edfechavenceagregarano").vw.setLeft((int) (_views.get("edfechavenceagregarano").vw.getLeft()*Double.parseDouble(_x)));
_views.get("edfechavenceagregarano").vw.setWidth((int) (_views.get("edfechavenceagregarano").vw.getWidth()*Double.parseDouble(_x)));
_views.get("edfechavenceagregarano").vw.setTop((int) (_views.get("edfechavenceagregarano").vw.getTop()*Double.parseDouble(_y)));
_views.get("edfechavenceagregarano").vw.setHeight((int) (_views.get("edfechavenceagregarano").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("edfechavenceagregarano").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("edfechavenceagregarano").vw)).getTextSize()+Double.parseDouble(_adj)));
_views.get("edfechavenceagregardia").vw.setLeft((int) (_views.get("edfechavenceagregardia").vw.getLeft()*Double.parseDouble(_x)));
_views.get("edfechavenceagregardia").vw.setWidth((int) (_views.get("edfechavenceagregardia").vw.getWidth()*Double.parseDouble(_x)));
_views.get("edfechavenceagregardia").vw.setTop((int) (_views.get("edfechavenceagregardia").vw.getTop()*Double.parseDouble(_y)));
_views.get("edfechavenceagregardia").vw.setHeight((int) (_views.get("edfechavenceagregardia").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("edfechavenceagregardia").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("edfechavenceagregardia").vw)).getTextSize()+Double.parseDouble(_adj)));
_views.get("edfechavenceagregarmes").vw.setLeft((int) (_views.get("edfechavenceagregarmes").vw.getLeft()*Double.parseDouble(_x)));
_views.get("edfechavenceagregarmes").vw.setWidth((int) (_views.get("edfechavenceagregarmes").vw.getWidth()*Double.parseDouble(_x)));
_views.get("edfechavenceagregarmes").vw.setTop((int) (_views.get("edfechavenceagregarmes").vw.getTop()*Double.parseDouble(_y)));
_views.get("edfechavenceagregarmes").vw.setHeight((int) (_views.get("edfechavenceagregarmes").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("edfechavenceagregarmes").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("edfechavenceagregarmes").vw)).getTextSize()+Double.parseDouble(_adj)));
// The edloteagregar views repeat the pattern. Their positions are whatever the views hold at
// entry, so the same factor applies whether or not they sit inside a panel.
_views.get("edloteagregarano").vw.setLeft((int) (_views.get("edloteagregarano").vw.getLeft()*Double.parseDouble(_x)));
_views.get("edloteagregarano").vw.setWidth((int) (_views.get("edloteagregarano").vw.getWidth()*Double.parseDouble(_x)));
_views.get("edloteagregarano").vw.setTop((int) (_views.get("edloteagregarano").vw.getTop()*Double.parseDouble(_y)));
_views.get("edloteagregarano").vw.setHeight((int) (_views.get("edloteagregarano").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("edloteagregarano").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("edloteagregarano").vw)).getTextSize()+Double.parseDouble(_adj)));
_views.get("edloteagregardia").vw.setLeft((int) (_views.get("edloteagregardia").vw.getLeft()*Double.parseDouble(_x)));
_views.get("edloteagregardia").vw.setWidth((int) (_views.get("edloteagregardia").vw.getWidth()*Double.parseDouble(_x)));
_views.get("edloteagregardia").vw.setTop((int) (_views.get("edloteagregardia").vw.getTop()*Double.parseDouble(_y)));
_views.get("edloteagregardia").vw.setHeight((int) (_views.get("edloteagregardia").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("edloteagregardia").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("edloteagregardia").vw)).getTextSize()+Double.parseDouble(_adj)));
// The label1 to label7 blocks differ only in the key looked up. The same _adj is added to each, so
// text sizes that differed at entry keep their differences.
_views.get("label1").vw.setLeft((int) (_views.get("label1").vw.getLeft()*Double.parseDouble(_x)));
_views.get("label1").vw.setWidth((int) (_views.get("label1").vw.getWidth()*Double.parseDouble(_x)));
_views.get("label1").vw.setTop((int) (_views.get("label1").vw.getTop()*Double.parseDouble(_y)));
_views.get("label1").vw.setHeight((int) (_views.get("label1").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("label1").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("label1").vw)).getTextSize()+Double.parseDouble(_adj)));
_views.get("label2").vw.setLeft((int) (_views.get("label2").vw.getLeft()*Double.parseDouble(_x)));
_views.get("label2").vw.setWidth((int) (_views.get("label2").vw.getWidth()*Double.parseDouble(_x)));
_views.get("label2").vw.setTop((int) (_views.get("label2").vw.getTop()*Double.parseDouble(_y)));
_views.get("label2").vw.setHeight((int) (_views.get("label2").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("label2").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("label2").vw)).getTextSize()+Double.parseDouble(_adj)));
_views.get("label3").vw.setLeft((int) (_views.get("label3").vw.getLeft()*Double.parseDouble(_x)));
_views.get("label3").vw.setWidth((int) (_views.get("label3").vw.getWidth()*Double.parseDouble(_x)));
_views.get("label3").vw.setTop((int) (_views.get("label3").vw.getTop()*Double.parseDouble(_y)));
_views.get("label3").vw.setHeight((int) (_views.get("label3").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("label3").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("label3").vw)).getTextSize()+Double.parseDouble(_adj)));
_views.get("label4").vw.setLeft((int) (_views.get("label4").vw.getLeft()*Double.parseDouble(_x)));
_views.get("label4").vw.setWidth((int) (_views.get("label4").vw.getWidth()*Double.parseDouble(_x)));
_views.get("label4").vw.setTop((int) (_views.get("label4").vw.getTop()*Double.parseDouble(_y)));
_views.get("label4").vw.setHeight((int) (_views.get("label4").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("label4").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("label4").vw)).getTextSize()+Double.parseDouble(_adj)));
_views.get("label5").vw.setLeft((int) (_views.get("label5").vw.getLeft()*Double.parseDouble(_x)));
_views.get("label5").vw.setWidth((int) (_views.get("label5").vw.getWidth()*Double.parseDouble(_x)));
_views.get("label5").vw.setTop((int) (_views.get("label5").vw.getTop()*Double.parseDouble(_y)));
_views.get("label5").vw.setHeight((int) (_views.get("label5").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("label5").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("label5").vw)).getTextSize()+Double.parseDouble(_adj)));
_views.get("label6").vw.setLeft((int) (_views.get("label6").vw.getLeft()*Double.parseDouble(_x)));
_views.get("label6").vw.setWidth((int) (_views.get("label6").vw.getWidth()*Double.parseDouble(_x)));
_views.get("label6").vw.setTop((int) (_views.get("label6").vw.getTop()*Double.parseDouble(_y)));
_views.get("label6").vw.setHeight((int) (_views.get("label6").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("label6").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("label6").vw)).getTextSize()+Double.parseDouble(_adj)));
_views.get("label7").vw.setLeft((int) (_views.get("label7").vw.getLeft()*Double.parseDouble(_x)));
_views.get("label7").vw.setWidth((int) (_views.get("label7").vw.getWidth()*Double.parseDouble(_x)));
_views.get("label7").vw.setTop((int) (_views.get("label7").vw.getTop()*Double.parseDouble(_y)));
_views.get("label7").vw.setHeight((int) (_views.get("label7").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("label7").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("label7").vw)).getTextSize()+Double.parseDouble(_adj)));
// The repeated _views.get calls return the same wrapper each time within one run, so the value set
// by one line is the value read by the next line for that view.
_views.get("lblcantidadvendidaylotes").vw.setLeft((int) (_views.get("lblcantidadvendidaylotes").vw.getLeft()*Double.parseDouble(_x)));
_views.get("lblcantidadvendidaylotes").vw.setWidth((int) (_views.get("lblcantidadvendidaylotes").vw.getWidth()*Double.parseDouble(_x)));
_views.get("lblcantidadvendidaylotes").vw.setTop((int) (_views.get("lblcantidadvendidaylotes").vw.getTop()*Double.parseDouble(_y)));
_views.get("lblcantidadvendidaylotes").vw.setHeight((int) (_views.get("lblcantidadvendidaylotes").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblcantidadvendidaylotes").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblcantidadvendidaylotes").vw)).getTextSize()+Double.parseDouble(_adj)));
_views.get("lbldocumentonum").vw.setLeft((int) (_views.get("lbldocumentonum").vw.getLeft()*Double.parseDouble(_x)));
_views.get("lbldocumentonum").vw.setWidth((int) (_views.get("lbldocumentonum").vw.getWidth()*Double.parseDouble(_x)));
_views.get("lbldocumentonum").vw.setTop((int) (_views.get("lbldocumentonum").vw.getTop()*Double.parseDouble(_y)));
_views.get("lbldocumentonum").vw.setHeight((int) (_views.get("lbldocumentonum").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("lbldocumentonum").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("lbldocumentonum").vw)).getTextSize()+Double.parseDouble(_adj)));
// lbltitulo2 gets the full sequence, including the text-size shift, like the other labels.
_views.get("lbltitulo2").vw.setLeft((int) (_views.get("lbltitulo2").vw.getLeft()*Double.parseDouble(_x)));
_views.get("lbltitulo2").vw.setWidth((int) (_views.get("lbltitulo2").vw.getWidth()*Double.parseDouble(_x)));
_views.get("lbltitulo2").vw.setTop((int) (_views.get("lbltitulo2").vw.getTop()*Double.parseDouble(_y)));
_views.get("lbltitulo2").vw.setHeight((int) (_views.get("lbltitulo2").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("lbltitulo2").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("lbltitulo2").vw)).getTextSize()+Double.parseDouble(_adj)));
// panel1 only gets the four geometry steps, with no text-size line. It is never cast to
// DesignerTextSizeMethod, so it need not implement that interface.
_views.get("panel1").vw.setLeft((int) (_views.get("panel1").vw.getLeft()*Double.parseDouble(_x)));
_views.get("panel1").vw.setWidth((int) (_views.get("panel1").vw.getWidth()*Double.parseDouble(_x)));
_views.get("panel1").vw.setTop((int) (_views.get("panel1").vw.getTop()*Double.parseDouble(_y)));
_views.get("panel1").vw.setHeight((int) (_views.get("panel1").vw.getHeight()*Double.parseDouble(_y)));
// pnlagregarlote is handled like panel1, with geometry only. Its width is multiplied by _x just as
// its children's lefts and widths are, so they scale by the same factor.
_views.get("pnlagregarlote").vw.setLeft((int) (_views.get("pnlagregarlote").vw.getLeft()*Double.parseDouble(_x)));
_views.get("pnlagregarlote").vw.setWidth((int) (_views.get("pnlagregarlote").vw.getWidth()*Double.parseDouble(_x)));
_views.get("pnlagregarlote").vw.setTop((int) (_views.get("pnlagregarlote").vw.getTop()*Double.parseDouble(_y)));
_views.get("pnlagregarlote").vw.setHeight((int) (_views.get("pnlagregarlote").vw.getHeight()*Double.parseDouble(_y)));
// cmblote returns to the five-step pattern, so it must implement DesignerTextSizeMethod or the
// text-size line throws ClassCastException.
_views.get("cmblote").vw.setLeft((int) (_views.get("cmblote").vw.getLeft()*Double.parseDouble(_x)));
_views.get("cmblote").vw.setWidth((int) (_views.get("cmblote").vw.getWidth()*Double.parseDouble(_x)));
_views.get("cmblote").vw.setTop((int) (_views.get("cmblote").vw.getTop()*Double.parseDouble(_y)));
_views.get("cmblote").vw.setHeight((int) (_views.get("cmblote").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("cmblote").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("cmblote").vw)).getTextSize()+Double.parseDouble(_adj)));
// cmbunidadart is scaled with the same factors and offset as the edit fields, so its geometry
// tracks theirs on every screen.
_views.get("cmbunidadart").vw.setLeft((int) (_views.get("cmbunidadart").vw.getLeft()*Double.parseDouble(_x)));
_views.get("cmbunidadart").vw.setWidth((int) (_views.get("cmbunidadart").vw.getWidth()*Double.parseDouble(_x)));
_views.get("cmbunidadart").vw.setTop((int) (_views.get("cmbunidadart").vw.getTop()*Double.parseDouble(_y)));
_views.get("cmbunidadart").vw.setHeight((int) (_views.get("cmbunidadart").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("cmbunidadart").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("cmbunidadart").vw)).getTextSize()+Double.parseDouble(_adj)));
// titulogriddetalle is the last view handled. Its text-size line is the final use of _adj.
_views.get("titulogriddetalle").vw.setLeft((int) (_views.get("titulogriddetalle").vw.getLeft()*Double.parseDouble(_x)));
_views.get("titulogriddetalle").vw.setWidth((int) (_views.get("titulogriddetalle").vw.getWidth()*Double.parseDouble(_x)));
_views.get("titulogriddetalle").vw.setTop((int) (_views.get("titulogriddetalle").vw.getTop()*Double.parseDouble(_y)));
_views.get("titulogriddetalle").vw.setHeight((int) (_views.get("titulogriddetalle").vw.getHeight()*Double.parseDouble(_y)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("titulogriddetalle").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("titulogriddetalle").vw)).getTextSize()+Double.parseDouble(_adj)));
// The results exist only as changes to the views themselves. Any view not named above keeps the
// geometry and text size it had at entry.
return;
}
}

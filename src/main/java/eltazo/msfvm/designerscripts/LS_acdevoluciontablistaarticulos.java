/*
 * Resizes and repositions a fixed set of named views for one layout, given the screen width,
 * height and scale. A single static method first scales a reference label and turns its text size
 * into an additive offset. It then derives a horizontal ratio from the width and a vertical ratio
 * from the height. Each listed view gets left and width multiplied by the horizontal ratio and top
 * and height by the vertical one, and all but one also get the offset added to their text size.
 * The views map must already hold every name used here when the method is called.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds no fields and no state, so the single static method is the whole of its behavior and each
 * call depends only on its arguments and the views' current geometry.
 */
public class LS_acdevoluciontablistaarticulos{

/**
 * Of its parameters, the shown body reads only views, width, height and scale. A name missing from
 * views makes get return null and the next access throw NullPointerException. A view without
 * DesignerTextSizeMethod throws ClassCastException at its text-size cast. Either exception leaves
 * every view handled before it already changed, because nothing is undone.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map activityLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate set last, 1, is the one set right before scaleView runs on the reference label below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
// The reference label is scaled before its text size is read, so the offset computed next comes
// from its scaled size, not its designer size.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// _ts is the reference label's text size minus 13, kept as a string and later added to each text
// size. A reference size of 16 gives an offset of 3, turning a 14 into a 17. A reference size
// under 13 gives a negative offset that shrinks the text instead.
String _ts = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble("13"));
// _xr is the width divided by 320 times scale, and the 1d factor forces floating-point division so
// ratios below 1 do not become 0. With width 960 and scale 1.5 it is 960/480 = 2, doubling every
// left and width. With width 480 at the same scale it is 1 and leaves horizontal values as they
// are.
String _xr = BA.NumberToString(width*1d/(320d*scale));
// _yr divides the height by 480 times scale and is kept apart from _xr so the two stretches can
// differ. With width 960, height 960 and scale 1.5, _xr is 2 but _yr is 960/720, about 1.33, so
// views widen more than they grow taller.
String _yr = BA.NumberToString(height*1d/(480d*scale));
// Each value is read from the view's current geometry and multiplied in place, so running this
// method twice on the same views applies the ratios twice. The (int) cast truncates toward zero:
// left 25 with _xr 1.5 gives 37.5, stored as 37.
views.get("btnaddagregar").vw.setLeft((int) (views.get("btnaddagregar").vw.getLeft()*Double.parseDouble(_xr)));
// Width uses the same ratio as left, so the right edge, left plus width, also scales by _xr apart
// from the truncation in each value.
views.get("btnaddagregar").vw.setWidth((int) (views.get("btnaddagregar").vw.getWidth()*Double.parseDouble(_xr)));
// Top and height use _yr, so vertical placement follows the screen height independently of the
// width.
views.get("btnaddagregar").vw.setTop((int) (views.get("btnaddagregar").vw.getTop()*Double.parseDouble(_yr)));
views.get("btnaddagregar").vw.setHeight((int) (views.get("btnaddagregar").vw.getHeight()*Double.parseDouble(_yr)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("btnaddagregar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaddagregar").vw).getTextSize() + Double.parseDouble(_ts)));
// The text-size line just above adds _ts to the view's current size rather than multiplying by a
// ratio. Text therefore changes by the same absolute amount on every view, whatever _xr and _yr
// are.
views.get("btnprecioagregar").vw.setLeft((int) (views.get("btnprecioagregar").vw.getLeft()*Double.parseDouble(_xr)));
views.get("btnprecioagregar").vw.setWidth((int) (views.get("btnprecioagregar").vw.getWidth()*Double.parseDouble(_xr)));
views.get("btnprecioagregar").vw.setTop((int) (views.get("btnprecioagregar").vw.getTop()*Double.parseDouble(_yr)));
views.get("btnprecioagregar").vw.setHeight((int) (views.get("btnprecioagregar").vw.getHeight()*Double.parseDouble(_yr)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("btnprecioagregar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnprecioagregar").vw).getTextSize() + Double.parseDouble(_ts)));
// _xr and _yr are parsed back from their strings on every use. The ratio each view gets is
// whatever value those strings hold, and all views share that one pair.
views.get("cmbmotivosdevolucionagregar").vw.setLeft((int) (views.get("cmbmotivosdevolucionagregar").vw.getLeft()*Double.parseDouble(_xr)));
views.get("cmbmotivosdevolucionagregar").vw.setWidth((int) (views.get("cmbmotivosdevolucionagregar").vw.getWidth()*Double.parseDouble(_xr)));
views.get("cmbmotivosdevolucionagregar").vw.setTop((int) (views.get("cmbmotivosdevolucionagregar").vw.getTop()*Double.parseDouble(_yr)));
views.get("cmbmotivosdevolucionagregar").vw.setHeight((int) (views.get("cmbmotivosdevolucionagregar").vw.getHeight()*Double.parseDouble(_yr)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("cmbmotivosdevolucionagregar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("cmbmotivosdevolucionagregar").vw).getTextSize() + Double.parseDouble(_ts)));
// With _yr below 1, height can truncate to 0. A height of 1 with _yr 0.9 gives 0.9, which the cast
// stores as 0.
views.get("edcantidadagregar").vw.setLeft((int) (views.get("edcantidadagregar").vw.getLeft()*Double.parseDouble(_xr)));
views.get("edcantidadagregar").vw.setWidth((int) (views.get("edcantidadagregar").vw.getWidth()*Double.parseDouble(_xr)));
views.get("edcantidadagregar").vw.setTop((int) (views.get("edcantidadagregar").vw.getTop()*Double.parseDouble(_yr)));
views.get("edcantidadagregar").vw.setHeight((int) (views.get("edcantidadagregar").vw.getHeight()*Double.parseDouble(_yr)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("edcantidadagregar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcantidadagregar").vw).getTextSize() + Double.parseDouble(_ts)));
// Each view is handled on its own, reading only its own stored values. Reordering these blocks
// does not change the numbers any single view ends up with.
views.get("edcodartagregar").vw.setLeft((int) (views.get("edcodartagregar").vw.getLeft()*Double.parseDouble(_xr)));
views.get("edcodartagregar").vw.setWidth((int) (views.get("edcodartagregar").vw.getWidth()*Double.parseDouble(_xr)));
views.get("edcodartagregar").vw.setTop((int) (views.get("edcodartagregar").vw.getTop()*Double.parseDouble(_yr)));
views.get("edcodartagregar").vw.setHeight((int) (views.get("edcodartagregar").vw.getHeight()*Double.parseDouble(_yr)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("edcodartagregar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcodartagregar").vw).getTextSize() + Double.parseDouble(_ts)));
// Views whose widths once summed to a row can overflow or leave a gap by a pixel or so after
// scaling, since each width is truncated separately.
views.get("eddescripcionagregar").vw.setLeft((int) (views.get("eddescripcionagregar").vw.getLeft()*Double.parseDouble(_xr)));
views.get("eddescripcionagregar").vw.setWidth((int) (views.get("eddescripcionagregar").vw.getWidth()*Double.parseDouble(_xr)));
views.get("eddescripcionagregar").vw.setTop((int) (views.get("eddescripcionagregar").vw.getTop()*Double.parseDouble(_yr)));
views.get("eddescripcionagregar").vw.setHeight((int) (views.get("eddescripcionagregar").vw.getHeight()*Double.parseDouble(_yr)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("eddescripcionagregar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddescripcionagregar").vw).getTextSize() + Double.parseDouble(_ts)));
// As with every text-bearing view here, the new text size is cast to float from the sum of a float
// size and a double offset.
views.get("edfactorconversionart").vw.setLeft((int) (views.get("edfactorconversionart").vw.getLeft()*Double.parseDouble(_xr)));
views.get("edfactorconversionart").vw.setWidth((int) (views.get("edfactorconversionart").vw.getWidth()*Double.parseDouble(_xr)));
views.get("edfactorconversionart").vw.setTop((int) (views.get("edfactorconversionart").vw.getTop()*Double.parseDouble(_yr)));
views.get("edfactorconversionart").vw.setHeight((int) (views.get("edfactorconversionart").vw.getHeight()*Double.parseDouble(_yr)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("edfactorconversionart").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edfactorconversionart").vw).getTextSize() + Double.parseDouble(_ts)));
views.get("label1").vw.setLeft((int) (views.get("label1").vw.getLeft()*Double.parseDouble(_xr)));
views.get("label1").vw.setWidth((int) (views.get("label1").vw.getWidth()*Double.parseDouble(_xr)));
views.get("label1").vw.setTop((int) (views.get("label1").vw.getTop()*Double.parseDouble(_yr)));
views.get("label1").vw.setHeight((int) (views.get("label1").vw.getHeight()*Double.parseDouble(_yr)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("label1").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize() + Double.parseDouble(_ts)));
views.get("label3").vw.setLeft((int) (views.get("label3").vw.getLeft()*Double.parseDouble(_xr)));
views.get("label3").vw.setWidth((int) (views.get("label3").vw.getWidth()*Double.parseDouble(_xr)));
views.get("label3").vw.setTop((int) (views.get("label3").vw.getTop()*Double.parseDouble(_yr)));
views.get("label3").vw.setHeight((int) (views.get("label3").vw.getHeight()*Double.parseDouble(_yr)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("label3").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).getTextSize() + Double.parseDouble(_ts)));
// A long key like this one is looked up freshly on each of its five lines. The key must match the
// map's entry exactly, including case, or that first lookup returns null.
views.get("lblcantidadmultiplicacionagregar").vw.setLeft((int) (views.get("lblcantidadmultiplicacionagregar").vw.getLeft()*Double.parseDouble(_xr)));
views.get("lblcantidadmultiplicacionagregar").vw.setWidth((int) (views.get("lblcantidadmultiplicacionagregar").vw.getWidth()*Double.parseDouble(_xr)));
views.get("lblcantidadmultiplicacionagregar").vw.setTop((int) (views.get("lblcantidadmultiplicacionagregar").vw.getTop()*Double.parseDouble(_yr)));
views.get("lblcantidadmultiplicacionagregar").vw.setHeight((int) (views.get("lblcantidadmultiplicacionagregar").vw.getHeight()*Double.parseDouble(_yr)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lblcantidadmultiplicacionagregar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcantidadmultiplicacionagregar").vw).getTextSize() + Double.parseDouble(_ts)));
views.get("lblcodartagregar").vw.setLeft((int) (views.get("lblcodartagregar").vw.getLeft()*Double.parseDouble(_xr)));
views.get("lblcodartagregar").vw.setWidth((int) (views.get("lblcodartagregar").vw.getWidth()*Double.parseDouble(_xr)));
views.get("lblcodartagregar").vw.setTop((int) (views.get("lblcodartagregar").vw.getTop()*Double.parseDouble(_yr)));
views.get("lblcodartagregar").vw.setHeight((int) (views.get("lblcodartagregar").vw.getHeight()*Double.parseDouble(_yr)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lblcodartagregar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcodartagregar").vw).getTextSize() + Double.parseDouble(_ts)));
views.get("lblinventario_ciaagregar").vw.setLeft((int) (views.get("lblinventario_ciaagregar").vw.getLeft()*Double.parseDouble(_xr)));
views.get("lblinventario_ciaagregar").vw.setWidth((int) (views.get("lblinventario_ciaagregar").vw.getWidth()*Double.parseDouble(_xr)));
views.get("lblinventario_ciaagregar").vw.setTop((int) (views.get("lblinventario_ciaagregar").vw.getTop()*Double.parseDouble(_yr)));
views.get("lblinventario_ciaagregar").vw.setHeight((int) (views.get("lblinventario_ciaagregar").vw.getHeight()*Double.parseDouble(_yr)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lblinventario_ciaagregar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblinventario_ciaagregar").vw).getTextSize() + Double.parseDouble(_ts)));
views.get("lblprecioagregar").vw.setLeft((int) (views.get("lblprecioagregar").vw.getLeft()*Double.parseDouble(_xr)));
views.get("lblprecioagregar").vw.setWidth((int) (views.get("lblprecioagregar").vw.getWidth()*Double.parseDouble(_xr)));
views.get("lblprecioagregar").vw.setTop((int) (views.get("lblprecioagregar").vw.getTop()*Double.parseDouble(_yr)));
views.get("lblprecioagregar").vw.setHeight((int) (views.get("lblprecioagregar").vw.getHeight()*Double.parseDouble(_yr)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lblprecioagregar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblprecioagregar").vw).getTextSize() + Double.parseDouble(_ts)));
// List views get the same treatment as labels and buttons: four geometry lines plus the text-size
// line that requires DesignerTextSizeMethod.
views.get("lstfamilias").vw.setLeft((int) (views.get("lstfamilias").vw.getLeft()*Double.parseDouble(_xr)));
views.get("lstfamilias").vw.setWidth((int) (views.get("lstfamilias").vw.getWidth()*Double.parseDouble(_xr)));
views.get("lstfamilias").vw.setTop((int) (views.get("lstfamilias").vw.getTop()*Double.parseDouble(_yr)));
views.get("lstfamilias").vw.setHeight((int) (views.get("lstfamilias").vw.getHeight()*Double.parseDouble(_yr)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lstfamilias").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lstfamilias").vw).getTextSize() + Double.parseDouble(_ts)));
views.get("lstsubfamilias").vw.setLeft((int) (views.get("lstsubfamilias").vw.getLeft()*Double.parseDouble(_xr)));
views.get("lstsubfamilias").vw.setWidth((int) (views.get("lstsubfamilias").vw.getWidth()*Double.parseDouble(_xr)));
views.get("lstsubfamilias").vw.setTop((int) (views.get("lstsubfamilias").vw.getTop()*Double.parseDouble(_yr)));
views.get("lstsubfamilias").vw.setHeight((int) (views.get("lstsubfamilias").vw.getHeight()*Double.parseDouble(_yr)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lstsubfamilias").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lstsubfamilias").vw).getTextSize() + Double.parseDouble(_ts)));
// panel1 is the only view here without a text-size line. It is moved and resized only, so it need
// not implement DesignerTextSizeMethod.
views.get("panel1").vw.setLeft((int) (views.get("panel1").vw.getLeft()*Double.parseDouble(_xr)));
views.get("panel1").vw.setWidth((int) (views.get("panel1").vw.getWidth()*Double.parseDouble(_xr)));
views.get("panel1").vw.setTop((int) (views.get("panel1").vw.getTop()*Double.parseDouble(_yr)));
views.get("panel1").vw.setHeight((int) (views.get("panel1").vw.getHeight()*Double.parseDouble(_yr)));
// Radio buttons scale like the other views; their left and top are multiplied from whatever values
// they hold when this method runs.
views.get("rdbbuenestadoagregar").vw.setLeft((int) (views.get("rdbbuenestadoagregar").vw.getLeft()*Double.parseDouble(_xr)));
views.get("rdbbuenestadoagregar").vw.setWidth((int) (views.get("rdbbuenestadoagregar").vw.getWidth()*Double.parseDouble(_xr)));
views.get("rdbbuenestadoagregar").vw.setTop((int) (views.get("rdbbuenestadoagregar").vw.getTop()*Double.parseDouble(_yr)));
views.get("rdbbuenestadoagregar").vw.setHeight((int) (views.get("rdbbuenestadoagregar").vw.getHeight()*Double.parseDouble(_yr)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("rdbbuenestadoagregar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("rdbbuenestadoagregar").vw).getTextSize() + Double.parseDouble(_ts)));
views.get("rdbmalestadoagregar").vw.setLeft((int) (views.get("rdbmalestadoagregar").vw.getLeft()*Double.parseDouble(_xr)));
views.get("rdbmalestadoagregar").vw.setWidth((int) (views.get("rdbmalestadoagregar").vw.getWidth()*Double.parseDouble(_xr)));
views.get("rdbmalestadoagregar").vw.setTop((int) (views.get("rdbmalestadoagregar").vw.getTop()*Double.parseDouble(_yr)));
views.get("rdbmalestadoagregar").vw.setHeight((int) (views.get("rdbmalestadoagregar").vw.getHeight()*Double.parseDouble(_yr)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("rdbmalestadoagregar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("rdbmalestadoagregar").vw).getTextSize() + Double.parseDouble(_ts)));
// spnunidadart is the last view handled. Any view in the layout that is not named in this method
// is neither moved, resized nor given the text offset here.
views.get("spnunidadart").vw.setLeft((int) (views.get("spnunidadart").vw.getLeft()*Double.parseDouble(_xr)));
views.get("spnunidadart").vw.setWidth((int) (views.get("spnunidadart").vw.getWidth()*Double.parseDouble(_xr)));
views.get("spnunidadart").vw.setTop((int) (views.get("spnunidadart").vw.getTop()*Double.parseDouble(_yr)));
views.get("spnunidadart").vw.setHeight((int) (views.get("spnunidadart").vw.getHeight()*Double.parseDouble(_yr)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("spnunidadart").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("spnunidadart").vw).getTextSize() + Double.parseDouble(_ts)));
}
}

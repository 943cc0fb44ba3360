/*
 * Stretches the views of one designer layout, drawn for a 320 by 480 reference screen, so that
 * they fill the parent's actual pixel size, and shifts their text sizes by a common offset. The
 * single static method first scales the view stored under lblcalctextsize. It reads that view's
 * text size minus 13 as the offset, then builds a horizontal ratio and a vertical ratio from
 * width, height and scale. Each later block multiplies one view's left and width by the horizontal
 * ratio and its top and height by the vertical ratio, then adds the offset to its text size. The
 * offset must be read after lblcalctextsize is scaled and before any other text size changes,
 * because every later block depends on it.
 */
package eltazo.msfvm.designerscripts;

public class LS_acatenderclienteseleccionarclientes{

/**
 * Every key this method reads must be present in vals, or vals.get returns null and the next
 * dereference throws a NullPointerException before the remaining views are touched. width and
 * height are the parent's pixel size, and scale is the density factor that turns reference units
 * into pixels.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<java.lang.String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vals, int width, int height, float scale) throws java.lang.Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// This second call leaves the rate at 1.0, the value in effect when lblcalctextsize is
		// scaled on the next line.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
		// Scaling this view first makes its text size reflect the current device, so the offset
		// computed next is measured on the scaled size.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(vals.get("lblcalctextsize"));
		// The offset is the scaled size minus 13. For example, a scaled size of 15 gives 2, so
		// every later text view grows by 2, while 13 gives 0 and 11 gives -2, which shrinks text.
		// The number is kept as a String and parsed back with Double.parseDouble at each use.
		String lblComboTextSize = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble("13"));
		// Horizontal ratio of actual width to the 320-unit reference width in pixels. For example,
		// width 720 with scale 2 gives 720 / 640 = 1.125.
		String scalex = anywheresoftware.b4a.BA.NumberToString(width * 1d /(320d * scale));
		// Vertical ratio against the 480-unit reference height. For example, height 1280 with
		// scale 2 gives 1280 / 960 ≈ 1.333. The two ratios are independent, so views can stretch
		// more in one direction than the other and the designed aspect ratio is not kept.
		String scaley = anywheresoftware.b4a.BA.NumberToString(height * 1d /(480d * scale));
		// Each block scales left and width by scalex, then top and height by scaley, then adds the
		// offset to the text size. The (int) cast truncates toward zero, so left 10 at ratio 1.125
		// becomes 11, not 11.25. Because left and width are truncated separately, the scaled right
		// edge can fall a pixel short.
		vals.get("btnactualizarcantidad_art").vw.setLeft((int)(vals.get("btnactualizarcantidad_art").vw.getLeft() * Double.parseDouble(scalex)));
		vals.get("btnactualizarcantidad_art").vw.setWidth((int)(vals.get("btnactualizarcantidad_art").vw.getWidth() * Double.parseDouble(scalex)));
		vals.get("btnactualizarcantidad_art").vw.setTop((int)(vals.get("btnactualizarcantidad_art").vw.getTop() * Double.parseDouble(scaley)));
		// The height step reads the view's current height, so running a block twice would compound
		// the ratio. Each block must run exactly once per layout pass.
		vals.get("btnactualizarcantidad_art").vw.setHeight((int)(vals.get("btnactualizarcantidad_art").vw.getHeight() * Double.parseDouble(scaley)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("btnactualizarcantidad_art").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("btnactualizarcantidad_art").vw).getTextSize() + Double.parseDouble(lblComboTextSize)));
// Each block reads and writes only its own view, so the order of blocks after the offset is
// computed does not change the result.
vals.get("btnbuscarcliente").vw.setLeft((int)(vals.get("btnbuscarcliente").vw.getLeft() * Double.parseDouble(scalex)));
		vals.get("btnbuscarcliente").vw.setWidth((int)(vals.get("btnbuscarcliente").vw.getWidth() * Double.parseDouble(scalex)));
		vals.get("btnbuscarcliente").vw.setTop((int)(vals.get("btnbuscarcliente").vw.getTop() * Double.parseDouble(scaley)));
		vals.get("btnbuscarcliente").vw.setHeight((int)(vals.get("btnbuscarcliente").vw.getHeight() * Double.parseDouble(scaley)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("btnbuscarcliente").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("btnbuscarcliente").vw).getTextSize() + Double.parseDouble(lblComboTextSize)));
// The text-size step casts the view to DesignerTextSizeMethod, so any view named here must support
// that interface, or the cast throws ClassCastException.
vals.get("btnfoto").vw.setLeft((int)(vals.get("btnfoto").vw.getLeft() * Double.parseDouble(scalex)));
		vals.get("btnfoto").vw.setWidth((int)(vals.get("btnfoto").vw.getWidth() * Double.parseDouble(scalex)));
		vals.get("btnfoto").vw.setTop((int)(vals.get("btnfoto").vw.getTop() * Double.parseDouble(scaley)));
		vals.get("btnfoto").vw.setHeight((int)(vals.get("btnfoto").vw.getHeight() * Double.parseDouble(scaley)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("btnfoto").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("btnfoto").vw).getTextSize() + Double.parseDouble(lblComboTextSize)));
vals.get("btnimprimirpedidosxentregar").vw.setLeft((int)(vals.get("btnimprimirpedidosxentregar").vw.getLeft() * Double.parseDouble(scalex)));
		vals.get("btnimprimirpedidosxentregar").vw.setWidth((int)(vals.get("btnimprimirpedidosxentregar").vw.getWidth() * Double.parseDouble(scalex)));
		vals.get("btnimprimirpedidosxentregar").vw.setTop((int)(vals.get("btnimprimirpedidosxentregar").vw.getTop() * Double.parseDouble(scaley)));
		vals.get("btnimprimirpedidosxentregar").vw.setHeight((int)(vals.get("btnimprimirpedidosxentregar").vw.getHeight() * Double.parseDouble(scaley)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("btnimprimirpedidosxentregar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("btnimprimirpedidosxentregar").vw).getTextSize() + Double.parseDouble(lblComboTextSize)));
// Same four-step scaling and text offset as the blocks above, applied to the cmbsemana view.
vals.get("cmbsemana").vw.setLeft((int)(vals.get("cmbsemana").vw.getLeft() * Double.parseDouble(scalex)));
		vals.get("cmbsemana").vw.setWidth((int)(vals.get("cmbsemana").vw.getWidth() * Double.parseDouble(scalex)));
		vals.get("cmbsemana").vw.setTop((int)(vals.get("cmbsemana").vw.getTop() * Double.parseDouble(scaley)));
		vals.get("cmbsemana").vw.setHeight((int)(vals.get("cmbsemana").vw.getHeight() * Double.parseDouble(scaley)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("cmbsemana").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("cmbsemana").vw).getTextSize() + Double.parseDouble(lblComboTextSize)));
vals.get("cmbsemanaquincena").vw.setLeft((int)(vals.get("cmbsemanaquincena").vw.getLeft() * Double.parseDouble(scalex)));
		vals.get("cmbsemanaquincena").vw.setWidth((int)(vals.get("cmbsemanaquincena").vw.getWidth() * Double.parseDouble(scalex)));
		vals.get("cmbsemanaquincena").vw.setTop((int)(vals.get("cmbsemanaquincena").vw.getTop() * Double.parseDouble(scaley)));
		vals.get("cmbsemanaquincena").vw.setHeight((int)(vals.get("cmbsemanaquincena").vw.getHeight() * Double.parseDouble(scaley)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("cmbsemanaquincena").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("cmbsemanaquincena").vw).getTextSize() + Double.parseDouble(lblComboTextSize)));
// For example, at ratios 1.125 and 1.333 a field at left 20, width 200, top 30, height 40 ends at
// left 22, width 225, top 39, height 53.
vals.get("edclientecodigo").vw.setLeft((int)(vals.get("edclientecodigo").vw.getLeft() * Double.parseDouble(scalex)));
		vals.get("edclientecodigo").vw.setWidth((int)(vals.get("edclientecodigo").vw.getWidth() * Double.parseDouble(scalex)));
		vals.get("edclientecodigo").vw.setTop((int)(vals.get("edclientecodigo").vw.getTop() * Double.parseDouble(scaley)));
		vals.get("edclientecodigo").vw.setHeight((int)(vals.get("edclientecodigo").vw.getHeight() * Double.parseDouble(scaley)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("edclientecodigo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("edclientecodigo").vw).getTextSize() + Double.parseDouble(lblComboTextSize)));
vals.get("edclientenombre").vw.setLeft((int)(vals.get("edclientenombre").vw.getLeft() * Double.parseDouble(scalex)));
		vals.get("edclientenombre").vw.setWidth((int)(vals.get("edclientenombre").vw.getWidth() * Double.parseDouble(scalex)));
		vals.get("edclientenombre").vw.setTop((int)(vals.get("edclientenombre").vw.getTop() * Double.parseDouble(scaley)));
		vals.get("edclientenombre").vw.setHeight((int)(vals.get("edclientenombre").vw.getHeight() * Double.parseDouble(scaley)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("edclientenombre").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("edclientenombre").vw).getTextSize() + Double.parseDouble(lblComboTextSize)));
// The offset is added, not multiplied, so a label designed at 14 with offset 2 becomes 16 on every
// screen, whatever the ratios.
vals.get("label2").vw.setLeft((int)(vals.get("label2").vw.getLeft() * Double.parseDouble(scalex)));
		vals.get("label2").vw.setWidth((int)(vals.get("label2").vw.getWidth() * Double.parseDouble(scalex)));
		vals.get("label2").vw.setTop((int)(vals.get("label2").vw.getTop() * Double.parseDouble(scaley)));
		vals.get("label2").vw.setHeight((int)(vals.get("label2").vw.getHeight() * Double.parseDouble(scaley)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("label2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("label2").vw).getTextSize() + Double.parseDouble(lblComboTextSize)));
// Each value is parsed from its String form again for every assignment, so all blocks see the same
// ratios and offset.
vals.get("lstcodcia").vw.setLeft((int)(vals.get("lstcodcia").vw.getLeft() * Double.parseDouble(scalex)));
		vals.get("lstcodcia").vw.setWidth((int)(vals.get("lstcodcia").vw.getWidth() * Double.parseDouble(scalex)));
		vals.get("lstcodcia").vw.setTop((int)(vals.get("lstcodcia").vw.getTop() * Double.parseDouble(scaley)));
		vals.get("lstcodcia").vw.setHeight((int)(vals.get("lstcodcia").vw.getHeight() * Double.parseDouble(scaley)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("lstcodcia").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("lstcodcia").vw).getTextSize() + Double.parseDouble(lblComboTextSize)));
vals.get("lstdiassemana").vw.setLeft((int)(vals.get("lstdiassemana").vw.getLeft() * Double.parseDouble(scalex)));
		vals.get("lstdiassemana").vw.setWidth((int)(vals.get("lstdiassemana").vw.getWidth() * Double.parseDouble(scalex)));
		vals.get("lstdiassemana").vw.setTop((int)(vals.get("lstdiassemana").vw.getTop() * Double.parseDouble(scaley)));
		vals.get("lstdiassemana").vw.setHeight((int)(vals.get("lstdiassemana").vw.getHeight() * Double.parseDouble(scaley)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("lstdiassemana").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("lstdiassemana").vw).getTextSize() + Double.parseDouble(lblComboTextSize)));
vals.get("lstfiltrarpor").vw.setLeft((int)(vals.get("lstfiltrarpor").vw.getLeft() * Double.parseDouble(scalex)));
		vals.get("lstfiltrarpor").vw.setWidth((int)(vals.get("lstfiltrarpor").vw.getWidth() * Double.parseDouble(scalex)));
		vals.get("lstfiltrarpor").vw.setTop((int)(vals.get("lstfiltrarpor").vw.getTop() * Double.parseDouble(scaley)));
		vals.get("lstfiltrarpor").vw.setHeight((int)(vals.get("lstfiltrarpor").vw.getHeight() * Double.parseDouble(scaley)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("lstfiltrarpor").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("lstfiltrarpor").vw).getTextSize() + Double.parseDouble(lblComboTextSize)));
// Only position and size are scaled for panel1. No text-size step follows, so this view needs no
// DesignerTextSizeMethod support.
vals.get("panel1").vw.setLeft((int)(vals.get("panel1").vw.getLeft() * Double.parseDouble(scalex)));
		vals.get("panel1").vw.setWidth((int)(vals.get("panel1").vw.getWidth() * Double.parseDouble(scalex)));
		vals.get("panel1").vw.setTop((int)(vals.get("panel1").vw.getTop() * Double.parseDouble(scaley)));
		vals.get("panel1").vw.setHeight((int)(vals.get("panel1").vw.getHeight() * Double.parseDouble(scaley)));
// Last block, and the same full scaling as the others. After it returns, every listed view has its
// final pixel bounds, and each view that had a text-size step has the offset added.
vals.get("titulogrid").vw.setLeft((int)(vals.get("titulogrid").vw.getLeft() * Double.parseDouble(scalex)));
		vals.get("titulogrid").vw.setWidth((int)(vals.get("titulogrid").vw.getWidth() * Double.parseDouble(scalex)));
		vals.get("titulogrid").vw.setTop((int)(vals.get("titulogrid").vw.getTop() * Double.parseDouble(scaley)));
		vals.get("titulogrid").vw.setHeight((int)(vals.get("titulogrid").vw.getHeight() * Double.parseDouble(scaley)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("titulogrid").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vals.get("titulogrid").vw).getTextSize() + Double.parseDouble(lblComboTextSize)));

}
}

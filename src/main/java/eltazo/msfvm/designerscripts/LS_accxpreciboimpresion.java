/*
 * Rescales a fixed list of designer-named views to the current screen and shifts their text sizes
 * by one shared offset. The single static method first scales the reference view lblcalctextsize.
 * It measures how far that view's text size now sits from 13 and keeps the gap as the offset. It
 * then derives one horizontal and one vertical rate from width, height and scale. For each named
 * entry it multiplies left and width by the horizontal rate and top and height by the vertical
 * rate, and for every entry except the four panels it adds the offset to the text size.
 */
package eltazo.msfvm.designerscripts;

/**
 * Has no fields and only one static method, so callers need no instance and no state carries over
 * between calls.
 */
public class LS_accxpreciboimpresion{

/**
 * Reads the geometry and text size of each named entry in vwViews and writes the adjusted values
 * back into the same views, returning nothing. Every key used below must map to a non-null
 * wrapper, or the .vw access throws NullPointerException. Changes are written one view at a time,
 * so an exception part-way leaves earlier views rescaled and later ones untouched. The only
 * arguments read are vwViews, width, height and scale. A scale of zero makes both rates infinite
 * or NaN.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View views, anywheresoftware.b4a.keywords.LayoutValues lv,
		java.util.Map pnlViews,
		java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwViews,
		int width, int height, float scale
) throws Exception{
	 // Both rate calls finish before scaleView runs, and the call with 1 is the last one made
	 // before it.
	 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
	 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1d);
	 // Only lblcalctextsize goes through the library's scaleView here. Its text size afterwards is
	 // the measurement the offset is taken from, so this call must stay ahead of the css line.
	 anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(vwViews.get("lblcalctextsize"));
	 // css is the reference view's scaled text size minus 13, stored as a string and parsed back
	 // with Double.parseDouble at each use. Example: if lblcalctextsize reads 15 after scaling,
	 // css is 2 and a view at 14 ends at 16. If it reads exactly 13, all text sizes stay as they
	 // are. Below 13 the offset is negative and all text shrinks. The same amount is added to
	 // every text view whatever its own size, so sizes are shifted rather than multiplied.
	 String css = anywheresoftware.b4a.BA.NumberToString(
	 				((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("lblcalctextsize").vw).getTextSize() 
	 						- Double.parseDouble("13"));
	 // scale factors relative to the 320x480 designer base size
	 String widthRate = anywheresoftware.b4a.BA.NumberToString(width*1d/(320d*scale));
	 // Like css, both rates are kept as strings and reparsed wherever they are used. Example:
	 // width 720, height 1280 and scale 2 give widthRate 720/640 = 1.125 and heightRate 1280/960 ≈
	 // 1.333. Horizontal and vertical stretch can therefore differ, and a view's aspect ratio
	 // follows the screen's rather than staying fixed.
	 String heightRate = anywheresoftware.b4a.BA.NumberToString(height*1d/(480d*scale));
	 // Each setter reads the view's current value, multiplies it by a rate and casts the product
	 // to int, which drops the fraction for positive values. For example, a left of 100 with
	 // widthRate 1.125 becomes 112, not 112.5. Positions and sizes on one axis share a rate, so
	 // views that lined up at design size still line up, give or take the dropped fractions.
	 vwViews.get("chkimprimirdetalle").vw.setLeft((int)(vwViews.get("chkimprimirdetalle").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 // Width uses the same horizontal rate as left. A width of 200 with widthRate 1.125 becomes
	 // 225.
	 vwViews.get("chkimprimirdetalle").vw.setWidth((int)(vwViews.get("chkimprimirdetalle").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 // Vertical placement uses heightRate instead. A top of 50 with heightRate 1.333 gives 66.67,
	 // which truncates to 66.
	 vwViews.get("chkimprimirdetalle").vw.setTop((int)(vwViews.get("chkimprimirdetalle").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 // A height of 40 with heightRate 1.333 gives 53.33, stored as 53. The text-size step after it
	 // casts the wrapper to DesignerTextSizeMethod, so the entry must implement that type or a
	 // ClassCastException is thrown. It adds css to the current size and narrows the sum to float.
	 vwViews.get("chkimprimirdetalle").vw.setHeight((int)(vwViews.get("chkimprimirdetalle").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("chkimprimirdetalle").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("chkimprimirdetalle").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // edcxpcreditostotal takes the same five steps in the same order: left and width by
	 // widthRate, top and height by heightRate, then text size plus css.
	 vwViews.get("edcxpcreditostotal").vw.setLeft((int)(vwViews.get("edcxpcreditostotal").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("edcxpcreditostotal").vw.setWidth((int)(vwViews.get("edcxpcreditostotal").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("edcxpcreditostotal").vw.setTop((int)(vwViews.get("edcxpcreditostotal").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("edcxpcreditostotal").vw.setHeight((int)(vwViews.get("edcxpcreditostotal").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("edcxpcreditostotal").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("edcxpcreditostotal").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // edcxpdebitostotal follows the identical pattern. With widthRate 1.125, a left of 8 becomes
	 // 9 after truncating 9.0.
	 vwViews.get("edcxpdebitostotal").vw.setLeft((int)(vwViews.get("edcxpdebitostotal").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("edcxpdebitostotal").vw.setWidth((int)(vwViews.get("edcxpdebitostotal").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("edcxpdebitostotal").vw.setTop((int)(vwViews.get("edcxpdebitostotal").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("edcxpdebitostotal").vw.setHeight((int)(vwViews.get("edcxpdebitostotal").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("edcxpdebitostotal").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("edcxpdebitostotal").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // edcxpmontopagar is scaled the same way. A rate below 1, as on a screen narrower than the
	 // base, shrinks its left and width instead.
	 vwViews.get("edcxpmontopagar").vw.setLeft((int)(vwViews.get("edcxpmontopagar").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("edcxpmontopagar").vw.setWidth((int)(vwViews.get("edcxpmontopagar").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("edcxpmontopagar").vw.setTop((int)(vwViews.get("edcxpmontopagar").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("edcxpmontopagar").vw.setHeight((int)(vwViews.get("edcxpmontopagar").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("edcxpmontopagar").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("edcxpmontopagar").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // ednombre_cia1 gets geometry scaling and then the shared text offset, like every non-panel
	 // entry.
	 vwViews.get("ednombre_cia1").vw.setLeft((int)(vwViews.get("ednombre_cia1").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("ednombre_cia1").vw.setWidth((int)(vwViews.get("ednombre_cia1").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("ednombre_cia1").vw.setTop((int)(vwViews.get("ednombre_cia1").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("ednombre_cia1").vw.setHeight((int)(vwViews.get("ednombre_cia1").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("ednombre_cia1").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("ednombre_cia1").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // edpagadoformaspago is handled identically. Its text grows or shrinks by exactly css,
	 // whatever its starting size.
	 vwViews.get("edpagadoformaspago").vw.setLeft((int)(vwViews.get("edpagadoformaspago").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("edpagadoformaspago").vw.setWidth((int)(vwViews.get("edpagadoformaspago").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("edpagadoformaspago").vw.setTop((int)(vwViews.get("edpagadoformaspago").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("edpagadoformaspago").vw.setHeight((int)(vwViews.get("edpagadoformaspago").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("edpagadoformaspago").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("edpagadoformaspago").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // edpendientepagar uses the same four geometry setters. Each one reads the value just before
	 // writing it, so it works from the view's current value.
	 vwViews.get("edpendientepagar").vw.setLeft((int)(vwViews.get("edpendientepagar").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("edpendientepagar").vw.setWidth((int)(vwViews.get("edpendientepagar").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("edpendientepagar").vw.setTop((int)(vwViews.get("edpendientepagar").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("edpendientepagar").vw.setHeight((int)(vwViews.get("edpendientepagar").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("edpendientepagar").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("edpendientepagar").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // edproveedornombre is rescaled with the same rates. Those rates are computed once above and
	 // are not recomputed per view.
	 vwViews.get("edproveedornombre").vw.setLeft((int)(vwViews.get("edproveedornombre").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("edproveedornombre").vw.setWidth((int)(vwViews.get("edproveedornombre").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("edproveedornombre").vw.setTop((int)(vwViews.get("edproveedornombre").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("edproveedornombre").vw.setHeight((int)(vwViews.get("edproveedornombre").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("edproveedornombre").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("edproveedornombre").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // edrecibonum follows the pattern. With heightRate 1.333, a height of 30 becomes 39 after
	 // truncating 39.99.
	 vwViews.get("edrecibonum").vw.setLeft((int)(vwViews.get("edrecibonum").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("edrecibonum").vw.setWidth((int)(vwViews.get("edrecibonum").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("edrecibonum").vw.setTop((int)(vwViews.get("edrecibonum").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("edrecibonum").vw.setHeight((int)(vwViews.get("edrecibonum").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("edrecibonum").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("edrecibonum").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // edvendedor is scaled identically, and its text offset comes from the same css string.
	 vwViews.get("edvendedor").vw.setLeft((int)(vwViews.get("edvendedor").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("edvendedor").vw.setWidth((int)(vwViews.get("edvendedor").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("edvendedor").vw.setTop((int)(vwViews.get("edvendedor").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("edvendedor").vw.setHeight((int)(vwViews.get("edvendedor").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("edvendedor").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("edvendedor").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // label1 begins the run of labels. Each gets the same geometry scaling and the same text-size
	 // shift as the fields above.
	 vwViews.get("label1").vw.setLeft((int)(vwViews.get("label1").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("label1").vw.setWidth((int)(vwViews.get("label1").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("label1").vw.setTop((int)(vwViews.get("label1").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("label1").vw.setHeight((int)(vwViews.get("label1").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("label1").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("label1").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // label2 follows the same five steps. A zero left or top stays zero under any rate.
	 vwViews.get("label2").vw.setLeft((int)(vwViews.get("label2").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("label2").vw.setWidth((int)(vwViews.get("label2").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("label2").vw.setTop((int)(vwViews.get("label2").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("label2").vw.setHeight((int)(vwViews.get("label2").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("label2").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("label2").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // label3 is handled like label2. Widths that start small can truncate to noticeably less than
	 // the exact product, for example 5 × 1.333 → 6.
	 vwViews.get("label3").vw.setLeft((int)(vwViews.get("label3").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("label3").vw.setWidth((int)(vwViews.get("label3").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("label3").vw.setTop((int)(vwViews.get("label3").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("label3").vw.setHeight((int)(vwViews.get("label3").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("label3").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("label3").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // label4 uses the same rates. Text size is changed only after all four geometry values have
	 // been written.
	 vwViews.get("label4").vw.setLeft((int)(vwViews.get("label4").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("label4").vw.setWidth((int)(vwViews.get("label4").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("label4").vw.setTop((int)(vwViews.get("label4").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("label4").vw.setHeight((int)(vwViews.get("label4").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("label4").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("label4").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // label5 follows the pattern unchanged.
	 vwViews.get("label5").vw.setLeft((int)(vwViews.get("label5").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("label5").vw.setWidth((int)(vwViews.get("label5").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("label5").vw.setTop((int)(vwViews.get("label5").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("label5").vw.setHeight((int)(vwViews.get("label5").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("label5").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("label5").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // label6 follows the pattern. If css is 0, only its geometry changes.
	 vwViews.get("label6").vw.setLeft((int)(vwViews.get("label6").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("label6").vw.setWidth((int)(vwViews.get("label6").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("label6").vw.setTop((int)(vwViews.get("label6").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("label6").vw.setHeight((int)(vwViews.get("label6").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("label6").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("label6").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // label7 is scaled the same way. It is the last of the numbered labels.
	 vwViews.get("label7").vw.setLeft((int)(vwViews.get("label7").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("label7").vw.setWidth((int)(vwViews.get("label7").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("label7").vw.setTop((int)(vwViews.get("label7").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("label7").vw.setHeight((int)(vwViews.get("label7").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("label7").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("label7").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // lbldocumentonum gets geometry scaling and the text offset. Like all entries, it must be
	 // present in vwViews.
	 vwViews.get("lbldocumentonum").vw.setLeft((int)(vwViews.get("lbldocumentonum").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("lbldocumentonum").vw.setWidth((int)(vwViews.get("lbldocumentonum").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("lbldocumentonum").vw.setTop((int)(vwViews.get("lbldocumentonum").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("lbldocumentonum").vw.setHeight((int)(vwViews.get("lbldocumentonum").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("lbldocumentonum").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("lbldocumentonum").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // lbltipoimpresion follows the same steps. Its wrapper must implement DesignerTextSizeMethod
	 // for the text step to succeed.
	 vwViews.get("lbltipoimpresion").vw.setLeft((int)(vwViews.get("lbltipoimpresion").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("lbltipoimpresion").vw.setWidth((int)(vwViews.get("lbltipoimpresion").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("lbltipoimpresion").vw.setTop((int)(vwViews.get("lbltipoimpresion").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("lbltipoimpresion").vw.setHeight((int)(vwViews.get("lbltipoimpresion").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("lbltipoimpresion").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("lbltipoimpresion").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // lbltipoventa is scaled with widthRate horizontally and heightRate vertically, then has css
	 // added to its text size.
	 vwViews.get("lbltipoventa").vw.setLeft((int)(vwViews.get("lbltipoventa").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("lbltipoventa").vw.setWidth((int)(vwViews.get("lbltipoventa").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("lbltipoventa").vw.setTop((int)(vwViews.get("lbltipoventa").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("lbltipoventa").vw.setHeight((int)(vwViews.get("lbltipoventa").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("lbltipoventa").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("lbltipoventa").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // lbltitulo is the last entry whose text size is changed. From here on, only geometry is
	 // adjusted.
	 vwViews.get("lbltitulo").vw.setLeft((int)(vwViews.get("lbltitulo").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("lbltitulo").vw.setWidth((int)(vwViews.get("lbltitulo").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("lbltitulo").vw.setTop((int)(vwViews.get("lbltitulo").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("lbltitulo").vw.setHeight((int)(vwViews.get("lbltitulo").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("lbltitulo").vw).setTextSize((float)
	 				(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwViews.get("lbltitulo").vw).getTextSize()
	 				 + Double.parseDouble(css)));
	 // The panel entries receive only the four geometry steps and no text-size change, so their
	 // wrappers are never cast to DesignerTextSizeMethod. A panel with left 10 and width 300 at
	 // widthRate 1.125 ends at left 11 and width 337.
	 vwViews.get("panel1").vw.setLeft((int)(vwViews.get("panel1").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("panel1").vw.setWidth((int)(vwViews.get("panel1").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("panel1").vw.setTop((int)(vwViews.get("panel1").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("panel1").vw.setHeight((int)(vwViews.get("panel1").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 // panel2 is scaled with the same two rates and has no text step.
	 vwViews.get("panel2").vw.setLeft((int)(vwViews.get("panel2").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("panel2").vw.setWidth((int)(vwViews.get("panel2").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("panel2").vw.setTop((int)(vwViews.get("panel2").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("panel2").vw.setHeight((int)(vwViews.get("panel2").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 // panel3 is handled like the other panels: left and width by widthRate, top and height by
	 // heightRate.
	 vwViews.get("panel3").vw.setLeft((int)(vwViews.get("panel3").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("panel3").vw.setWidth((int)(vwViews.get("panel3").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("panel3").vw.setTop((int)(vwViews.get("panel3").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("panel3").vw.setHeight((int)(vwViews.get("panel3").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
	 // panel7 is the final entry. After its height is set the method returns, and any view not
	 // named in this list keeps whatever values it already had.
	 vwViews.get("panel7").vw.setLeft((int)(vwViews.get("panel7").vw.getLeft() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("panel7").vw.setWidth((int)(vwViews.get("panel7").vw.getWidth() 
	 				* Double.parseDouble(widthRate)));
	 vwViews.get("panel7").vw.setTop((int)(vwViews.get("panel7").vw.getTop() 
	 				* Double.parseDouble(heightRate)));
	 vwViews.get("panel7").vw.setHeight((int)(vwViews.get("panel7").vw.getHeight() 
	 				* Double.parseDouble(heightRate)));
}
}

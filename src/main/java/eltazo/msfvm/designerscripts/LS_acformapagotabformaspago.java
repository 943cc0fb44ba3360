/*
 * Stretches a fixed set of named views to the current screen, using a 320 by 480 reference size
 * multiplied by the density scale. It first lets LayoutBuilder scale the lblcalctextsize label,
 * reads that label's text size and turns its distance from 13 into a text size offset. It also
 * computes one horizontal and one vertical factor from width, height and scale. Every listed view
 * is then fetched from the views map by its exact key: its left and width are multiplied by the
 * horizontal factor, its top and height by the vertical factor, and its text size is shifted by
 * the offset. The three derived values are shared by every block and stay fixed for the whole
 * call.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the one static layout routine below and keeps no fields, so all state lives in the
 * views it is handed.
 */
public class LS_acformapagotabformaspago {
/**
 * Runs the whole adjustment in one pass and returns nothing; the only results are the changed
 * geometry and text sizes of the views. Each view is read and written in place, so a second call
 * on the same views multiplies and offsets them again rather than starting over from designer
 * values. A key missing from views makes views.get return null and the next dereference throw,
 * which leaves earlier views adjusted and later ones untouched.
 */
public static void LS_general(BA ba, View rootPanel, LayoutValues o, Map refs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// Only the last rate set, 1.0, is in effect when scaleView runs on the next line.
LayoutBuilder.setScaleRate(1.0);
// The reference label is scaled before its text size is read for textSizeDiff, so the offset
// follows the scaled size; reading it first would base the offset on the unscaled value. This
// label gets no further changes below.
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// Text size offset relative to 13, and scale factors relative to a 320x480 reference layout
String textSizeDiff = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble("13"));
// For a screen 1080 pixels wide at scale 3, 1080 / (320 * 3) gives 1.125. The arithmetic is in
// doubles, so a scale of 0 yields Infinity or NaN instead of throwing; the int casts below then
// turn Infinity into Integer.MAX_VALUE and NaN into 0.
String widthAdj = BA.NumberToString((width*1.0)/(320.0*scale));
// For a screen 1920 pixels high at scale 3, 1920 / (3 * 480) gives about 1.3333. The horizontal
// and vertical factors differ whenever the screen's aspect ratio is not 2:3, so views then stretch
// unevenly.
String heightAdj = BA.NumberToString((height*1.0)/(scale*480.0));
// Each view gets five statements: left and width are scaled by widthAdj, top and height by
// heightAdj, and textSizeDiff is added to the text size. Text is shifted rather than scaled: with
// the label at 15 the offset is 2, so a size of 14 becomes 16, while a label at 11 gives -2 and
// turns 14 into 12. The cast to DesignerTextSizeMethod throws ClassCastException for a view that
// does not implement it.
views.get("btnagregarformapago").vw.setLeft((int)(views.get("btnagregarformapago").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("btnagregarformapago").vw.setWidth((int)(views.get("btnagregarformapago").vw.getWidth()*Double.parseDouble(widthAdj)));
// Vertical placement uses only heightAdj: a top of 100 with a factor of about 1.3333 becomes 133.
views.get("btnagregarformapago").vw.setTop((int)(views.get("btnagregarformapago").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("btnagregarformapago").vw.setHeight((int)(views.get("btnagregarformapago").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnagregarformapago").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btnagregarformapago").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
// Each block reads only its own view's current values, so the blocks do not depend on one another
// and their order does not change the result.
views.get("btnlimpiar").vw.setLeft((int)(views.get("btnlimpiar").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("btnlimpiar").vw.setWidth((int)(views.get("btnlimpiar").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("btnlimpiar").vw.setTop((int)(views.get("btnlimpiar").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("btnlimpiar").vw.setHeight((int)(views.get("btnlimpiar").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnlimpiar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btnlimpiar").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
// A 720 by 1280 screen at scale 2 gives factors of 1.125 and about 1.3333, the same as 1080 by
// 1920 at scale 3, so this field lands at the same relative spot on both.
views.get("eddiasantes").vw.setLeft((int)(views.get("eddiasantes").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("eddiasantes").vw.setWidth((int)(views.get("eddiasantes").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("eddiasantes").vw.setTop((int)(views.get("eddiasantes").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("eddiasantes").vw.setHeight((int)(views.get("eddiasantes").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("eddiasantes").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("eddiasantes").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
// A width or height of 0 stays 0 whatever the factors, so a view given zero size in the designer
// keeps zero size.
views.get("eddiasdespues").vw.setLeft((int)(views.get("eddiasdespues").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("eddiasdespues").vw.setWidth((int)(views.get("eddiasdespues").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("eddiasdespues").vw.setTop((int)(views.get("eddiasdespues").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("eddiasdespues").vw.setHeight((int)(views.get("eddiasdespues").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("eddiasdespues").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("eddiasdespues").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
// At 800 by 1280 with scale 1 the factors are 2.5 and about 2.6667: a width of 100 becomes 250,
// and a height of 40 becomes 106 after truncating about 106.67.
views.get("edformapagodolar").vw.setLeft((int)(views.get("edformapagodolar").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("edformapagodolar").vw.setWidth((int)(views.get("edformapagodolar").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("edformapagodolar").vw.setTop((int)(views.get("edformapagodolar").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("edformapagodolar").vw.setHeight((int)(views.get("edformapagodolar").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edformapagodolar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edformapagodolar").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
// Positions are scaled from the parent's origin, not from the view's own centre, so a view at left
// 0 stays at 0 while its width still grows.
views.get("edformapagomonto").vw.setLeft((int)(views.get("edformapagomonto").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("edformapagomonto").vw.setWidth((int)(views.get("edformapagomonto").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("edformapagomonto").vw.setTop((int)(views.get("edformapagomonto").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("edformapagomonto").vw.setHeight((int)(views.get("edformapagomonto").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edformapagomonto").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edformapagomonto").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
// Boxes scale by a factor, but text only gains a fixed offset. On a large screen with factors near
// 2.5, the box grows far more than its text, which changes by textSizeDiff alone.
views.get("edformapagotipocambio").vw.setLeft((int)(views.get("edformapagotipocambio").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("edformapagotipocambio").vw.setWidth((int)(views.get("edformapagotipocambio").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("edformapagotipocambio").vw.setTop((int)(views.get("edformapagotipocambio").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("edformapagotipocambio").vw.setHeight((int)(views.get("edformapagotipocambio").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edformapagotipocambio").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edformapagotipocambio").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
// Adding a view to this layout needs its own five-statement block keyed by the exact lowercase
// name in the views map. A view without a block keeps its designer geometry and text size.
views.get("edformaspagoautorizacionnum").vw.setLeft((int)(views.get("edformaspagoautorizacionnum").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("edformaspagoautorizacionnum").vw.setWidth((int)(views.get("edformaspagoautorizacionnum").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("edformaspagoautorizacionnum").vw.setTop((int)(views.get("edformaspagoautorizacionnum").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("edformaspagoautorizacionnum").vw.setHeight((int)(views.get("edformaspagoautorizacionnum").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edformaspagoautorizacionnum").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edformaspagoautorizacionnum").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
// With positive width, height and scale both factors are positive, so coordinates only grow or
// shrink toward zero and never change sign.
views.get("edformaspagodocumentonum").vw.setLeft((int)(views.get("edformaspagodocumentonum").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("edformaspagodocumentonum").vw.setWidth((int)(views.get("edformaspagodocumentonum").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("edformaspagodocumentonum").vw.setTop((int)(views.get("edformaspagodocumentonum").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("edformaspagodocumentonum").vw.setHeight((int)(views.get("edformaspagodocumentonum").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edformaspagodocumentonum").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edformaspagodocumentonum").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
views.get("edformaspagofecha").vw.setLeft((int)(views.get("edformaspagofecha").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("edformaspagofecha").vw.setWidth((int)(views.get("edformaspagofecha").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("edformaspagofecha").vw.setTop((int)(views.get("edformaspagofecha").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("edformaspagofecha").vw.setHeight((int)(views.get("edformaspagofecha").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edformaspagofecha").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edformaspagofecha").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
// The frame goes through the same text size step as the date field above, so it too must implement
// DesignerTextSizeMethod or the cast throws here.
views.get("edformaspagofechaframe").vw.setLeft((int)(views.get("edformaspagofechaframe").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("edformaspagofechaframe").vw.setWidth((int)(views.get("edformaspagofechaframe").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("edformaspagofechaframe").vw.setTop((int)(views.get("edformaspagofechaframe").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("edformaspagofechaframe").vw.setHeight((int)(views.get("edformaspagofechaframe").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edformaspagofechaframe").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edformaspagofechaframe").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
views.get("lblautorizacionnum").vw.setLeft((int)(views.get("lblautorizacionnum").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("lblautorizacionnum").vw.setWidth((int)(views.get("lblautorizacionnum").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("lblautorizacionnum").vw.setTop((int)(views.get("lblautorizacionnum").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("lblautorizacionnum").vw.setHeight((int)(views.get("lblautorizacionnum").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblautorizacionnum").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblautorizacionnum").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
views.get("lblbancos").vw.setLeft((int)(views.get("lblbancos").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("lblbancos").vw.setWidth((int)(views.get("lblbancos").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("lblbancos").vw.setTop((int)(views.get("lblbancos").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("lblbancos").vw.setHeight((int)(views.get("lblbancos").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblbancos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblbancos").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
views.get("lblcuentabanco").vw.setLeft((int)(views.get("lblcuentabanco").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("lblcuentabanco").vw.setWidth((int)(views.get("lblcuentabanco").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("lblcuentabanco").vw.setTop((int)(views.get("lblcuentabanco").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("lblcuentabanco").vw.setHeight((int)(views.get("lblcuentabanco").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcuentabanco").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcuentabanco").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
views.get("lbldocumento").vw.setLeft((int)(views.get("lbldocumento").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("lbldocumento").vw.setWidth((int)(views.get("lbldocumento").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("lbldocumento").vw.setTop((int)(views.get("lbldocumento").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("lbldocumento").vw.setHeight((int)(views.get("lbldocumento").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbldocumento").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbldocumento").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
views.get("lbldolar").vw.setLeft((int)(views.get("lbldolar").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("lbldolar").vw.setWidth((int)(views.get("lbldolar").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("lbldolar").vw.setTop((int)(views.get("lbldolar").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("lbldolar").vw.setHeight((int)(views.get("lbldolar").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbldolar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbldolar").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
// Labels, text fields, spinners and the list all take the identical sequence; nothing here treats
// one kind of view differently except through the text size cast.
views.get("lblfechaformapago").vw.setLeft((int)(views.get("lblfechaformapago").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("lblfechaformapago").vw.setWidth((int)(views.get("lblfechaformapago").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("lblfechaformapago").vw.setTop((int)(views.get("lblfechaformapago").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("lblfechaformapago").vw.setHeight((int)(views.get("lblfechaformapago").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblfechaformapago").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblfechaformapago").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
views.get("lblformapagomonto").vw.setLeft((int)(views.get("lblformapagomonto").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("lblformapagomonto").vw.setWidth((int)(views.get("lblformapagomonto").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("lblformapagomonto").vw.setTop((int)(views.get("lblformapagomonto").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("lblformapagomonto").vw.setHeight((int)(views.get("lblformapagomonto").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblformapagomonto").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblformapagomonto").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
views.get("lblformaspagoseleccionar").vw.setLeft((int)(views.get("lblformaspagoseleccionar").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("lblformaspagoseleccionar").vw.setWidth((int)(views.get("lblformaspagoseleccionar").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("lblformaspagoseleccionar").vw.setTop((int)(views.get("lblformaspagoseleccionar").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("lblformaspagoseleccionar").vw.setHeight((int)(views.get("lblformaspagoseleccionar").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblformaspagoseleccionar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblformaspagoseleccionar").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
views.get("lblregistroexitoso").vw.setLeft((int)(views.get("lblregistroexitoso").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("lblregistroexitoso").vw.setWidth((int)(views.get("lblregistroexitoso").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("lblregistroexitoso").vw.setTop((int)(views.get("lblregistroexitoso").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("lblregistroexitoso").vw.setHeight((int)(views.get("lblregistroexitoso").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblregistroexitoso").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblregistroexitoso").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
views.get("lbltipocambio").vw.setLeft((int)(views.get("lbltipocambio").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("lbltipocambio").vw.setWidth((int)(views.get("lbltipocambio").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("lbltipocambio").vw.setTop((int)(views.get("lbltipocambio").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("lbltipocambio").vw.setHeight((int)(views.get("lbltipocambio").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltipocambio").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltipocambio").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
// The list is resized like the other views; this block changes only its position, outer size and
// text size.
views.get("lstcuentasbancarias").vw.setLeft((int)(views.get("lstcuentasbancarias").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("lstcuentasbancarias").vw.setWidth((int)(views.get("lstcuentasbancarias").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("lstcuentasbancarias").vw.setTop((int)(views.get("lstcuentasbancarias").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("lstcuentasbancarias").vw.setHeight((int)(views.get("lstcuentasbancarias").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lstcuentasbancarias").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lstcuentasbancarias").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
views.get("spnformaspagobancos").vw.setLeft((int)(views.get("spnformaspagobancos").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("spnformaspagobancos").vw.setWidth((int)(views.get("spnformaspagobancos").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("spnformaspagobancos").vw.setTop((int)(views.get("spnformaspagobancos").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("spnformaspagobancos").vw.setHeight((int)(views.get("spnformaspagobancos").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("spnformaspagobancos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("spnformaspagobancos").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
views.get("spnformaspagoseleccionar").vw.setLeft((int)(views.get("spnformaspagoseleccionar").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("spnformaspagoseleccionar").vw.setWidth((int)(views.get("spnformaspagoseleccionar").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("spnformaspagoseleccionar").vw.setTop((int)(views.get("spnformaspagoseleccionar").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("spnformaspagoseleccionar").vw.setHeight((int)(views.get("spnformaspagoseleccionar").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("spnformaspagoseleccionar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("spnformaspagoseleccionar").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
// spnmoneda is the last view adjusted. After its block the method returns without any further
// layout step of its own.
views.get("spnmoneda").vw.setLeft((int)(views.get("spnmoneda").vw.getLeft()*Double.parseDouble(widthAdj)));
views.get("spnmoneda").vw.setWidth((int)(views.get("spnmoneda").vw.getWidth()*Double.parseDouble(widthAdj)));
views.get("spnmoneda").vw.setTop((int)(views.get("spnmoneda").vw.getTop()*Double.parseDouble(heightAdj)));
views.get("spnmoneda").vw.setHeight((int)(views.get("spnmoneda").vw.getHeight()*Double.parseDouble(heightAdj)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("spnmoneda").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("spnmoneda").vw).getTextSize()+Double.parseDouble(textSizeDiff)));
}
}

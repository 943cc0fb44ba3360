/*
 * Resizes a fixed set of views, looked up by name in the _views map, from a 320 by 480 design grid
 * to the actual width and height, and shifts each view's text size by one shared amount. One
 * static method does all the work in a single pass. It first scales the probe view lblcalctextsize
 * and measures how far its text size moved from 13, then derives horizontal and vertical factors
 * from width, height and scale. Each later block multiplies one view's current left, width, top
 * and height by those factors and adds the text delta. Because each block multiplies the values
 * already on the view, running the method twice on the same views compounds the scaling.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Declares no fields, so all state lives in the locals of LS_general and in the views it changes.
 */
public class LS_accxpformapagotabformaspago{
/**
 * Expects _views to hold every key looked up below, each wrapping a view that implements
 * LayoutBuilder.DesignerTextSizeMethod. A missing key makes get return null, and the .vw access
 * then throws NullPointerException. A view of another type makes the cast throw
 * ClassCastException. In both cases the views handled before the failing block keep their changes.
 */
public static void LS_general(BA ba, View owner, LayoutValues _lv, Map otherLayoutsMap ,Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int width, int height, float scale) throws Exception{
// Two scale-rate calls run back to back; the 1.0 call comes second, so it is the rate set last
// before lblcalctextsize is scaled.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0);
// lblcalctextsize is the probe: the library scales it here, and its text size afterwards is the
// only input to the text delta. None of the per-axis blocks below touch it again.
LayoutBuilder.scaleView(_views.get("lblcalctextsize"));
String _textsizedelta = "";
// The delta is the probe's scaled text size minus the constant 13. A scaled size of 15.5 gives a
// delta of 2.5, and a scaled size of exactly 13 gives 0, which leaves every text size below
// unchanged. The value is kept as a string and parsed back with Double.parseDouble at each use.
_textsizedelta = BA.NumberToString((double)(((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblcalctextsize").vw)).getTextSize())-(double)(Double.parseDouble("13")));
 // scale factors relative to a 320x480 design surface
String _scalex = "";
// With width 720 and scale 2 the factor is 720 / (320 * 2) = 1.125, so a view whose left edge sits
// at 100 moves to 112. A scale of zero makes the divisor zero.
_scalex = BA.NumberToString((double)(width)*1.0/(320.0*(double)(scale)));
String _scaley = "";
// With height 1280 and scale 2 the factor is 1280 / (2 * 480), about 1.333. The two factors are
// independent, so where width and height do not keep the 320 to 480 ratio, views stretch more
// along one axis than the other.
_scaley = BA.NumberToString((double)(height)*1.0/((double)(scale)*480.0));
_views.get("btnagregarformapago").vw.setLeft((int)((_views.get("btnagregarformapago").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("btnagregarformapago").vw.setWidth((int)((_views.get("btnagregarformapago").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("btnagregarformapago").vw.setTop((int)((_views.get("btnagregarformapago").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("btnagregarformapago").vw.setHeight((int)((_views.get("btnagregarformapago").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("btnagregarformapago").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("btnagregarformapago").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
// Text size grows by adding the delta, not by a factor. A text size of 14 with delta 2.5 becomes
// 16.5 whatever scalex and scaley are.
_views.get("btnlimpiar").vw.setLeft((int)((_views.get("btnlimpiar").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("btnlimpiar").vw.setWidth((int)((_views.get("btnlimpiar").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("btnlimpiar").vw.setTop((int)((_views.get("btnlimpiar").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("btnlimpiar").vw.setHeight((int)((_views.get("btnlimpiar").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("btnlimpiar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("btnlimpiar").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
// Each block repeats _views.get with the same key. If a key changes, all five statements of its
// block must change with it, or the statements still using the old key throw NullPointerException.
_views.get("eddiasantes").vw.setLeft((int)((_views.get("eddiasantes").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("eddiasantes").vw.setWidth((int)((_views.get("eddiasantes").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("eddiasantes").vw.setTop((int)((_views.get("eddiasantes").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("eddiasantes").vw.setHeight((int)((_views.get("eddiasantes").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("eddiasantes").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("eddiasantes").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
// Both factors are positive when width, height and scale are. So a zero width or height stays
// zero, and a negative left or top stays negative after scaling.
_views.get("eddiasdespues").vw.setLeft((int)((_views.get("eddiasdespues").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("eddiasdespues").vw.setWidth((int)((_views.get("eddiasdespues").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("eddiasdespues").vw.setTop((int)((_views.get("eddiasdespues").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("eddiasdespues").vw.setHeight((int)((_views.get("eddiasdespues").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("eddiasdespues").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("eddiasdespues").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
// No block reads another view, so each view's result depends only on its own values and the shared
// factors. Blocks can be reordered, added or removed without changing the others' results.
_views.get("edformapagodolar").vw.setLeft((int)((_views.get("edformapagodolar").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("edformapagodolar").vw.setWidth((int)((_views.get("edformapagodolar").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("edformapagodolar").vw.setTop((int)((_views.get("edformapagodolar").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("edformapagodolar").vw.setHeight((int)((_views.get("edformapagodolar").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edformapagodolar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edformapagodolar").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
// A vertical example: with scaley about 1.333, a top of 60 becomes 80 and a height of 35 becomes
// 46 (46.66 truncated).
_views.get("edformapagomonto").vw.setLeft((int)((_views.get("edformapagomonto").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("edformapagomonto").vw.setWidth((int)((_views.get("edformapagomonto").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("edformapagomonto").vw.setTop((int)((_views.get("edformapagomonto").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("edformapagomonto").vw.setHeight((int)((_views.get("edformapagomonto").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edformapagomonto").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edformapagomonto").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
// The factors depend only on the ratios of width and height to scale. For example, width 720 at
// scale 2 and width 1080 at scale 3 both give a scalex of 1.125 and the same horizontal layout.
_views.get("edformapagotipocambio").vw.setLeft((int)((_views.get("edformapagotipocambio").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("edformapagotipocambio").vw.setWidth((int)((_views.get("edformapagotipocambio").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("edformapagotipocambio").vw.setTop((int)((_views.get("edformapagotipocambio").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("edformapagotipocambio").vw.setHeight((int)((_views.get("edformapagotipocambio").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edformapagotipocambio").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edformapagotipocambio").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
// The sum for the text size is computed in double and narrowed to float only after the delta is
// added.
_views.get("edformaspagoautorizacionnum").vw.setLeft((int)((_views.get("edformaspagoautorizacionnum").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("edformaspagoautorizacionnum").vw.setWidth((int)((_views.get("edformaspagoautorizacionnum").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("edformaspagoautorizacionnum").vw.setTop((int)((_views.get("edformaspagoautorizacionnum").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("edformaspagoautorizacionnum").vw.setHeight((int)((_views.get("edformaspagoautorizacionnum").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edformaspagoautorizacionnum").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edformaspagoautorizacionnum").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
// A negative delta, which arises when the probe's scaled size is below 13, lowers every text size
// by the same amount. For example, a text size of 12 with a delta of -1.5 becomes 10.5.
_views.get("edformaspagocuentabanco").vw.setLeft((int)((_views.get("edformaspagocuentabanco").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("edformaspagocuentabanco").vw.setWidth((int)((_views.get("edformaspagocuentabanco").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("edformaspagocuentabanco").vw.setTop((int)((_views.get("edformaspagocuentabanco").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("edformaspagocuentabanco").vw.setHeight((int)((_views.get("edformaspagocuentabanco").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edformaspagocuentabanco").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edformaspagocuentabanco").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
// The DesignerTextSizeMethod cast applies to all 24 scaled keys and to the probe, so every view in
// these blocks must support it.
_views.get("edformaspagodocumentonum").vw.setLeft((int)((_views.get("edformaspagodocumentonum").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("edformaspagodocumentonum").vw.setWidth((int)((_views.get("edformaspagodocumentonum").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("edformaspagodocumentonum").vw.setTop((int)((_views.get("edformaspagodocumentonum").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("edformaspagodocumentonum").vw.setHeight((int)((_views.get("edformaspagodocumentonum").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edformaspagodocumentonum").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edformaspagodocumentonum").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
_views.get("edformaspagofecha").vw.setLeft((int)((_views.get("edformaspagofecha").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("edformaspagofecha").vw.setWidth((int)((_views.get("edformaspagofecha").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("edformaspagofecha").vw.setTop((int)((_views.get("edformaspagofecha").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("edformaspagofecha").vw.setHeight((int)((_views.get("edformaspagofecha").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edformaspagofecha").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edformaspagofecha").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
// edformaspagofechaframe is scaled by its own block with the same factors as edformaspagofecha. If
// the two share a left or top value at design time, they still share it afterwards, because equal
// values times equal factors truncate equally.
_views.get("edformaspagofechaframe").vw.setLeft((int)((_views.get("edformaspagofechaframe").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("edformaspagofechaframe").vw.setWidth((int)((_views.get("edformaspagofechaframe").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("edformaspagofechaframe").vw.setTop((int)((_views.get("edformaspagofechaframe").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("edformaspagofechaframe").vw.setHeight((int)((_views.get("edformaspagofechaframe").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edformaspagofechaframe").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("edformaspagofechaframe").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
// The factor is below 1 whenever width is less than 320 * scale. For example, width 480 at scale 2
// gives 0.75, and a width of 90 then becomes 67 (67.5 truncated).
_views.get("lblautorizacionnum").vw.setLeft((int)((_views.get("lblautorizacionnum").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("lblautorizacionnum").vw.setWidth((int)((_views.get("lblautorizacionnum").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("lblautorizacionnum").vw.setTop((int)((_views.get("lblautorizacionnum").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("lblautorizacionnum").vw.setHeight((int)((_views.get("lblautorizacionnum").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblautorizacionnum").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblautorizacionnum").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
_views.get("lblbancos").vw.setLeft((int)((_views.get("lblbancos").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("lblbancos").vw.setWidth((int)((_views.get("lblbancos").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("lblbancos").vw.setTop((int)((_views.get("lblbancos").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("lblbancos").vw.setHeight((int)((_views.get("lblbancos").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblbancos").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblbancos").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
// A vertical factor below 1, for example height 720 at scale 2 giving 0.75, turns a top of 100
// into 75 and a height of 30 into 22 (22.5 truncated).
_views.get("lblcuentabanco").vw.setLeft((int)((_views.get("lblcuentabanco").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("lblcuentabanco").vw.setWidth((int)((_views.get("lblcuentabanco").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("lblcuentabanco").vw.setTop((int)((_views.get("lblcuentabanco").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("lblcuentabanco").vw.setHeight((int)((_views.get("lblcuentabanco").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblcuentabanco").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblcuentabanco").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
_views.get("lbldocumento").vw.setLeft((int)((_views.get("lbldocumento").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("lbldocumento").vw.setWidth((int)((_views.get("lbldocumento").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("lbldocumento").vw.setTop((int)((_views.get("lbldocumento").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("lbldocumento").vw.setHeight((int)((_views.get("lbldocumento").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lbldocumento").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lbldocumento").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
_views.get("lbldolar").vw.setLeft((int)((_views.get("lbldolar").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("lbldolar").vw.setWidth((int)((_views.get("lbldolar").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("lbldolar").vw.setTop((int)((_views.get("lbldolar").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("lbldolar").vw.setHeight((int)((_views.get("lbldolar").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lbldolar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lbldolar").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
// The text change does not depend on scaley. When scaley is below 1 and the delta is positive, a
// view's height shrinks while its text size grows.
_views.get("lblfechaformapago").vw.setLeft((int)((_views.get("lblfechaformapago").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("lblfechaformapago").vw.setWidth((int)((_views.get("lblfechaformapago").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("lblfechaformapago").vw.setTop((int)((_views.get("lblfechaformapago").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("lblfechaformapago").vw.setHeight((int)((_views.get("lblfechaformapago").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblfechaformapago").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblfechaformapago").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
_views.get("lblformapagomonto").vw.setLeft((int)((_views.get("lblformapagomonto").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("lblformapagomonto").vw.setWidth((int)((_views.get("lblformapagomonto").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("lblformapagomonto").vw.setTop((int)((_views.get("lblformapagomonto").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("lblformapagomonto").vw.setHeight((int)((_views.get("lblformapagomonto").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblformapagomonto").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblformapagomonto").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
// The factors are parsed from the same strings for every view, so every block uses the same scalex
// and scaley values.
_views.get("lblformaspagoseleccionar").vw.setLeft((int)((_views.get("lblformaspagoseleccionar").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("lblformaspagoseleccionar").vw.setWidth((int)((_views.get("lblformaspagoseleccionar").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("lblformaspagoseleccionar").vw.setTop((int)((_views.get("lblformaspagoseleccionar").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("lblformaspagoseleccionar").vw.setHeight((int)((_views.get("lblformaspagoseleccionar").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblformaspagoseleccionar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblformaspagoseleccionar").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
// Parsing the factor strings again in each statement recomputes nothing. Width, height and scale
// are read only once, when the strings are built.
_views.get("lblregistroexitoso").vw.setLeft((int)((_views.get("lblregistroexitoso").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("lblregistroexitoso").vw.setWidth((int)((_views.get("lblregistroexitoso").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("lblregistroexitoso").vw.setTop((int)((_views.get("lblregistroexitoso").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("lblregistroexitoso").vw.setHeight((int)((_views.get("lblregistroexitoso").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblregistroexitoso").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblregistroexitoso").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
_views.get("lbltipocambio").vw.setLeft((int)((_views.get("lbltipocambio").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("lbltipocambio").vw.setWidth((int)((_views.get("lbltipocambio").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("lbltipocambio").vw.setTop((int)((_views.get("lbltipocambio").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("lbltipocambio").vw.setHeight((int)((_views.get("lbltipocambio").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lbltipocambio").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("lbltipocambio").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
// The spn keys get the same treatment as every other key: the code applies the same scaling and
// text delta to every view, whatever its type.
_views.get("spnformaspagobancos").vw.setLeft((int)((_views.get("spnformaspagobancos").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("spnformaspagobancos").vw.setWidth((int)((_views.get("spnformaspagobancos").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("spnformaspagobancos").vw.setTop((int)((_views.get("spnformaspagobancos").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("spnformaspagobancos").vw.setHeight((int)((_views.get("spnformaspagobancos").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("spnformaspagobancos").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("spnformaspagobancos").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
// This is the last block; after it the method returns. Each scaled view has had its geometry
// multiplied once and its text size shifted by the delta once.
_views.get("spnformaspagoseleccionar").vw.setLeft((int)((_views.get("spnformaspagoseleccionar").vw.getLeft()*(double)(Double.parseDouble(_scalex)))));
_views.get("spnformaspagoseleccionar").vw.setWidth((int)((_views.get("spnformaspagoseleccionar").vw.getWidth()*(double)(Double.parseDouble(_scalex)))));
_views.get("spnformaspagoseleccionar").vw.setTop((int)((_views.get("spnformaspagoseleccionar").vw.getTop()*(double)(Double.parseDouble(_scaley)))));
_views.get("spnformaspagoseleccionar").vw.setHeight((int)((_views.get("spnformaspagoseleccionar").vw.getHeight()*(double)(Double.parseDouble(_scaley)))));
((LayoutBuilder.DesignerTextSizeMethod)(_views.get("spnformaspagoseleccionar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(_views.get("spnformaspagoseleccionar").vw)).getTextSize()+(double)(Double.parseDouble(_textsizedelta))));
}
}

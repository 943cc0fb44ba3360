/*
 * Builds a layered, rounded push button inside a designer base panel and handles its touches.
 * DesignerCreateView nests several views: an inset rounded panel (pnlfondoblanco), an inner
 * gradient panel (pnlfondoazul) holding an image, a label copied from the designer label, and a
 * thin underline. It then lays a transparent overpanel over them to catch touches. Initialize has
 * to run first, because it creates the BA and resets the view fields through class_globals. On
 * touch down the label, underline and image shift right and change colour; up or cancel puts them
 * back, and a clean release inside raises the target's <eventname>_Click. AjustarTextoSeguro
 * re-lays out the label and underline whenever the text changes.
 */
package SelbeRel.eltazo;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class botonmenufondooscuro
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {

    /**
     * Method table shared by all instances: the first instance fills it from this class, and every
     * instance created after that passes it to its own BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only on the first call for this instance, so a repeated Initialize keeps the
     * same one. Then class_globals runs to rebuild the field wrappers: by reflection when the
     * shell-mode check is on, and through raiseEvent2 otherwise.
     */
    private void innerInitialize(BA _parentba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_parentba, this, htSubs, "SelbeRel.eltazo.botonmenufondooscuro");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", botonmenufondooscuro.class).invoke(this, new Object[] {
                null
            });
        } else {
            this.ba.raiseEvent2((Object)null, true, "class_globals", false);
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;

    /**
     * Object whose <eventname>_Click sub is called when a click completes. class_globals replaces
     * it with an empty Object, then Initialize stores the real target.
     */
    public Object _mtarget = null;

    public String _meventname = "";

    /**
     * Transparent top layer created with the event prefix "OverPanel", so its touch events come to
     * OverPanel_Touch. It is added after the other children of panelbase, so it sits above them
     * and receives the touches.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _overpanel = null;

    public anywheresoftware.b4a.objects.PanelWrapper _pnlfondoblanco = null;

    public anywheresoftware.b4a.objects.PanelWrapper _pnlfondoazul = null;

    public anywheresoftware.b4a.objects.PanelWrapper _panelbase = null;

    public anywheresoftware.b4a.objects.ImageViewWrapper _miimagen = null;

    /**
     * Image left recorded right after the image is added in DesignerCreateView.
     * RestaurarVisualBoton resets the image to it after a press shift.
     */
    public int _miimagenleftoriginal = 0;

    public anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;

    public int _lbltextleftoriginal = 0;

    public anywheresoftware.b4a.objects.PanelWrapper _pnlrayitahorizontal = null;

    public int _pnlrayitahorizontalleftoriginal = 0;

    /**
     * Device layout scale from GetDeviceLayoutValues. Most sizes use Round(scale), while the press
     * shift in OverPanel_Touch uses the unrounded value.
     */
    public double _scale = 0.0D;

    /**
     * Corner radius in pixels, shared by the inset panel, the inner gradient and the underline.
     * The base panel uses it plus 3*Round(scale).
     */
    public int _cornerradius = 0;

    /**
     * Drawable behind the underline. It is re-initialized with new colours on press and on
     * restore, and replaced by a new instance in SetTextColor.
     */
    public anywheresoftware.b4a.objects.drawable.GradientDrawable _gwdrayitahorizontal = null;

    /**
     * Values the class stores and hands back through SetTag/GetTag and SetTag2/GetTag2 without
     * ever reading them.
     */
    public Object _tag = null;

    public Object _tag2 = null;

    /**
     * Touch-down coordinates in overlay space; each move is compared against them to detect a
     * drag.
     */
    public float _touchdownx = 0f;

    public float _touchdowny = 0f;

    /**
     * Set when a move leaves the touchmaxmove box, or on cancel, and reset on each down. If either
     * this flag or touchcancelado is set, the click is blocked on release.
     */
    public boolean _touchmovido = false;

    public boolean _touchcancelado = false;

    /**
     * Drag tolerance in pixels, 8 dip from class_globals. At density 2 that is 16 px, so a drift
     * of exactly 16 px still counts as a click.
     */
    public int _touchmaxmove = 0;

    public b4a.example.dateutils _dateutils = null;

    public SelbeRel.eltazo.keyboardmanager _keyboardmanager = null;

    public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;

    /**
     * Re-fits the label and underline inside pnlfondoazul. It fixes a non-positive label width,
     * sets the height to the measured text height, centres the label vertically and places the
     * underline just below it. It returns early, changing nothing, until the label, pnlfondoazul
     * and underline are all initialized. Exceptions are logged rather than rethrown, so callers
     * such as SetText carry on.
     */
    public String _ajustartextoseguro() throws Exception {
        try {
            if (_lbltext
                    .IsInitialized() == false) {
                return "";
            }
            if (_pnlfondoazul
                    .IsInitialized() == false) {
                return "";
            }
            if (_pnlrayitahorizontal
                    .IsInitialized() == false) {
                return "";
            }
            // The measured height depends on the label width, so a non-positive width is replaced
            // first. The new width is the room left in pnlfondoazul after the label's left and a 4
            // dip margin, floored at 1 dip; e.g. panel 200, left 60 and density 1 give 136.
            if (_lbltext
                    .getWidth() <= 0) {
                _lbltext
                        .setWidth(_intminimo(
                                (int) (_pnlfondoazul
                                        .getWidth() - _lbltext
                                        .getLeft() - anywheresoftware.b4a.keywords.Common.DipToCurrent(
                                        4)),
                                anywheresoftware.b4a.keywords.Common.DipToCurrent(
                                        1)));
            }
            // Second floor to 1 dip, applied if the width is still non-positive after the first
            // fix.
            if (_lbltext
                    .getWidth() <= 0) {
                _lbltext
                        .setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent(
                                1));
            }
            // Height follows the text: it is the label's wrapped height at its current width, so
            // longer text gives a taller label.
            _lbltext
                    .setHeight(new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight(
                            (android.widget.TextView) (_lbltext
                                    .getObject()),
                            BA.ObjectToCharSequence(_lbltext
                                    .getText())));
            // Fallback height of 14 dip when the measurement yields zero or less.
            if (_lbltext
                    .getHeight() <= 0) {
                _lbltext
                        .setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(
                                14));
            }
            // Centres the label vertically in pnlfondoazul, clamped at 0. A panel of 60 and a
            // label of 20 give top 20; a label 80 tall gives -10, which becomes 0, so the text
            // starts at the top.
            _lbltext
                    .setTop((int) (anywheresoftware.b4a.keywords.Common.Max(
                            0d,
                            (int) (_pnlfondoazul
                                    .getHeight() - _lbltext
                                    .getHeight()) / 2d)));
            // Takes the label's first left as its rest position, which RestaurarVisualBoton
            // returns to. The press shift is added on top of it, so later passes keep that rest
            // position even while the button is pressed.
            if (_lbltextleftoriginal == 0) _lbltextleftoriginal = _lbltext
                    .getLeft();
            // The underline starts 2*Round(scale) px left of the label, e.g. 4 px at scale 2. It
            // is computed from the label's current left, so it also tracks a label that has been
            // shifted.
            _pnlrayitahorizontal
                    .setLeft(
                            (int) (_lbltext
                                    .getLeft() - 2 * anywheresoftware.b4a.keywords.Common.Round(
                                    _scale)));
            // Sits directly under the label's bottom edge, so it moves whenever the label height
            // changes.
            _pnlrayitahorizontal
                    .setTop(
                            _lbltext
                                    .getTop() + _lbltext
                                    .getHeight());
            // Width is 70% of pnlfondoazul, e.g. 200 gives 140, with a 1 dip floor.
            _pnlrayitahorizontal
                    .setWidth(_intminimo((int) (_pnlfondoazul
                            .getWidth() * 0.7), anywheresoftware.b4a.keywords.Common.DipToCurrent(
                            1)));
            // Thickness is 3*Round(scale), e.g. 6 px at scale 2, never under 1 dip.
            _pnlrayitahorizontal
                    .setHeight(_intminimo((int) (3 * anywheresoftware.b4a.keywords.Common.Round(
                            _scale)), anywheresoftware.b4a.keywords.Common.DipToCurrent(
                            1)));
            return "";
        } catch (Exception e24) {
            // The exception is stored as the BA's last exception, so LastException can read its
            // message for the log line.
            ba.setLastException(e24);

            anywheresoftware.b4a.keywords.Common.LogImpl("72359326",
                    "BotonMenuFondoOscuro.AjustarTextoSeguro ERROR: " + anywheresoftware.b4a.keywords.Common.LastException(
                            ba).getMessage(),
                    0);
            return "";
        }
    }

    /**
     * Moves the whole button, through its base panel, to the front of its parent's z-order.
     */
    public String _bringtofront() throws Exception {
        _panelbase
                .BringToFront();
        return "";
    }

    /**
     * Gives every view field a new, uninitialized wrapper and sets the numbers and flags to zero;
     * touchmaxmove is the one field with a non-zero start. DesignerCreateView relies on these
     * fresh wrappers, so Initialize, which runs this, must come first.
     */
    public String _class_globals() throws Exception {
        _mtarget = new Object();
        _meventname = "";
        _overpanel = new anywheresoftware.b4a.objects.PanelWrapper();
        _pnlfondoblanco = new anywheresoftware.b4a.objects.PanelWrapper();
        _pnlfondoazul = new anywheresoftware.b4a.objects.PanelWrapper();
        _panelbase = new anywheresoftware.b4a.objects.PanelWrapper();
        _miimagen = new anywheresoftware.b4a.objects.ImageViewWrapper();
        _miimagenleftoriginal = 0;
        _lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
        _lbltextleftoriginal = 0;
        _pnlrayitahorizontal = new anywheresoftware.b4a.objects.PanelWrapper();
        _pnlrayitahorizontalleftoriginal = 0;
        _scale = 0;
        _cornerradius = 0;
        _gwdrayitahorizontal = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
        _tag = new Object();
        _tag2 = new Object();
        _touchdownx = 0f;
        _touchdowny = 0f;
        _touchmovido = false;
        _touchcancelado = false;
        _touchmaxmove = anywheresoftware.b4a.keywords.Common.DipToCurrent(8);
        return "";
    }

    /**
     * Builds the nested views inside base1 in a fixed order: inset panel, inner gradient panel,
     * image, label, underline, base background, and last the touch overlay so it sits on top.
     * Sizes come from the base panel's size at this moment and a screen factor, so later Size
     * calls do not rescale the children.
     */
    public String _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base1,
                                      anywheresoftware.b4a.objects.LabelWrapper _lbl,
                                      anywheresoftware.b4a.objects.collections.Map _props)
            throws Exception {
        anywheresoftware.b4a.objects.drawable.ColorDrawable _cd =
                null;

        anywheresoftware.b4a.objects.drawable.GradientDrawable _gwdfondoazul =
                null;

        anywheresoftware.b4a.objects.drawable.GradientDrawable _gwdpaneloscuro =
                null;

        double _factor = 0;

        int _rayitaleft = 0;

        int _lbltextleft = 0;

        int _lbltextwidth = 0;

        int _lbltextheight = 0;

        _panelbase
                .Initialize(ba, "");
        _panelbase = _base1;
        // factor compares the screen with a 320x480 dip reference: (width+height)/(320 dip+480
        // dip). In portrait, 360x640 dip at density 2 gives 2000/1600 = 1.25. When width is not
        // smaller than height, the same ratio minus 1 is used, so 640x360 gives 0.25.
        if (anywheresoftware.b4a.keywords.Common.PerXToCurrent(
                100, ba) < anywheresoftware.b4a.keywords.Common.PerYToCurrent(
                100, ba)) {
            _factor = (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f, ba) + anywheresoftware.b4a.keywords.Common.PerYToCurrent(
                    100f, ba)) / (double) ((double) (anywheresoftware.b4a.keywords.Common.DipToCurrent(
                            320)) + anywheresoftware.b4a.keywords.Common.DipToCurrent(480));
        } else {
            _factor = ((anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f, ba) + anywheresoftware.b4a.keywords.Common.PerYToCurrent(
                    100f, ba)) / (double) ((double) (anywheresoftware.b4a.keywords.Common.DipToCurrent(
                            320)) + anywheresoftware.b4a.keywords.Common.DipToCurrent(480))) - 1d;
        }
        _scale = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(
                ba).Scale;
        // For example, factor 1.25 and scale 2 give (int)17.5 = 17 px.
        _cornerradius = (int) (7 * _factor * anywheresoftware.b4a.keywords.Common.Round(
                _scale));
        _pnlfondoblanco
                .Initialize(ba, "");
        // The inset panel is the base shrunk by 8*factor*Round(scale) on each axis, then centred.
        // A 200x60 base with factor 1.25 and scale 2 loses 20 px per axis, giving 180x40 at left
        // 10, top 10.
        _panelbase
                .AddView((android.view.View) (_pnlfondoblanco
                                .getObject()),
                        0, 0,
                        _panelbase
                                .getWidth() - (int) (8 * _factor * anywheresoftware.b4a.keywords.Common.Round(
                                _scale)),
                        _panelbase
                                .getHeight() - (int) (8 * _factor * anywheresoftware.b4a.keywords.Common.Round(
                                _scale)));
        _pnlfondoblanco
                .setLeft(
                        (int) ((_panelbase
                                .getWidth() - _pnlfondoblanco
                                .getWidth()) / 2d));
        _pnlfondoblanco
                .setTop(
                        (int) ((_panelbase
                                .getHeight() - _pnlfondoblanco
                                .getHeight()) / 2d));
        // Rounded DKGRAY fill. RestaurarVisualBoton sets DKGRAY back after a press turns this
        // panel white.
        _cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
        _cd
                .Initialize(anywheresoftware.b4a.keywords.Common.Colors.DKGRAY,
                        _cornerradius);
        _pnlfondoblanco
                .setBackground(_cd
                        .getObject());
        _pnlfondoazul
                .Initialize(ba, "");
        // Inner panel: the inset panel minus 2*factor*Round(scale) plus 1 dip, then centred. With
        // 180x40, a 5 px step and 1 dip = 2 px, it is 177x37 at left 1, top 1.
        _pnlfondoblanco
                .AddView((android.view.View) (_pnlfondoazul
                                .getObject()),
                        0, 0,
                        (_pnlfondoblanco
                                .getWidth() - (int) (2 * _factor * anywheresoftware.b4a.keywords.Common.Round(
                                _scale))) + anywheresoftware.b4a.keywords.Common.DipToCurrent(
                                1),
                        (_pnlfondoblanco
                                .getHeight() - (int) (2 * _factor * anywheresoftware.b4a.keywords.Common.Round(
                                _scale))) + anywheresoftware.b4a.keywords.Common.DipToCurrent(
                                1));
        _pnlfondoazul
                .setLeft(
                        (int) ((_pnlfondoblanco
                                .getWidth() - _pnlfondoazul
                                .getWidth()) / 2d));
        _pnlfondoazul
                .setTop(
                        (int) ((_pnlfondoblanco
                                .getHeight() - _pnlfondoazul
                                .getHeight()) / 2d));
        // Two-colour gradient running top to bottom, with the shared corner radius.
        _gwdfondoazul = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
        _gwdfondoazul
                .Initialize(
                        BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                                "TOP_BOTTOM"),
                        new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB(
                                10, 80, 115),
                                anywheresoftware.b4a.keywords.Common.Colors.RGB(
                                        90, 145, 175)});
        _gwdfondoazul
                .setCornerRadius(
                        _cornerradius);
        _pnlfondoazul
                .setBackground(_gwdfondoazul
                        .getObject());
        _miimagen
                .Initialize(ba, "");
        // FILL stretches the bitmap from SetImagen to the image view's bounds.
        _miimagen
                .setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
        // rayitaleft (3*factor*Round(scale)) is the image's left margin and later the label's top
        // offset. imagesize (6*Round(scale)) does not use factor.
        _rayitaleft = (int) (3 * _factor * anywheresoftware.b4a.keywords.Common.Round(
                _scale));
        int _imagesize = (int) (6 * anywheresoftware.b4a.keywords.Common.Round(
                _scale));
        // The image is a square of side (panel height - imagesize) with imagesize/2 above it, so
        // it is vertically centred. Height 37 and scale 2 give imagesize 12: a 25 px square at top
        // 6, with 6 px below.
        _pnlfondoazul
                .AddView((android.view.View) (_miimagen
                                .getObject()),
                        _rayitaleft,
                        (int) (_imagesize / (double) 2),
                        _pnlfondoazul
                                .getHeight() - _imagesize,
                        _pnlfondoazul
                                .getHeight() - _imagesize);
        // Read after AddView, so it holds the laid-out left that is used to undo the press shift.
        _miimagenleftoriginal = _miimagen
                .getLeft();
        _lbltext
                .Initialize(ba, "");
        // The label takes its typeface, text, colour, size and gravity from the designer label
        // lbl.
        _lbltext
                .setTypeface(_lbl
                        .getTypeface());
        _lbltext
                .setText(BA.ObjectToCharSequence(
                        _lbl.getText()));
        _lbltext
                .setTextColor(_lbl
                        .getTextColor());
        _lbltext
                .setTextSize(_lbl
                        .getTextSize());
        _lbltext
                .setGravity(_lbl
                        .getGravity());
        // rayitaleft + (height - rayitaleft) reduces to pnlfondoazul's height, so the label's left
        // equals the panel height; with height 37 the label starts at 37.
        _lbltextleft = _rayitaleft + (_pnlfondoazul
                .getHeight() - _rayitaleft);
        _lbltextwidth = _pnlfondoazul
                .getWidth() - _lbltextleft;
        // These floors keep the label usable when the inner panel is too narrow or too short:
        // width falls back to 1 dip, height to 14 dip.
        if (_lbltextwidth <= 0) {
            _lbltextwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent(
                    1);
        }
        _lbltextheight = _pnlfondoazul
                .getHeight() - _rayitaleft;
        if (_lbltextheight <= 0) {
            _lbltextheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(
                    14);
        }
        // Placed rayitaleft/2 from the top. AjustarTextoSeguro later replaces this top and height
        // with measured, centred values.
        _pnlfondoazul
                .AddView((android.view.View) (_lbltext
                                .getObject()),
                        _lbltextleft,
                        (int) (_rayitaleft / (double) 2),
                        _lbltextwidth,
                        _lbltextheight);
        _ajustartextoseguro();
        _pnlrayitahorizontal
                .Initialize(ba, "");
        _gwdrayitahorizontal = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
        _gwdrayitahorizontal
                .Initialize(
                        BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                                "BOTTOM_TOP"),
                        new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB(
                                152, 208, 236),
                                anywheresoftware.b4a.keywords.Common.Colors.RGB(
                                        5, 60, 90)});
        _gwdrayitahorizontal
                .setCornerRadius(
                        _cornerradius);
        _pnlrayitahorizontal
                .setBackground(_gwdrayitahorizontal
                        .getObject());
        // Same geometry that AjustarTextoSeguro applies, so the underline is already in its final
        // place before its left is recorded.
        _pnlfondoazul
                .AddView((android.view.View) (_pnlrayitahorizontal
                                .getObject()),
                        (int) (_lbltext
                                .getLeft() - 2 * anywheresoftware.b4a.keywords.Common.Round(
                                        _scale)),
                        _lbltext
                                .getTop() + _lbltext
                                .getHeight(),
                        _intminimo((int) (_pnlfondoazul
                                        .getWidth() * 0.7),
                                anywheresoftware.b4a.keywords.Common.DipToCurrent(
                                        1)),
                        _intminimo((int) (3 * anywheresoftware.b4a.keywords.Common.Round(
                                        _scale)),
                                anywheresoftware.b4a.keywords.Common.DipToCurrent(
                                        1)));
        // Rest left of the underline, used by RestaurarVisualBoton.
        _pnlrayitahorizontalleftoriginal = _pnlrayitahorizontal
                .getLeft();
        // This pass runs with all three views initialized: it measures the text, centres the label
        // and moves the underline. It is also the call that stores lbltextleftoriginal, which is
        // still 0 here. It leaves the label's left unchanged, so the underline left recorded above
        // stays valid.
        _ajustartextoseguro();
        // Base background: translucent white fading to an opaque dark colour, with a radius
        // 3*Round(scale) larger than the inner panels.
        _gwdpaneloscuro = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
        _gwdpaneloscuro
                .Initialize(
                        BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                                "TOP_BOTTOM"),
                        new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB(
                                200, 255, 255, 255),
                                anywheresoftware.b4a.keywords.Common.Colors.ARGB(
                                        255, 29, 52, 75)});
        _gwdpaneloscuro
                .setCornerRadius(
                        _cornerradius + 3 * anywheresoftware.b4a.keywords.Common.Round(
                        _scale));
        _panelbase
                .setBackground(_gwdpaneloscuro
                        .getObject());
        _overpanel
                .Initialize(ba, "OverPanel");
        // Same size and centring as the inset panel, so the overlay covers it exactly and the
        // base's outer border lies outside it.
        _panelbase
                .AddView((android.view.View) (_overpanel
                                .getObject()),
                        0, 0,
                        _panelbase
                                .getWidth() - (int) (8 * _factor * anywheresoftware.b4a.keywords.Common.Round(
                                _scale)),
                        _panelbase
                                .getHeight() - (int) (8 * _factor * anywheresoftware.b4a.keywords.Common.Round(
                                _scale)));
        _overpanel
                .setLeft(
                        (int) ((_panelbase
                                .getWidth() - _overpanel
                                .getWidth()) / 2d));
        _overpanel
                .setTop(
                        (int) ((_panelbase
                                .getHeight() - _overpanel
                                .getHeight()) / 2d));
        // Copies the designer panel's visibility and enabled state onto the overlay and the inset
        // panel as well.
        _setvisible(
                _panelbase
                        .getVisible());
        _setenabled(
                _panelbase
                        .getEnabled());
        return "";
    }

    /**
     * Reads the overlay's state, which SetEnabled keeps in step with the inset and base panels.
     */
    public boolean _getenabled() throws Exception {
        return _overpanel
                .getEnabled();
    }

    public Object _gettag() throws Exception {
        return _tag;
    }

    public Object _gettag2() throws Exception {
        return _tag2;
    }

    public String _gettext() throws Exception {
        return _lbltext
                .getText();
    }

    public boolean _getvisible() throws Exception {
        return _panelbase
                .getVisible();
    }

    public int _height() throws Exception {
        return _panelbase
                .getHeight();
    }

    /**
     * Must run before DesignerCreateView: it creates the BA and resets the fields. It then stores
     * the target and event name that OverPanel_Touch uses to raise <eventname>_Click.
     */
    public String _initialize(anywheresoftware.b4a.BA _ba,
                              Object _obj,
                              String _eventname)
            throws Exception {
        innerInitialize(_ba);
        _mtarget = _obj;

        _meventname = _eventname;
        return "";
    }

    public int _left() throws Exception {
        return _panelbase
                .getLeft();
    }

    /**
     * Moves only the base panel; the child views move with it because they are its descendants.
     */
    public String _location(int _l, int _t) throws Exception {
        _panelbase
                .setLeft(_l);
        _panelbase
                .setTop(_t);
        return "";
    }

    /**
     * Drives the press effect and click detection from the overlay's touch events, with
     * coordinates relative to the overlay. Exceptions are logged and not rethrown.
     */
    public String _overpanel_touch(int _action,
                                   float _x,
                                   float _y)
            throws Exception {
        try {
            // Indices: 0 = down (0), 1 = up (1), 2 = move (2), 3 = cancel (3)
            switch (BA.switchObjectToInt(_action, 0, 1,
                    2, 3)) {
                // Down: remembers where the touch began, clears both flags and shows the pressed
                // look. The inset panel turns white, and the label, underline and image shift
                // right by 6*scale px, unrounded (e.g. 9 px at scale 1.5).
                case 0: {
                    _touchdownx = _x;
                    _touchdowny = _y;
                    _touchmovido = false;
                    _touchcancelado = false;
                    _pnlfondoblanco.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
                    _lbltext.setLeft(
                            (int) (_lbltext.getLeft() + 6 * _scale));
                    if (_pnlrayitahorizontal.IsInitialized()) {
                        _pnlrayitahorizontal.setLeft((int) (_pnlrayitahorizontal.getLeft() + 6 * _scale));
                    }
                    // While pressed, the underline's drawable gets a top-to-bottom gradient of the
                    // two named colours; RestaurarVisualBoton puts the original colours back.
                    _gwdrayitahorizontal.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), new int[]{anywheresoftware.b4a.keywords.Common.Colors.Green, anywheresoftware.b4a.keywords.Common.Colors.DKGRAY});
                    _gwdrayitahorizontal.setCornerRadius(_cornerradius);
                    if (_pnlrayitahorizontal.IsInitialized()) _pnlrayitahorizontal.setBackground(_gwdrayitahorizontal.getObject());
                    if (_miimagen.IsInitialized()) _miimagen.setLeft((int) (_miimagen.getLeft() + 6 * _scale));

                    break;
                }

                case 2: {

                    // A move more than touchmaxmove from the down point on either axis marks the
                    // gesture as a drag. With a 16 px tolerance, a 17 px horizontal drift counts
                    // and 16 px does not. Moving back does not clear the flag.
                    if (anywheresoftware.b4a.keywords.Common.Abs(_x - _touchdownx) > _touchmaxmove || anywheresoftware.b4a.keywords.Common.Abs(_y - _touchdowny) > _touchmaxmove) {
                        _touchmovido = true;
                    }
                    break;
                }

                // Up: the normal look is restored first, whatever happens next.
                case 1: {
                    _restaurarvisualboton();
                    // A click needs no cancel, no drag, and a release point inside the overlay's
                    // 0..width by 0..height bounds. Sliding off before lifting therefore drops the
                    // click.
                    if (_touchcancelado == false && _touchmovido == false && _x >= 0 && _x <= _overpanel.getWidth() && _y >= 0 && _y <= _overpanel.getHeight()) {
                        // Raised only when there is a target and a non-empty event name; for the
                        // name btnMenu this calls btnMenu_Click on the target.
                        if (_mtarget != null && (_meventname.equals("") == false)) {
                            anywheresoftware.b4a.keywords.Common.CallSubNew(ba, _mtarget, _meventname + "_Click");
                        }
                    }

                    break;
                }
                // Cancel: both flags are set so a later up cannot click, and the look is restored.
                case 3: {
                    _touchcancelado = true;
                    _touchmovido = true;
                    _restaurarvisualboton();
                    break;
                }
            }
            return "";
        } catch (Exception e20) {
            ba.setLastException(e20);

            anywheresoftware.b4a.keywords.Common.LogImpl("72162736", "BotonMenuFondoOscuro.OverPanel_Touch ERROR: " + anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(), 0);
            return "";
        }
    }

    /**
     * Detaches the base panel, and every child view with it, from its parent.
     */
    public String _removeview() throws Exception {
        _panelbase
                .RemoveView();
        return "";
    }

    /**
     * Undoes the pressed look from OverPanel_Touch. The inset panel goes back to DKGRAY, the
     * label, underline and image return to their recorded left positions, and the underline gets
     * back the bottom-to-top gradient from DesignerCreateView. Each step checks IsInitialized
     * first, so calling it before DesignerCreateView skips that step.
     */
    public String _restaurarvisualboton() throws Exception {
        try {
            if (_pnlfondoblanco.IsInitialized()) {
                _pnlfondoblanco.setColor(anywheresoftware.b4a.keywords.Common.Colors.DKGRAY);
            }
            if (_lbltext.IsInitialized()) {
                _lbltext.setLeft(_lbltextleftoriginal);
            }
            if (_pnlrayitahorizontal.IsInitialized()) {
                _pnlrayitahorizontal.setLeft(_pnlrayitahorizontalleftoriginal);

                _gwdrayitahorizontal.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "BOTTOM_TOP"), new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB(152, 208, 236), anywheresoftware.b4a.keywords.Common.Colors.RGB(5, 60, 90)});
                _gwdrayitahorizontal.setCornerRadius(_cornerradius);
                _pnlrayitahorizontal.setBackground(_gwdrayitahorizontal.getObject());
            }
            if (_miimagen.IsInitialized()) {
                _miimagen.setLeft(_miimagenleftoriginal);
            }
            return "";
        } catch (Exception e15) {
            ba.setLastException(e15);

            anywheresoftware.b4a.keywords.Common.LogImpl("72228247", "BotonMenuFondoOscuro.RestaurarVisualBoton ERROR: " + anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(), 0);
            return "";
        }
    }

    public String _sendtoback() throws Exception {
        _panelbase
                .SendToBack();
        return "";
    }

    /**
     * Applies the same state to the overlay, the inset panel and the base; GetEnabled reads it
     * back from the overlay.
     */
    public String _setenabled(boolean _enabled)
            throws Exception {
        _overpanel
                .setEnabled(_enabled);
        _pnlfondoblanco
                .setEnabled(_enabled);
        _panelbase
                .setEnabled(_enabled);
        return "";
    }

    /**
     * Shows a bitmap in the image view. It logs a line and changes nothing when the image view is
     * not yet built, the bitmap is null, or the bitmap is not initialized. Any other exception is
     * logged and not rethrown.
     */
    public String _setimagen(
            anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpimagen)
            throws Exception {
        try {
            if (_miimagen.IsInitialized() == false) {
                anywheresoftware.b4a.keywords.Common.LogImpl("72097155",
                        "BotonMenuFondoOscuro.SetImagen: miImagen no inicializado.",
                        0);
                return "";
            }
            if (_bmpimagen == null) {
                anywheresoftware.b4a.keywords.Common.LogImpl("72097160",
                        "BotonMenuFondoOscuro.SetImagen: imagen Null.",
                        0);
                return "";
            }
            if (_bmpimagen.IsInitialized() == false) {
                anywheresoftware.b4a.keywords.Common.LogImpl("72097165",
                        "BotonMenuFondoOscuro.SetImagen: imagen no inicializada.",
                        0);
                return "";
            }
            _miimagen
                    .setBitmap(
                            (android.graphics.Bitmap) (_bmpimagen
                                    .getObject()));
            return "";
        } catch (Exception e8) {
            ba.setLastException(e8);

            anywheresoftware.b4a.keywords.Common.LogImpl("72097172",
                    "BotonMenuFondoOscuro.SetImagen ERROR: " + anywheresoftware.b4a.keywords.Common.LastException(
                            ba).getMessage(),
                    0);
            return "";
        }
    }

    public String _settag(Object _value) throws Exception {
        _tag = _value;
        return "";
    }

    public String _settag2(Object _value)
            throws Exception {
        _tag2 = _value;
        return "";
    }

    /**
     * Null text becomes an empty string. After the text is set, the label and underline are
     * re-fitted, so the label height and centring follow the new length. Before DesignerCreateView
     * builds the label, this does nothing.
     */
    public String _settext(String _value)
            throws Exception {
        try {
            if (_lbltext
                    .IsInitialized() == false) {
                return "";
            }
            if (_value == null) {
                _lbltext
                        .setText(
                                BA.ObjectToCharSequence(
                                        ""));
            } else {
                _lbltext
                        .setText(
                                BA.ObjectToCharSequence(
                                        _value));
            }
            _ajustartextoseguro();
            return "";
        } catch (Exception e12) {
            ba.setLastException(e12);

            anywheresoftware.b4a.keywords.Common.LogImpl("71114125",
                    "BotonMenuFondoOscuro.SetText ERROR: " + anywheresoftware.b4a.keywords.Common.LastException(
                            ba).getMessage(),
                    0);
            return "";
        }
    }

    /**
     * Sets the label colour and rebuilds the underline with a fresh drawable: a bottom-to-top
     * gradient from a fixed light colour to the new colour.
     */
    public String _settextcolor(int _value)
            throws Exception {
        _lbltext
                .setTextColor(_value);

        _gwdrayitahorizontal = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
        _gwdrayitahorizontal.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "BOTTOM_TOP"), new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB(152, 208, 236), _value});
        _gwdrayitahorizontal.setCornerRadius(_cornerradius);
        _pnlrayitahorizontal.setBackground(_gwdrayitahorizontal.getObject());
        return "";
    }

    /**
     * Affects the same three views as SetEnabled: overlay, inset panel and base.
     */
    public String _setvisible(boolean _visible)
            throws Exception {
        _overpanel.setVisible(_visible);
        _pnlfondoblanco.setVisible(_visible);

        _panelbase
                .setVisible(_visible);
        return "";
    }

    /**
     * Resizes only the base panel; the children keep the sizes computed in DesignerCreateView.
     */
    public String _size(int _w, int _h) throws Exception {
        _panelbase
                .setWidth(_w);
        _panelbase
                .setHeight(_h);
        return "";
    }

    public int _top() throws Exception {
        return _panelbase
                .getTop();
    }

    public int _width() throws Exception {
        return _panelbase
                .getWidth();
    }

    /**
     * Stores the sender for the BA runtime, then returns SubNotFound to signal that this object
     * dispatches no sub itself.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args)
            throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Returns the larger of valor and minimo, so minimo acts as a lower bound: (0, 2) gives 2 and
     * (5, 2) gives 5.
     */
    public int _intminimo(int _valor, int _minimo) throws Exception {
        if (_valor < _minimo) {
            return _minimo;
        }
        return _valor;
    }
}

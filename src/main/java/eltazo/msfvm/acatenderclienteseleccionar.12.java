/*
 * Builds and fills the cards of a receivables list, and handles links from a map web view. The row
 * layout creator adds one inner panel per row with 14 labels in a fixed child order and a divider.
 * The content filler later fetches those labels back by child index, moves the _tbcxc cursor to
 * the row's position and writes titles and values, with the currency symbol taken from _tbmonedas.
 * All callbacks are static and reach instance state through mostCurrent, so an activity instance
 * must exist before any of them runs. Errors are logged through processBA rather than thrown,
 * leaving a row partly filled.
 */
package eltazo.msfvm;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

public class acatenderclienteseleccionar extends Activity implements B4AActivity{
	/**
	 * Every static callback below reads its cursors and activityBA through this field, so it must
	 * point at a live instance before any row is built or filled.
	 */
	public static acatenderclienteseleccionar mostCurrent;
	/**
	 * Used to record the last exception and to start activities from the static callbacks.
	 */
	public static BA processBA;
	BA activityBA;
	/**
	 * The content filler repositions this cursor for each row it fills, so its current record
	 * afterwards is that of the last filled row.
	 */
	public SQL.CursorWrapper _tbcxc = null;
	/**
	 * Never repositioned in this class, so every row shows the "Simbolo" of whatever record the
	 * cursor is on when rows are filled.
	 */
	public SQL.CursorWrapper _tbmonedas = null;
	public ulv _ulv = null;
	public ut _ut = null;

	// Fills the 14 labels of a receivable row (title/value pairs) from the current _tbcxc record.
	public static String _ulvcxc_rowcontentfiller(long _itemid, String _layoutname, PanelWrapper _cellpanel, byte _mode, int _position) throws Exception {
		// Any failure below, such as a missing column or a child that is not a label, is logged
		// and swallowed, and "" is still returned; labels set before the failure keep their new
		// values.
		try {
			// Positions past the end of the cursor leave the cell untouched; with 5 records,
			// positions 0 to 4 are filled and position 5 is skipped.
			if (_position < mostCurrent._tbcxc.getRowCount()) {
				PanelWrapper _container = new PanelWrapper();
				// The cell's first child must be the container added by the row layout creator,
				// and its children 0 to 13 must be the labels in the creator's loop order;
				// changing either side alone mismatches titles and values or fails the TextView
				// cast.
				_container = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _cellpanel.GetView(0).getObject());
				LabelWrapper _lbltipo = new LabelWrapper();
				_lbltipo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(0).getObject());
				LabelWrapper _lbltipovalor = new LabelWrapper();
				_lbltipovalor = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(1).getObject());
				LabelWrapper _lbldocumento = new LabelWrapper();
				_lbldocumento = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(2).getObject());
				LabelWrapper _lbldocumentovalor = new LabelWrapper();
				_lbldocumentovalor = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(3).getObject());
				LabelWrapper _lblfecha = new LabelWrapper();
				_lblfecha = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(4).getObject());
				LabelWrapper _lblfechavalor = new LabelWrapper();
				_lblfechavalor = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(5).getObject());
				LabelWrapper _lblvence = new LabelWrapper();
				_lblvence = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(6).getObject());
				LabelWrapper _lblvencevalor = new LabelWrapper();
				_lblvencevalor = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(7).getObject());
				LabelWrapper _lblvencido1 = new LabelWrapper();
				_lblvencido1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(8).getObject());
				LabelWrapper _lblvencido2 = new LabelWrapper();
				_lblvencido2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(9).getObject());
				LabelWrapper _lblmonto = new LabelWrapper();
				_lblmonto = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(10).getObject());
				LabelWrapper _lblmontovalor = new LabelWrapper();
				_lblmontovalor = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(11).getObject());
				LabelWrapper _lblsaldo = new LabelWrapper();
				_lblsaldo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(12).getObject());
				LabelWrapper _lblsaldovalor = new LabelWrapper();
				_lblsaldovalor = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(13).getObject());

				// Rounded white card with a dark gray border
				ColorDrawable _background = new ColorDrawable();
				// The arguments are fill color, corner radius (15dip), border width (2dip) and
				// border color.
				_background.Initialize2(Colors.White, Common.DipToCurrent(15), Common.DipToCurrent(2), Colors.DarkGray);

				// All labels get the default color on every fill, before the overdue check; this
				// resets any red that an earlier fill of the same panel left on the overdue labels
				// or the balance.
				_lbltipo.setTextColor(ulv._textcolor);
				_lbltipovalor.setTextColor(ulv._textcolor);
				_lbldocumento.setTextColor(ulv._textcolor);
				_lbldocumentovalor.setTextColor(ulv._textcolor);
				_lblfecha.setTextColor(ulv._textcolor);
				_lblfechavalor.setTextColor(ulv._textcolor);
				_lblvence.setTextColor(ulv._textcolor);
				_lblvencevalor.setTextColor(ulv._textcolor);
				_lblvencido1.setTextColor(ulv._textcolor);
				_lblvencido2.setTextColor(ulv._textcolor);
				_lblmonto.setTextColor(ulv._textcolor);
				_lblmontovalor.setTextColor(ulv._textcolor);
				_lblsaldo.setTextColor(ulv._textcolor);
				_lblsaldovalor.setTextColor(ulv._textcolor);
				_container.setBackground(_background.getObject());
				// The creator gives labels a light gray background; making them transparent lets
				// the rounded card drawable show through.
				_lbltipo.setColor(Colors.Transparent);
				_lbltipovalor.setColor(Colors.Transparent);
				_lbldocumento.setColor(Colors.Transparent);
				_lbldocumentovalor.setColor(Colors.Transparent);
				_lblfecha.setColor(Colors.Transparent);
				_lblfechavalor.setColor(Colors.Transparent);
				_lblvence.setColor(Colors.Transparent);
				_lblvencevalor.setColor(Colors.Transparent);
				_lblvencido1.setColor(Colors.Transparent);
				_lblvencido2.setColor(Colors.Transparent);
				_lblmonto.setColor(Colors.Transparent);
				_lblmontovalor.setColor(Colors.Transparent);
				_lblsaldo.setColor(Colors.Transparent);
				_lblsaldovalor.setColor(Colors.Transparent);

				// Text is written only when mode is 0; for any other mode only colors and the card
				// background are applied.
				if (BA.switchObjectToInt(Byte.valueOf(_mode), Byte.valueOf((byte) 0)) == 0) {
					// Must run before the GetString and GetDouble calls below, which all read the
					// cursor's current record.
					mostCurrent._tbcxc.setPosition(_position);
					_lbltipo.setText(BA.ObjectToCharSequence("Tipo"));
					_lbltipo.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					_lbltipovalor.setText(BA.ObjectToCharSequence(mostCurrent._tbcxc.GetString("COD_TIPO_DOCUMENTO")));
					_lbltipovalor.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					_lbldocumento.setText(BA.ObjectToCharSequence("Documento #"));
					_lbldocumento.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					_lbldocumentovalor.setText(BA.ObjectToCharSequence(mostCurrent._tbcxc.GetString("NUM_DOCUMENTO")));
					_lbldocumentovalor.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					_lblfecha.setText(BA.ObjectToCharSequence("Fecha"));
					_lblfecha.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					// A date that fails to parse only skips this label, keeping its previous text,
					// and the rest of the row is still filled.
					try {
						_lblfechavalor.setText(BA.ObjectToCharSequence(ut._formatticktofecha(mostCurrent.activityBA,
								DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_DOCUMENTO")), "dd/MM/yyyy")));
					} catch (Exception e) {
						processBA.setLastException(e);
						Common.LogImpl("814417997", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
					}
					_lblfechavalor.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					_lblvence.setText(BA.ObjectToCharSequence("Vence"));
					_lblvence.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					try {
						_lblvencevalor.setText(BA.ObjectToCharSequence(ut._formatticktofecha(mostCurrent.activityBA,
								DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_VENCIMIENTO")), "dd/MM/yyyy")));
					} catch (Exception e) {
						processBA.setLastException(e);
						Common.LogImpl("814418006", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
					}
					_lblvencevalor.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					// Overdue documents are flagged in red
					try {
						// DateParse of a date-only value gives midnight of that day, so a document
						// due today already counts as overdue; due today at 00:00 with now at
						// 10:00 gives vencimiento < now.
						long _vencimiento = DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_VENCIMIENTO"));
						if (_vencimiento < DateTime.getNow()) {
							_lblvencido1.setTextColor(Colors.RGB(128, 0, 0));
							_lblvencido2.setTextColor(Colors.RGB(164, 0, 0));
							_lblsaldovalor.setTextColor(Colors.RGB(164, 0, 0));
							_lblvencido1.setText(BA.ObjectToCharSequence("Documento"));
							_lblvencido2.setText(BA.ObjectToCharSequence("Vencido"));
							// Only the overdue branch changes this size; the other branch clears
							// the texts.
							_lblvencido2.setTextSize((float) (ut._mitextsize + 7.0));
						} else {
							_lblvencido1.setText(BA.ObjectToCharSequence(""));
							_lblvencido2.setText(BA.ObjectToCharSequence(""));
						}
					} catch (Exception e) {
						// If the due date cannot be parsed, both flag labels are blanked, so such
						// a document is never marked overdue.
						processBA.setLastException(e);
						Common.LogImpl("814418022", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
						_lblvencido1.setText(BA.ObjectToCharSequence(""));
						_lblvencido2.setText(BA.ObjectToCharSequence(""));
					}
					_lblvencido1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					_lblvencido2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					_lblmonto.setText(BA.ObjectToCharSequence("Monto Original"));
					_lblmonto.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					// NumberFormat2 is called with at least 1 integer digit, exactly 2 decimals
					// and grouping on; for example 1234.5 with symbol "$" gives "$1,234.50 ",
					// trailing space included.
					_lblmontovalor.setText(BA.ObjectToCharSequence(mostCurrent._tbmonedas.GetString("Simbolo")
							+ Common.NumberFormat2(mostCurrent._tbcxc.GetDouble("MONTO_ORIGINAL").doubleValue(), 1, 2, 2, true) + " "));
					_lblmontovalor.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					_lblsaldo.setText(BA.ObjectToCharSequence("Por Cancelar"));
					_lblsaldo.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					// The same format applies to the balance, whose color was set to red above
					// when the document is overdue.
					_lblsaldovalor.setText(BA.ObjectToCharSequence(mostCurrent._tbmonedas.GetString("Simbolo")
							+ Common.NumberFormat2(mostCurrent._tbcxc.GetDouble("SALDO_ACTUAL").doubleValue(), 1, 2, 2, true) + " "));
					_lblsaldovalor.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
				}
			}
		} catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("814418042", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
		}
		// Always returns ""; a failed fill is seen only in the log.
		return "";
	}

	// Builds a row: an inner panel holding 14 labels in two bands (4 columns on top, 3 below) and a divider line.
	public static String _ulvcxc_rowlayoutcreator(String _templatename, PanelWrapper _rowpanel, byte _mode) throws Exception {
		// Vertical positions are DIP values multiplied by ut._factory; with a factor of 1, titles
		// sit at 2dip and values at 15dip, and the second band has titles at 30dip and 19dip-high
		// values at 43dip, ending at 62dip.
		int _titletop = (int) (Common.DipToCurrent(2) * ut._factory);
		int _titleheight = (int) (Common.DipToCurrent(13) * ut._factory);
		int _valuetop = (int) (Common.DipToCurrent(15) * ut._factory);
		int _valueheight = (int) (Common.DipToCurrent(15) * ut._factory);
		int _title2top = (int) (Common.DipToCurrent(30) * ut._factory);
		int _title2height = (int) (Common.DipToCurrent(13) * ut._factory);
		int _value2top = (int) (Common.DipToCurrent(43) * ut._factory);
		int _value2height = (int) (Common.DipToCurrent(19) * ut._factory);
		PanelWrapper _container = new PanelWrapper();
		_container.Initialize(mostCurrent.activityBA, "");
		// The inner panel is inset 4dip from the left and 5dip from the top, and is 13dip narrower
		// and 10dip shorter than the row.
		_rowpanel.AddView(_container.getObject(), Common.DipToCurrent(4), Common.DipToCurrent(5),
				_rowpanel.getWidth() - Common.DipToCurrent(13), _rowpanel.getHeight() - Common.DipToCurrent(10));
		// Exactly 14 labels are added here before any other view, so they are children 0 to 13,
		// the indexes the content filler reads; the divider added afterwards is child 14.
		for (int _column = 0; _column <= 13; _column++) {
			LabelWrapper _label = new LabelWrapper();
			_label.Initialize(mostCurrent.activityBA, "");
			_label.setTextColor(Colors.Black);
			// Even indexes are titles, odd indexes are values
			if (_column % 2 == 0) {
				// Titles use ut._mitextsize + 7 and values ut._mitextsize + 10.
				_label.setTextSize((float) (ut._mitextsize + 7.0));
			} else {
				_label.setTextSize((float) (ut._mitextsize + 10.0));
			}
			_label.setTypeface(TypefaceWrapper.DEFAULT);
			// This light gray background is replaced with transparent whenever the content filler
			// runs.
			_label.setColor(Colors.RGB(245, 245, 245));
			// X positions and widths are percentages of the activity width, not of the row: the
			// top band starts at 0.4, 10.95, 55.4 and 76.4 percent with widths 10.5, 44.5, 21 and
			// 21, so the first column ends at 10.9, just before the second begins; the bottom band
			// starts at 0.4, 33.9 and 67.74 percent.
			switch (_column) {
				case 0:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(0.4F, mostCurrent.activityBA), _titletop,
							Common.PerXToCurrent(10.5F, mostCurrent.activityBA), _titleheight);
					break;
				case 1:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(0.4F, mostCurrent.activityBA), _valuetop,
							Common.PerXToCurrent(10.5F, mostCurrent.activityBA), _valueheight);
					break;
				case 2:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(10.95F, mostCurrent.activityBA), _titletop,
							Common.PerXToCurrent(44.5F, mostCurrent.activityBA), _titleheight);
					break;
				case 3:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(10.95F, mostCurrent.activityBA), _valuetop,
							Common.PerXToCurrent(44.5F, mostCurrent.activityBA), _valueheight);
					break;
				case 4:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(55.4F, mostCurrent.activityBA), _titletop,
							Common.PerXToCurrent(21.0F, mostCurrent.activityBA), _titleheight);
					break;
				case 5:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(55.4F, mostCurrent.activityBA), _valuetop,
							Common.PerXToCurrent(21.0F, mostCurrent.activityBA), _valueheight);
					break;
				case 6:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(76.4F, mostCurrent.activityBA), _titletop,
							Common.PerXToCurrent(21.0F, mostCurrent.activityBA), _titleheight);
					break;
				case 7:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(76.4F, mostCurrent.activityBA), _valuetop,
							Common.PerXToCurrent(21.0F, mostCurrent.activityBA), _valueheight);
					break;
				case 8:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(0.4F, mostCurrent.activityBA), _title2top,
							Common.PerXToCurrent(33.27F, mostCurrent.activityBA), _title2height);
					break;
				case 9:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(0.4F, mostCurrent.activityBA), _value2top,
							Common.PerXToCurrent(33.27F, mostCurrent.activityBA), _value2height);
					break;
				case 10:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(33.9F, mostCurrent.activityBA), _title2top,
							Common.PerXToCurrent(33.5F, mostCurrent.activityBA), _title2height);
					break;
				case 11:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(33.9F, mostCurrent.activityBA), _value2top,
							Common.PerXToCurrent(33.5F, mostCurrent.activityBA), _value2height);
					break;
				case 12:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(67.74F, mostCurrent.activityBA), _title2top,
							Common.PerXToCurrent(33.27F, mostCurrent.activityBA), _title2height);
					break;
				case 13:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(67.74F, mostCurrent.activityBA), _value2top,
							Common.PerXToCurrent(33.27F, mostCurrent.activityBA), _value2height);
					break;
				default:
					break;
			}
		}
		// Horizontal line separating the two bands
		PanelWrapper _divider = new PanelWrapper();
		_divider.Initialize(mostCurrent.activityBA, "");
		_divider.setColor(ulv._lineahcolor);
		// The line is drawn 1dip above the second band's title top, inset 1dip on each side of the
		// container.
		_container.AddView(_divider.getObject(), Common.DipToCurrent(1), _title2top - Common.DipToCurrent(1),
				_container.getWidth() - Common.DipToCurrent(2), Common.DipToCurrent(1));
		return "";
	}

	public static void _waze() throws Exception {
		// Starts ResumableSub_Waze with a null parent and no initial value; nothing is returned to
		// the caller.
		new ResumableSub_Waze(null).resume(processBA, null);
	}

	// Google Maps links are handed to the system chooser; the WebView still loads the page.
	public static boolean _wvmapa_overrideurl(String _url) throws Exception {
		// The prefix check is case-sensitive and exact, so other map hosts or http links only load
		// in the WebView.
		if (_url.startsWith("https://www.google.com/maps/")) {
			IntentWrapper _in = new IntentWrapper();
			_in.Initialize("android.intent.action.VIEW", _url);
			// Targeting the system resolver activity makes Android show the app chooser instead of
			// opening a default handler directly.
			_in.SetComponent("android/com.android.internal.app.ResolverActivity");
			Common.StartActivity(processBA, _in.getObject());
		}
		return false;
	}

	/**
	 * Does nothing when a page finishes loading; the returned "" is not used by this class.
	 */
	public static String _wvmapa_pagefinished(String _url) throws Exception {
		return "";
	}

	/**
	 * Empty handler; receiving a result has no effect here.
	 */
	public static void _complete(String _result) throws Exception {
	}

	/**
	 * Empty handler; the message box result is ignored whichever button was pressed.
	 */
	public static void _msgbox_result(int _result) throws Exception {
	}
}

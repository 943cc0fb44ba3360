/*
 * Builds the row layout for a client list and starts the handling of a tap on a row. A tap creates
 * a resumable sub and resumes it against processBA, and a separate method sets both static search
 * flags back to true. The layout creator draws into the row panel l it is given, taking sizes and
 * colours from members of mostCurrent, so mostCurrent must already be set when it runs. Views are
 * added in a fixed order because later siblings draw on top of earlier ones.
 */
package eltazo.msfvm;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

public class acatenderclienteseleccionar extends Activity implements B4AActivity {
	/**
	 * Static instance that the static methods use for activityBA and the shared _ut and _ulv
	 * values; the layout creator reads it with no null check.
	 */
	public static acatenderclienteseleccionar mostCurrent;
	public static BA processBA;
    /**
     * Search gates shared across the activity; the code here only ever sets them to true, in
     * _ulvclientes_itemclick_fin.
     */
    public static boolean _puedebuscaraldigitarnombre = false;    
    public static boolean _puedebuscarcodigo = false;    

	//Inicia el manejador reanudable del clic en un cliente
	public static void _ulvclientes_itemclick(long id, int index, anywheresoftware.b4a.objects.PanelWrapper pnl) throws Exception{
		// The sub gets a null parent and starts on resume(processBA, null), so this handler can
		// return before the sub's work is done if that work pauses.
		new ResumableSub_ulvClientes_ItemClick(null, id, index, pnl).resume(processBA, null);
	}

	//Vuelve a permitir las búsquedas al terminar el clic
	public static String _ulvclientes_itemclick_fin() throws Exception{
		// Both flags are set on every call, so calling this more than once changes nothing.
		_puedebuscarcodigo = true;
		_puedebuscaraldigitarnombre = true;
		return "";
	}
	
public static String  _ulvclientes_layoutcreator(String id,anywheresoftware.b4a.objects.PanelWrapper l) throws Exception{
		// All four values are 30 dip times a factor, except oTop, which is always 0. With a
		// density of 1 and factors of 1, hh = 29, in = 30 and h = 30. The first text row is
		// therefore 29 px tall, and the second row starts at 30, leaving a 1 px gap.
		int oTop = (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)) * mostCurrent._ut._factory),
		hh = (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)) * mostCurrent._ut._factory - anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1))),
		in = (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)) * mostCurrent._ut._factory),
		h = (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)) * mostCurrent._ut._factory);
		
		anywheresoftware.b4a.objects.PanelWrapper p = new anywheresoftware.b4a.objects.PanelWrapper();
		p.Initialize(mostCurrent.activityBA,"");
		// The frame is inset 2 dip left and 8 dip top. For a row W wide and H tall it spans (2,8)
		// to (W-2,H).
		l.AddView((android.view.View)p.getObject(), anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)), l.getWidth() - anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4)), l.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
		// It starts hidden, and nothing in this method shows it.
		p.setVisible(false);
		
		anywheresoftware.b4a.objects.drawable.ColorDrawable cp = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
		// Uses the list's selected-row fill and border colours, with a 17 dip corner radius and a
		// 1 dip border.
		cp.Initialize2(mostCurrent._ulv._rowbackcolorselected1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(17)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)),mostCurrent._ulv._rowbordercolorselected1);
		p.setBackground(cp.getObject());
		
		anywheresoftware.b4a.objects.PanelWrapper pnl = new anywheresoftware.b4a.objects.PanelWrapper();
		pnl.Initialize(mostCurrent.activityBA, "");
		// The content panel is 2 dip inside the frame on the left, top and right: it spans (4,10)
		// to (W-4,H-2), so the frame's border can show around it.
		l.AddView((android.view.View)pnl.getObject(), anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)), l.getWidth() - anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)), l.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(12)));
		anywheresoftware.b4a.objects.LabelWrapper t = null;
		anywheresoftware.b4a.objects.PanelWrapper mm = null;
		// Four passes. Passes 0 and 1 make the top-row labels, pass 2 makes the second-row label
		// and pass 3 makes the menu panel.
		for(int i=0;i<=3;i++){
			
			if(i == 3){
				mm = new anywheresoftware.b4a.objects.PanelWrapper();
				// This panel is given an event name, so its events go to handlers with that
				// prefix; the labels get an empty name.
				mm.Initialize(mostCurrent.activityBA,"pnlMenuUtilildades");
			}else{
				t = new anywheresoftware.b4a.objects.LabelWrapper();
				t.Initialize(mostCurrent.activityBA,"");				
				t.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
			}
			 
			if(i == 0 || i == 1)
			{
				t.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);//fondo de label
				t.setTextSize((float)(mostCurrent._ut._mitextsize+10));//tamaño de letra
				switch (i) { 
				case 0:
					t.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
					// Label 0 starts at 2·factorx and is 64·factorx-1 wide, so at factor 1 it ends
					// at 65. The vertical divider at 64 falls inside its right edge, and label 1
					// starts at 67.
					pnl.AddView((android.view.View)t.getObject(),(int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)) * mostCurrent._ut._factorx), oTop, (int)((anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(64)) * mostCurrent._ut._factorx) - anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1))), hh);
					break;
				case 1:
					t.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);		
					pnl.AddView((android.view.View)t.getObject(),(int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(67)) * mostCurrent._ut._factorx), oTop, (int)((anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(240)) * mostCurrent._ut._factorx) - anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1))), hh);
					break;
				}
			}
			else
			{
				// This branch runs for i == 2 and i == 3. On pass 3, t still holds the label made
				// on pass 2, so these setters apply the same values to it again.
				t.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(245,245,245));
				t.setTextSize((float)(mostCurrent._ut._mitextsize+10));
				t.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
				if(i != 2){
					if(i == 3){
						// The menu panel is placed in the second row at 82% of the screen width.
						// It is 15% of the width plus 1 dip wide and h + 2 dip tall.
						pnl.AddView((android.view.View)mm.getObject(), anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(82),mostCurrent.activityBA), in + anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(+1)), anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(15),mostCurrent.activityBA) + anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(+1)), h +anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(+2)));
						anywheresoftware.b4a.objects.LabelWrapper l1 = new anywheresoftware.b4a.objects.LabelWrapper();
			  			l1.Initialize(mostCurrent.activityBA,"");			  			
			  			// The gravity flags are added together, so the label centres its text both
			  			// ways.
			  			l1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL + anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
			  			l1.setTextSize((float)(mostCurrent._ut._mitextsize+13));//tamaño de letra
			  			l1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
			  			anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
						m.Initialize();
						// The style map keys are read by the spinner; the values here are only
						// what is passed in.
						m.Put("EsquinaRedondeada",(Object)(9));
						m.Put("AnchoBorde",(Object)(3));
						m.Put("ColorBorde",(Object)(anywheresoftware.b4a.keywords.Common.Null));
						m.Put("ColorInterno1",(Object)(anywheresoftware.b4a.keywords.Common.Colors.White));
						m.Put("ColorInterno2",(Object)(0xFF1E344B));
						m.Put("ColorViñeta",(Object)(0x440404));
						m.Put("AnchoViñeta",(Object)(6));
						m.Put("DropDownBackgroundColor",(Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB(30,52,75)));
						m.Put("LabelBackgroundColor",(Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB(30,52,75)));
						m.Put("DropDownTextColor",(Object)anywheresoftware.b4a.keywords.Common.Colors.White);
			  			SelbeRel.eltazo.msspinner dMenuUtilidades = new SelbeRel.eltazo.msspinner();
			  			dMenuUtilidades._initialize(mostCurrent.activityBA,getObject(),"btnMenuUtilildades");
			  			// The mm panel is wrapped as an ActivityWrapper so it can act as the
			  			// spinner's parent. The spinner sits at (0,1 dip) inside it, 13% of the
			  			// width plus 1 dip wide and h - 6 dip tall, so it fits inside mm.
			  			dMenuUtilidades._addtoparent((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mm.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(13),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(+1)),h -anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(+6)),l1, m);
			  			// The arrow is added before the list, so it is always the first entry,
			  			// ahead of every menu item.
			  			dMenuUtilidades._add("→");
			  			dMenuUtilidades._addall(mostCurrent._mnuutilildadeslist);							
					}
				}else{
					pnl.AddView((android.view.View)t.getObject(),(int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(36)) * mostCurrent._ut._factorx), in, (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(273)) * mostCurrent._ut._factorx), h);
				}
			}
		}
		
		//Línea horizontal
		anywheresoftware.b4a.objects.PanelWrapper p1 = new anywheresoftware.b4a.objects.PanelWrapper();
		p1.Initialize(mostCurrent.activityBA,"");
		p1.setColor(mostCurrent._ulv._lineahcolor);
		// The horizontal divider runs 2 dip above the second row, at in - 2. It spans the content
		// panel with 1 dip left free at each end.
		pnl.AddView((android.view.View)p1.getObject(), anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)), in-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)), pnl.getWidth() - anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)));
		
		//Línea vertical
		anywheresoftware.b4a.objects.PanelWrapper p0 = new anywheresoftware.b4a.objects.PanelWrapper();
		p0.Initialize(mostCurrent.activityBA,"");
		p0.setColor(mostCurrent._ulv._lineavcolor);
		// The vertical divider lies in the gap between label 0 and label 1. It stops at in - 2 so
		// that it meets the horizontal line.
		pnl.AddView((android.view.View)p0.getObject(), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(64)) * mostCurrent._ut._factorx), anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)), in-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)));
		
		anywheresoftware.b4a.objects.LabelWrapper lblS = new anywheresoftware.b4a.objects.LabelWrapper();
		lblS.Initialize(mostCurrent.activityBA,"lblSeleccionado");
		// Each icon view has a transparent text colour, so only its background bitmap shows.
		lblS.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
		// Anchored 34·factorx from the row's right edge and 33 by 34 in size. It is added to l,
		// not pnl, so it sits outside the content inset.
		l.AddView(lblS.getObject(), (int)(l.getWidth() -(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(34)) * mostCurrent._ut._factorx)), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(0) * mostCurrent._ut._factory), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(33) * mostCurrent._ut._factorx), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(34) * mostCurrent._ut._factory));
		BitmapDrawable m10 = new BitmapDrawable();
		m10.Initialize(mostCurrent._ut._img._ulvseleccionado.getObject());
		lblS.setBackground(m10.getObject());
		
		
		//Boton de solicitar dato del cliente
		anywheresoftware.b4a.objects.ButtonWrapper lblT = new anywheresoftware.b4a.objects.ButtonWrapper();
		lblT.Initialize(mostCurrent.activityBA,"mnuSolicitarDatosCliente");
		lblT.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
		// Placed at (5,35) scaled, level with the second row. Its event name sends taps to the
		// mnuSolicitarDatosCliente handlers.
		l.AddView(lblT.getObject(), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)) * mostCurrent._ut._factorx), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(35)) * mostCurrent._ut._factory), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)) * mostCurrent._ut._factorx), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)) * mostCurrent._ut._factory));
		BitmapDrawable m9 = new BitmapDrawable();
		m9.Initialize(mostCurrent._ut._img._datos_cliente.getObject());
		lblT.setBackground(m9.getObject());
		
		//Icono de GPS o Posicionamiento por GPS
		anywheresoftware.b4a.objects.LabelWrapper lblSlvGPS = new anywheresoftware.b4a.objects.LabelWrapper();
		lblSlvGPS.Initialize(mostCurrent.activityBA,"lblGPS");
		lblSlvGPS.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
		// This icon is 32·factorx from the right and 14 by 15 in size. It overlaps the top of the
		// selected icon and draws above it because it is added later.
		l.AddView(lblSlvGPS.getObject(), (int)(l.getWidth() -(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32)) * mostCurrent._ut._factorx)), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(0) * mostCurrent._ut._factory), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(14) * mostCurrent._ut._factorx), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(15) * mostCurrent._ut._factory));
		BitmapDrawable m8 = new BitmapDrawable();
		m8.Initialize(mostCurrent._ut._img._ulvgps.getObject());
		lblSlvGPS.setBackground(m8.getObject());
		
		anywheresoftware.b4a.objects.LabelWrapper lblSlv = new anywheresoftware.b4a.objects.LabelWrapper();
		lblSlv.Initialize(mostCurrent.activityBA,"lblv_contado_azul");
		lblSlv.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
		// Placed at the second row's top, y = in, and 2 dip from the left edge, 14 by 12 scaled.
		l.AddView(lblSlv.getObject(), anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)), in -anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(14)) * mostCurrent._ut._factorx), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(12)) * mostCurrent._ut._factory));
		BitmapDrawable m6 = new BitmapDrawable();
		m6.Initialize(mostCurrent._ut._img._v_contado_azul.getObject());
		lblSlv.setBackground(m6.getObject());
		
		//Icono de Tipo de documento electrónico
		anywheresoftware.b4a.objects.LabelWrapper lblSlvPanel = new anywheresoftware.b4a.objects.LabelWrapper();
		lblSlvPanel.Initialize(mostCurrent.activityBA,"lblTipoDocElect");
		lblSlvPanel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);		
		// Placed at the top-left corner, above the first label's left edge, 12 by 16 scaled.
		l.AddView(lblSlvPanel.getObject(), anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(0) * mostCurrent._ut._factory), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(12) * mostCurrent._ut._factorx), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(16) * mostCurrent._ut._factory));
		BitmapDrawable m7 = new BitmapDrawable();
		m7.Initialize(mostCurrent._ut._img._f_factura.getObject());
		lblSlvPanel.setBackground(m7.getObject());
		

		// The layout creator always returns an empty string, and the views it adds to l are the
		// only thing it produces.
		return "";
	}
		
}

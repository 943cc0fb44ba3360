/*
 * An Android screen, written against the B4A runtime, that lists clients and account items. It
 * also builds a utilities menu and a hidden data-request panel. Its startup, initialisation and
 * resume work each run in a resumable state machine. Each machine's resume loop switches on an
 * integer state and may return early to wait for a Sleep or a dialog; it is then re-entered at the
 * saved state. Static fields live as long as the loaded class. The machines reach views through
 * mostCurrent rather than through their own activity instance.
 */
package eltazo.msfvm;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

/**
 * Static fields keep their values across activity instances. Instance fields hold the views of the
 * current instance.
 */
public class acatenderclienteseleccionar extends Activity implements B4AActivity{
    /**
     * Starts false. Activity_Resume sets it once both list resets have been tried, so that reset
     * runs at most once while the class stays loaded.
     */
    public static boolean _fixedkitkatbug;
    public static Serial _serial1;
    /**
     * Re-initialised on every create with a 1000 ms interval and the "tmpTimer" event prefix.
     */
    public static Timer _tmptimer;
    /**
     * Activity_Inicio clears this on every run.
     */
    public static boolean _vienefromclientenuevo;
	public static acatenderclienteseleccionar mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
	BA activityBA;
	public UltimateListViewWrapper _ulvclientes = null;
	public UltimateListViewWrapper _ulvcxc = null;
	public ButtonWrapper _btnactualizarcantidad_art = null;
    public mstitulo _lbltitulo = null;
    public EditTextWrapper _editfocus = null;
    public PanelWrapper _pnldatossolicitadosclientes = null;
    /**
     * Rebuilt on each create. The entry count depends on two parameters read in Activity_Create.
     */
    public List _mnuutilildadeslist = null;
    public receiverbarcode _receiverbarcode = null;
	public starter _starter = null;
	public ut _ut = null;

/**
 * Runs the create steps inside one try block; state 15 is the handler for every step from state 3
 * to state 13.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(eltazo.msfvm.acatenderclienteseleccionar parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
boolean _firsttime;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // A break moves on to the next state. A return either ends the machine at state -1 or suspends
    // it until Sleep or WaitFor calls resume again.
    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 if (true) break;

case 1:
//try
this.state = 16;
// catchState 15 routes any exception thrown in the following states to the error handler.
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 15;
if (true) break;

case 4:
//if
this.state = 7;
// On a first create the connected flag is cleared and Serial1 is initialised. A later create skips
// straight to state 7.
if (_firsttime) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
parent.mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
parent._serial1.Initialize("Serial1");
 if (true) break;

case 7:
//C
this.state = 8;
parent._tmptimer.Initialize(processBA,"tmpTimer",1000L);
// The layout is loaded before the button's background is set. No line in this class initialises
// that button field, so it is expected to come from the layout.
parent.mostCurrent._activity.LoadLayout("acAtenderClienteSeleccionar",mostCurrent.activityBA);
_creatabs();
parent.mostCurrent._btnactualizarcantidad_art.SetBackgroundImageNew(parent.mostCurrent._ut._img._btn_actualizarcantidad_art.getObject());
parent.mostCurrent._editfocus.Initialize(mostCurrent.activityBA,"");
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// menu header: FontAwesome icon in green
_cs.Initialize().Append(BA.ObjectToCharSequence("   ")).Typeface(TypefaceWrapper.getFONTAWESOME()).Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf08b)))).PopAll().Append(BA.ObjectToCharSequence("  "));
// Initialize leaves the list empty, and the entries are added in a fixed order. With both
// parameters true the list holds the header, "Visita no productiva", "actualizar", then the four
// fixed entries: seven items. With the first parameter false it holds six.
parent.mostCurrent._mnuutilildadeslist.Initialize();
parent.mostCurrent._mnuutilildadeslist.Add((Object)(_cs.getObject()));
parent.mostCurrent._mnuutilildadeslist.Add((Object)("Visita no productiva"));
 if (true) break;

case 8:
//if
this.state = 13;
// The first parameter gates the data entry. If it is true, the second parameter chooses between
// the update wording and the request wording. If the first is false, no entry is added whatever
// the second holds.
if (parent.mostCurrent._starter._globalparametros._puede_solicitar_datos_cliente && parent.mostCurrent._starter._globalparametros._datos_cliente_modifica_en_hh) { 
this.state = 10;
}else if(parent.mostCurrent._starter._globalparametros._puede_solicitar_datos_cliente && !parent.mostCurrent._starter._globalparametros._datos_cliente_modifica_en_hh) { 
this.state = 12;
}if (true) break;

case 10:
//C
this.state = 13;
parent.mostCurrent._mnuutilildadeslist.Add((Object)("Ir a actualizar datos del cliente"));
 if (true) break;

case 12:
//C
this.state = 13;
parent.mostCurrent._mnuutilildadeslist.Add((Object)("Ir a solicitar datos del cliente"));
 if (true) break;

case 13:
//C
this.state = 16;
parent.mostCurrent._mnuutilildadeslist.Add((Object)("Editar secuencia visita"));
parent.mostCurrent._mnuutilildadeslist.Add((Object)("Mapa: Localización del cliente"));
parent.mostCurrent._mnuutilildadeslist.Add((Object)("Waze: Ir al cliente"));
parent.mostCurrent._mnuutilildadeslist.Add((Object)("DGT: Consultar cliente"));
parent.mostCurrent._pnldatossolicitadosclientes.Initialize(mostCurrent.activityBA,"pnlDatosSolicitadosClientes");
// The panel is placed at 0,0 at full activity size, filled from its own layout, then hidden until
// needed. It is added after the main layout, so it draws above those views.
parent.mostCurrent._activity.AddView((View)(parent.mostCurrent._pnldatossolicitadosclientes.getObject()),(int) (0),(int) (0),parent.mostCurrent._activity.getWidth(),parent.mostCurrent._activity.getHeight());
parent.mostCurrent._pnldatossolicitadosclientes.LoadLayout("acatenderclientesSolicitarDatos",mostCurrent.activityBA);
parent.mostCurrent._pnldatossolicitadosclientes.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Both grids are built last, once the layout and the panel exist.
_creargridestadocuentas();
_creargridclientes();
 if (true) break;

case 15:
//C
this.state = 16;
// catchState drops to 0 first, so an exception inside this handler is rethrown rather than looping
// back into it.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("811665480",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Error: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence("Activity_Create"),processBA);
// Suspends the machine until the dialog reports "msgbox_result". Resume re-enters at state 17 with
// the button result in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 17;
return;
case 17:
//C
this.state = 16;
_result = (Integer) result[0];
;
 if (true) break;

case 16:
//C
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
}catch (Exception e) {
// With catchState 0 there is no enclosing handler, so the exception escapes. Otherwise the machine
// jumps to the handler state and records the exception for LastException to read.
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
processBA.setLastException(e);
}
        }
    }
}
/**
 * Resets the per-visit flags, sets the title button texts, and registers this activity with the
 * barcode receiver before calling _loadformwithmessage.
 */
public static class ResumableSub_Activity_Inicio extends BA.ResumableSub {
public ResumableSub_Activity_Inicio(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 if (true) break;

case 1:
//try
this.state = 6;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 6;
this.catchState = 5;
parent._vienefromclientenuevo = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._lbltitulo._settextbtnizquierdo("Nuevo");
parent.mostCurrent._lbltitulo._settextbtnderecho("Atender");
parent.mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(parent.mostCurrent._activity.getObject())));
parent.mostCurrent._ut._lanzapedidoentregarautomaticadesdeclientes = anywheresoftware.b4a.keywords.Common.False;
// The receiver gets this activity as its target and "BarcodeLeido" as the sub to run. Scanning is
// enabled only after both are set.
parent.mostCurrent._receiverbarcode._component = (Object)(parent.getObject());
parent.mostCurrent._receiverbarcode._subtoexecute = "BarcodeLeido";
parent.mostCurrent._ut._puedeescanear = anywheresoftware.b4a.keywords.Common.True;
_loadformwithmessage();
if (true) break;

case 5:
//C
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("811862037",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Error: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence("Activity_Inicio"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;
case 7:
//C
this.state = 6;
_result = (Integer) result[0];
;
 if (true) break;

case 6:
//C
this.state = -1;
this.catchState = 0;
;
 if (true) break;

            }
}catch (Exception e) {
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
processBA.setLastException(e);
}
        }
    }
}
/**
 * Nests two inner try blocks, one per list, inside an outer one whose handler is state 28.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 if (true) break;

case 1:
//try
this.state = 29;
this.catchState = 28;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 28;
if (true) break;

case 4:
//if
// list scroll reset is done only once per process
this.state = 26;
// Once the flag is true this jumps to state 26 and finishes without touching either list.
if (anywheresoftware.b4a.keywords.Common.Not(_fixedkitkatbug)) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
if (true) break;

case 7:
//try
this.state = 16;
this.catchState = 15;
this.state = 9;
if (true) break;

case 9:
//C
this.state = 10;
this.catchState = 15;
if (true) break;

case 10:
//if
this.state = 13;
if (parent.mostCurrent._ulvclientes.IsInitialized()) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
// Scrolls to item 0, sleeps 99 ms (re-entering at state 30), then scrolls to item 0 again. A list
// that is not initialised is skipped.
parent.mostCurrent._ulvclientes.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (99));
this.state = 30;
return;
case 30:
//C
this.state = 13;
;
parent.mostCurrent._ulvclientes.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 13:
//C
this.state = 16;
;
 if (true) break;

// Only logs the message, then restores catchState 28 and carries on to the second list. A failure
// on the client list therefore does not stop the reset of the other list.
case 15:
//C
this.state = 16;
this.catchState = 28;
anywheresoftware.b4a.keywords.Common.LogImpl("811730953",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 16:
//C
this.state = 25;
// catchState goes back to 28 and then straight to 24, opening the second inner try block.
this.catchState = 28;
this.catchState = 24;
this.state = 18;
if (true) break;

case 18:
//C
this.state = 19;
this.catchState = 24;
if (true) break;

case 19:
//if
this.state = 22;
if (parent.mostCurrent._ulvcxc.IsInitialized()) { 
this.state = 21;
}if (true) break;

case 21:
//C
this.state = 22;
parent.mostCurrent._ulvcxc.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
// Same scroll, sleep and scroll pattern as for the client list; the machine re-enters at state 31.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (99));
this.state = 31;
return;
case 31:
//C
this.state = 22;
;
parent.mostCurrent._ulvcxc.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 22:
//C
this.state = 25;
;
 if (true) break;

case 24:
//C
this.state = 25;
this.catchState = 28;
anywheresoftware.b4a.keywords.Common.LogImpl("811730962",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 25:
//C
this.state = 26;
this.catchState = 28;
// Both inner handlers flow into this state, so the flag is set even when a reset threw or neither
// list was initialised. The reset is never retried.
_fixedkitkatbug = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 26:
//C
this.state = 29;
;
 if (true) break;

// The outer handler logs the message only, with no dialog, and then ends the machine.
case 28:
//C
this.state = 29;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("811730968",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 29:
//C
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
}catch (Exception e) {
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
processBA.setLastException(e);
}
        }
    }
}
}

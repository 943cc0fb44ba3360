package eltazo.msfvm;

import anywheresoftware.b4a.BA;

/**
 * Code module of the enum-like types (an instance of each, whose int fields are the constants) and
 * of the values one screen hands to the next. Every set of constants starts at 1: ut keeps the
 * chosen value in an int that it resets to 0, so 0 stands for "none chosen" and matches no
 * constant.
 */
public class prm extends Object{
/**
 * Sale profiles, compared with ut._perfilventa.
 */
public static _perfilventaenum _perfilventap = null;
/**
 * Which menu opened the movements screen, compared with ut._solicitamodulomovimiento.
 */
public static _solicitamodulomovimientoenum _solicitamodulomovimientop = null;
/**
 * Which screen asked for a client, compared with ut._solicitaseleccionarcliente.
 */
public static _solicitaseleccionarclienteenum _solicitaseleccionarclientep = null;
/**
 * Why the payment form was opened, compared with ut._solicitaformapago.
 */
public static _solicitaformapagoenum _solicitaformapagop = null;
/**
 * Return profiles, kept in ut._perfildevolucion.
 */
public static _perfildevolucionenum _perfildevolucionp = null;
/**
 * Which menu opened the returns screen, kept in ut._solicitamodulodevolucion.
 */
public static _solicitamodulodevolucionenum _solicitamodulodevolucionp = null;
/**
 * Texts the sale authorisation screen (acautorizacionestoken) shows, and its authorisation type.
 */
public static _acautorizarventaparam _acautorizarventap = null;
/**
 * Texts the token authorisation screen shows when it authorises a return.
 */
public static _acautorizacionestokenparam _acautorizacionestokenp = null;
/**
 * The answer of the authorisation screens to the order screen.
 */
public static _acpedidoparam _acpedidop = null;
/**
 * Number of the order to deliver that acpedidoentregar hands to the order screen.
 */
public static String _pedidoxentregarnumerotmp = "";
/**
 * True when that order is to be invoiced at once.
 */
public static boolean _entregaautomaticatmp = false;
/**
 * TIPO_VENTA of that order.
 */
public static String _tipo_venta = "";
public static String  _process_globals() throws Exception{
_perfilventap = new _perfilventaenum();
_perfilventap.Initialize();
_perfilventap.PREVENTA = (int) (1);
_perfilventap.VENTA_DIRECTA = (int) (2);
_perfilventap.ENTREGA = (int) (3);
_perfilventap.PREFACTURA = (int) (4);
_perfilventap.TIQUETE = (int) (5);
_solicitamodulomovimientop = new _solicitamodulomovimientoenum();
_solicitamodulomovimientop.Initialize();
_solicitamodulomovimientop.MENU_ATENDER_CLIENTES = (int) (1);
_solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA = (int) (2);
_solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA = (int) (3);
_solicitaseleccionarclientep = new _solicitaseleccionarclienteenum();
_solicitaseleccionarclientep.Initialize();
_solicitaseleccionarclientep.MENU_PRINCIPAL = (int) (1);
_solicitaseleccionarclientep.NUEVO_CLIENTE = (int) (2);
_solicitaformapagop = new _solicitaformapagoenum();
_solicitaformapagop.Initialize();
_solicitaformapagop.CXC = (int) (1);
_solicitaformapagop.FACTURA_FORMA_PAGO = (int) (2);
_solicitaformapagop.SE_CERRO_FORMA_PAGO_MANUAL = (int) (3);
_solicitaformapagop.DEVOLUCION_NOTA_DEVOLUCION = (int) (4);
_perfildevolucionp = new _perfildevolucionenum();
_perfildevolucionp.Initialize();
_perfildevolucionp.APLICAR_DEVOLUCION = (int) (1);
_solicitamodulodevolucionp = new _solicitamodulodevolucionenum();
_solicitamodulodevolucionp.Initialize();
_solicitamodulodevolucionp.MENU_ATENDER_CLIENTES = (int) (1);
_acautorizarventap = new _acautorizarventaparam();
_acautorizarventap.Initialize();
_acautorizacionestokenp = new _acautorizacionestokenparam();
_acautorizacionestokenp.Initialize();
_acpedidop = new _acpedidoparam();
_acpedidop.Initialize();
_pedidoxentregarnumerotmp = "";
_entregaautomaticatmp = false;
_tipo_venta = "";
return "";
}
public static class _perfilventaenum{
public boolean IsInitialized;
public int PREVENTA;
public int VENTA_DIRECTA;
public int ENTREGA;
public int PREFACTURA;
public int TIQUETE;
public void Initialize() {
IsInitialized = true;
PREVENTA = 0;
VENTA_DIRECTA = 0;
ENTREGA = 0;
PREFACTURA = 0;
TIQUETE = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _solicitamodulomovimientoenum{
public boolean IsInitialized;
public int MENU_ATENDER_CLIENTES;
public int MENU_ASISTIR_RUTA_ENTRADA_BODEGA;
public int MENU_ASISTIR_RUTA_SALIDA_BODEGA;
public void Initialize() {
IsInitialized = true;
MENU_ATENDER_CLIENTES = 0;
MENU_ASISTIR_RUTA_ENTRADA_BODEGA = 0;
MENU_ASISTIR_RUTA_SALIDA_BODEGA = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _solicitaseleccionarclienteenum{
public boolean IsInitialized;
public int MENU_PRINCIPAL;
public int NUEVO_CLIENTE;
public void Initialize() {
IsInitialized = true;
MENU_PRINCIPAL = 0;
NUEVO_CLIENTE = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _solicitaformapagoenum{
public boolean IsInitialized;
public int CXC;
public int FACTURA_FORMA_PAGO;
public int SE_CERRO_FORMA_PAGO_MANUAL;
public int DEVOLUCION_NOTA_DEVOLUCION;
public void Initialize() {
IsInitialized = true;
CXC = 0;
FACTURA_FORMA_PAGO = 0;
SE_CERRO_FORMA_PAGO_MANUAL = 0;
DEVOLUCION_NOTA_DEVOLUCION = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _perfildevolucionenum{
public boolean IsInitialized;
public int APLICAR_DEVOLUCION;
public void Initialize() {
IsInitialized = true;
APLICAR_DEVOLUCION = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _solicitamodulodevolucionenum{
public boolean IsInitialized;
public int MENU_ATENDER_CLIENTES;
public void Initialize() {
IsInitialized = true;
MENU_ATENDER_CLIENTES = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _acautorizarventaparam{
public boolean IsInitialized;
/**
 * For example "FACTURAS VENCIDAS".
 */
public String TipoAutorizacion;
public String edCodClienteText;
public String edClienteNombreText;
public String lblTituloText;
public void Initialize() {
IsInitialized = true;
TipoAutorizacion = "";
edCodClienteText = "";
edClienteNombreText = "";
lblTituloText = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _acautorizacionestokenparam{
public boolean IsInitialized;
/**
 * "Autoriza Devolución" when the token authorises a return.
 */
public String lblTituloText;
public String edCodClienteText;
public String edClienteNombreText;
public void Initialize() {
IsInitialized = true;
lblTituloText = "";
edCodClienteText = "";
edClienteNombreText = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _acpedidoparam{
public boolean IsInitialized;
/**
 * True when the authorisation was granted.
 */
public boolean autorizado;
public void Initialize() {
IsInitialized = true;
autorizado = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Error message of a query (ut.GetData); "" when it ran.
 */
public static class _msg{
public boolean IsInitialized;
public String mensaje;
public void Initialize() {
IsInitialized = true;
mensaje = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}

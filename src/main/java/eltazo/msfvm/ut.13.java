package eltazo.msfvm;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.sql.SQL;

public class ut {
    private static ut mostCurrent = new ut();

    public static _tiposaldoenum _tiposaldot = null;

    /**
     * Loads the current client's row into the global client, keyed by number and company (plus
     * route when not centralized). If no row matches, the global fields keep their previous
     * values. It always returns "", even after an error.
     */
    public static String _llenardatoscliente(final BA ba) throws Exception {
        String _sql = "";

        // los valores se insertan con las comillas simples escapadas
        _sql = "SELECT " ;
        _sql+= "NO_CLIENTE, " ;
        _sql+= "NOMBRE, " ;
        _sql+= "DIRECCION, ";
        _sql+="TIPO_CLIENTE, " ;
        _sql+="TIPO_PRECIO, " ;
        _sql+="TELEFONO,  " ;
        _sql+="ENCARGADO, " ;
        if (mostCurrent._starter._globalparametros._cliente_centralizado) {
            // With centralized clients the route comes from the parameters as a quoted literal,
            // with single quotes doubled, so the RUTA column in the result is the device route
            // rather than the stored one.
            _sql+= "COD_CIA " + "\t" + "," + "'" + String.valueOf(mostCurrent._starter._globalparametros._ruta).replace("'", "''") + "' RUTA ";
        } else {
            _sql+= "COD_CIA " + "\t" + ",RUTA ";
        }
 
    // Each fragment ends with a space and the next starts with a comma, so the order of these
    // appends is the column order of the SELECT.
    _sql = (_sql +",NOMBRE_FANTASIA, " ) ;
    _sql = (_sql +"CEDULA," ) ;
    _sql = (_sql +"EMAIL " ) ;
    // The stored route is still read, under the alias CLIENTEJACKSRUTA, so it stays available
    // whichever way RUTA was filled.
    _sql = (_sql +"\t" + ",Ruta CLIENTEJACKSRUTA " ) ;
    _sql = (_sql +",TIPO_PRECIO " ) ;
    _sql = (_sql +",CREDITO_APROBADO " ) ;
    _sql = (_sql +",LIMITE_CREDITO " ) ;
    _sql = (_sql +",DIAS_CREDITO " ) ;
    _sql = (_sql +",CLT_GENERICO " ) ;
    _sql = (_sql +",GRAVADO " ) ;
    _sql = (_sql +",DESCUENTO " ) ;
    _sql = (_sql +",FRECUENCIA " ) ;
    _sql = (_sql +",SEMANA " ) ;
    _sql = (_sql +",ENCARGADO " ) ;
    _sql = (_sql +",ES_ACTIVO " ) ;
    _sql = (_sql +",LATITUD " ) ;
    _sql = (_sql +",LONGITUD " ) ;
    _sql = (_sql +",FOTO " ) ;
    _sql = (_sql +",PAIS " ) ;
    _sql = (_sql +",PROVINCIA " ) ;
    _sql = (_sql +",CANTON " ) ;
    _sql = (_sql +",DISTRITO " ) ;
    _sql = (_sql +",BARRIO " ) ;
    _sql = (_sql +",SENNAS " ) ;
    _sql = (_sql +",AGRUPACION_ALTERNA " ) ;
    _sql = (_sql +",DIAS_ENTREGA_PED " ) ;
    _sql = (_sql +",MOSTRAR_EN_TODOS_LOS_DIAS " ) ;
    _sql = (_sql +",MOSTRAR_DE_ULTIMO " ) ;
    _sql = (_sql +",MOSTRAR_AUNQUE_ATENDIDO " ) ;
    _sql = (_sql +",Moneda " ) ;
    _sql = (_sql +",EMAIL_FAC_ELEC " ) ;
    _sql = (_sql +",MonedaFormaPago " ) ;
    _sql = (_sql +",NOMBRE2 " ) ;
    _sql = (_sql +",APELLIDO1 " ) ;
    _sql = (_sql +",APELLIDO2 " ) ;
    _sql = (_sql +",TELEFONO2 " ) ;
    _sql = (_sql +",ENCARGADO2 " ) ;
    _sql = (_sql +",FECHA_CREACION " ) ;
    _sql = (_sql +",CADENA " ) ;
    _sql = (_sql +",BLOQUE " ) ;
    _sql = (_sql +",CATEGORIA_GENERAL " ) ;
    _sql = (_sql +",ALMACEN " ) ;
    _sql = (_sql +",GRUPO " ) ;
    _sql = (_sql +",SUBGRUPO " ) ;
    _sql = (_sql +",SUPERVISOR " ) ;
    _sql = (_sql +",ES_VENDEDOR " ) ;
    _sql = (_sql +",PROCESADO_CONECTOR " ) ;
    _sql = (_sql +",RUTA_REPARTO " ) ;
    _sql = (_sql +",SEGMENTO_ABC " ) ;
    _sql = (_sql +",BloquearPorFacturasVencidas " ) ;
    _sql = (_sql +",id_televenta " ) ;
    _sql = (_sql +",COMUNIDAD " ) ;
    _sql = (_sql +",TIPO_DOC_ELECTRONICO " ) ;
    
    _sql = (_sql +"FROM CLIENTES  " ) ;
    _sql = (_sql + "WHERE NO_CLIENTE = '" + String.valueOf(mostCurrent._starter._globalcliente._no_cliente).replace("'", "''") + "'  ") ;
    _sql = (_sql + "AND COD_CIA = '" + String.valueOf(mostCurrent._starter._globalcliente._cod_cia).replace("'", "''") + "'  ") ;
 
    // Centralized clients are shared across routes, so only non-centralized lookups are narrowed
    // to the client's route.
    if(!mostCurrent._starter._globalparametros._cliente_centralizado){
        _sql = _sql + "AND RUTA = '" + String.valueOf(mostCurrent._starter._globalcliente._ruta).replace("'", "''") + "' ";
    }

    final SQL.CursorWrapper rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
            mostCurrent._starter._sql1.ExecQuery(_sql));

            try {
                if (rs.getRowCount() > 0) {
                    rs.setPosition(0);
                    
                    mostCurrent._starter._globalcliente._setnombre(rs.GetString("NOMBRE"));
                    mostCurrent._starter._globalcliente._direccion  = rs.GetString("DIRECCION");
                    if (rs.GetString("TIPO_CLIENTE") != null)
                        mostCurrent._starter._globalcliente._settipo_cliente(rs.GetString("TIPO_CLIENTE"));
                        // Each of these reads has its own catch, so a failure on one column is
                        // logged and the remaining fields are still loaded.
                        try
                        {
                        mostCurrent._starter._globalcliente._telefono  = rs.GetString("TELEFONO"); } 
                        catch (Exception e1)
                        {
                        (ba.processBA == null ? ba : ba.processBA).setLastException(e1);Common.LogImpl("8185204823", Common.LastException(ba).getMessage(), 0);}
                        try
                        {
                        mostCurrent._starter._globalcliente._email  = rs.GetString("EMAIL"); } 
                        catch (Exception e1)
                        {
                        (ba.processBA == null ? ba : ba.processBA).setLastException(e1);Common.LogImpl("8185204828", Common.LastException(ba).getMessage(), 0);}
                        try
                        {
                        mostCurrent._starter._globalcliente._setnombre_fantasia(rs.GetString("NOMBRE_FANTASIA")); } 
                        catch (Exception e1)
                        {
                        (ba.processBA == null ? ba : ba.processBA).setLastException(e1);Common.LogImpl("8185204834", Common.LastException(ba).getMessage(), 0);}
                        
                        Common.LogImpl("8185204837", "3 Starter.GlobalCliente.NOMBRE: " + mostCurrent._starter._globalcliente._getnombre(), Colors.Red);
                        try{mostCurrent._starter._globalcliente._encargado  = rs.GetString("ENCARGADO"); } catch (Exception e1){(ba.processBA == null ? ba : ba.processBA).setLastException(e1);Common.LogImpl("8185204842", Common.LastException(ba).getMessage(), 0);}
                        
                        try{mostCurrent._starter._globalcliente._cedula_cliente = rs.GetString("CEDULA");} catch (Exception e1){(ba.processBA == null ? ba : ba.processBA).setLastException(e1);Common.LogImpl("8185204847", Common.LastException(ba).getMessage(), 0);}
                        mostCurrent._starter._globalcliente._settipo_cliente(rs.GetString("TIPO_CLIENTE"));
                        mostCurrent._starter._globalcliente._tipo_precio = BA.ObjectToString(rs.GetString("TIPO_PRECIO") == null ? "" : rs.GetString("TIPO_PRECIO"));
                        mostCurrent._starter._globalcliente._gravado = (boolean)(ut._cbool(ba,rs.GetString("GRAVADO"))); 
                        mostCurrent._starter._globalcliente._clt_generico = (boolean)(ut._cbool(ba,rs.GetString("CLT_GENERICO")));  
                        mostCurrent._starter._globalcliente._credito_aprobado = (boolean)(ut._cbool(ba,rs.GetString("CREDITO_APROBADO")));  
                        mostCurrent._starter._globalcliente._limite_credito = (double)(ut._cdbl(ba,rs.GetString("LIMITE_CREDITO")));
                        // Used credit is the credit balance minus the debit balance. For example,
                        // 500 credit and 200 debit give 300 used, and with a limit of 1000 the
                        // available credit is 700.
                        mostCurrent._starter._globalcliente._credito_usado = (double)(ut._cdbl(ba,ut._getcreditodebito(ba,mostCurrent._starter._globalcliente._no_cliente, mostCurrent._starter._globalcliente._cod_cia,
                                                                                                          mostCurrent._starter._globalcliente._ruta, ut._tiposaldot.CREDITO) - ut._getcreditodebito(ba,mostCurrent._starter._globalcliente._no_cliente,  mostCurrent._starter._globalcliente._cod_cia,
                                                                                                          mostCurrent._starter._globalcliente._ruta, ut._tiposaldot.DEBITO)));
                        mostCurrent._starter._globalcliente._credito_disponible = mostCurrent._starter._globalcliente._limite_credito - 
                                                                                                         mostCurrent._starter._globalcliente._credito_usado;
                        mostCurrent._starter._globalcliente._dias_credito = (int)(ut._cint(ba,rs.GetString("DIAS_CREDITO")));
                        
                        mostCurrent._starter._globalcliente._bloquearporfacturasvencidas = (boolean)(ut._cbool(ba,rs.GetString("BloquearPorFacturasVencidas")));
                        
                        // This must run after CREDITO_APROBADO and DIAS_CREDITO are read. With the
                        // parameter on, a client with zero or negative credit days is treated as
                        // not approved for credit, whatever the stored flag says.
                        if(mostCurrent._starter._globalparametros._cliente_cre_cero_es_cont && mostCurrent._starter._globalcliente._dias_credito<=0) {
                           mostCurrent._starter._globalcliente._credito_aprobado = false;
                        }
                        
                        mostCurrent._starter._globalcliente._descuento = (double)(ut._cdbl(ba,rs.GetString("DESCUENTO")));
                        
                        if (rs.GetString("AGRUPACION_ALTERNA") == null) {
                            mostCurrent._starter._globalcliente._agrupacion_alterna = "";
                        } else {
                           mostCurrent._starter._globalcliente._agrupacion_alterna = rs.GetString("AGRUPACION_ALTERNA");
                        }
                        // The value is parsed as a double and then truncated, so "2.7" becomes 2.
                        mostCurrent._starter._globalcliente._dias_entrega_ped = (int)ut._cdbl(ba,rs.GetString("DIAS_ENTREGA_PED"));
                        mostCurrent._starter._globalcliente._moneda = rs.GetString("Moneda");
                        mostCurrent._starter._globalcliente._monedaformapago = rs.GetString("MonedaFormaPago");               
                        mostCurrent._starter._globalcliente._segmento_abc = rs.GetString("SEGMENTO_ABC");
                        mostCurrent._starter._globalcliente._bloque = rs.GetString("BLOQUE");
                        mostCurrent._starter._globalcliente._categoria_general = rs.GetString("CATEGORIA_GENERAL");                        
                        // This lookup filters only by client number, not by company or route.
                        mostCurrent._starter._globalcliente._puedehacerdevolucionmalestado = ut._cbool(ba,mostCurrent._starter._sql1.ExecQuerySingleResult("select T.PuedeHacerDevolucionMalEstado from clientes c \tinner join televenta t ON C.id_televenta = t.id_televenta where C.NO_CLIENTE = '" + String.valueOf(mostCurrent._starter._globalcliente._no_cliente).replace("'", "''") + "' "));      
                        mostCurrent._starter._globalcliente._tipo_doc_electronico = rs.GetString("TIPO_DOC_ELECTRONICO");               
                        mostCurrent._starter._globalcliente._codigo_actividad_economica = ut._getcodigoactividadeconomica(ba,mostCurrent._starter._globalcliente._cod_cia, mostCurrent._starter._globalcliente._ruta, mostCurrent._starter._globalcliente._no_cliente );             
                }
                // The cursor is closed on both the normal path and the error path. Errors are
                // logged and not rethrown.
                if (rs.IsInitialized()) rs.Close();
                return "";
            } catch(Exception e) {
               (ba.processBA == null ? ba : ba.processBA).setLastException(e);
               Common.LogImpl("8185204906", Common.LastException(ba).getMessage(), Colors.Red);
                if (rs.IsInitialized()) rs.Close();
            }

        return "";
    }

    public static Object _loadninepatchdrawable(BA _ba, String _drawablename) throws Exception{
 Reflection _r = new Reflection();
 // Resolves the drawable id by name from the app's R$drawable class. An unknown name makes the
 // reflection call throw.
 int _id = (int)(BA.ObjectToNumber(_r.GetStaticField(BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"))+".R$drawable",_drawablename)));
 _r.Target = _r.GetContext(_ba.processBA != null ? _ba.processBA : _ba);
 _r.Target = _r.RunMethod("getResources");
 // The argument is passed as a string with the type name "java.lang.int", so it reaches the int
 // overload of getDrawable.
 return _r.RunMethod2("getDrawable",BA.NumberToString(_id),"java.lang.int");
}
public static String _logdml(BA _ba,String _sql) throws Exception{
return "";
}
public static int _maketransparent(BA _ba,int _clr,int _tpct) throws Exception{
// Keeps the RGB bits and ANDs the alpha byte with _tpct, so alpha can only drop. For example,
// 0xFF112233 with 0x80 gives 0x80112233, but an alpha of 0x40 with 0x80 gives 0. Bits of _tpct
// above 255 are lost in the shift.
return Bit.And(_clr,Bit.Or((int) (0x00ffffff),Bit.ShiftLeft(_tpct,(int) (24))));
}
/**
 * Months outside 1..12 return "".
 */
public static String _mes3(BA _ba,int _mes) throws Exception{
String _sreturn = "";
switch (_mes) {
case 1: {
_sreturn = "ene";
 break; }
case 2: {
_sreturn = "feb";
 break; }
case 3: {
_sreturn = "mar";
 break; }
case 4: {
_sreturn = "abr";
 break; }
case 5: {
_sreturn = "may";
 break; }
case 6: {
_sreturn = "jun";
 break; }
case 7: {
_sreturn = "jul";
 break; }
case 8: {
_sreturn = "ago";
 break; }
case 9: {
_sreturn = "set";
 break; }
case 10: {
_sreturn = "oct";
 break; }
case 11: {
_sreturn = "nov";
 break; }
case 12: {
_sreturn = "dic";
 break; }
}
return _sreturn;
}
/**
 * Months outside 1..12 return "".
 */
public static String _mesnombre(BA _ba,int _mes) throws Exception{
String _sreturn = "";
switch (_mes) {
case 1: {
_sreturn = "Enero";
 break; }
case 2: {
_sreturn = "Febrero";
 break; }
case 3: {
_sreturn = "Marzo";
 break; }
case 4: {
_sreturn = "Abril";
 break; }
case 5: {
_sreturn = "Mayo";
 break; }
case 6: {
_sreturn = "Junio";
 break; }
case 7: {
_sreturn = "Julio";
 break; }
case 8: {
_sreturn = "Agosto";
 break; }
case 9: {
_sreturn = "Setiembre";
 break; }
case 10: {
_sreturn = "Octubre";
 break; }
case 11: {
_sreturn = "Noviembre";
 break; }
case 12: {
_sreturn = "Diciembre";
 break; }
}
return _sreturn;
}
/**
 * Both indices are zero-based and _ifinal is inclusive, so ("abcdef", 1, 3) gives "bcd". A null
 * string or an out-of-range index is logged and returns "".
 */
public static String _mid2(BA _ba,String _cadena,int _iinicial,int _ifinal) throws Exception{
try {
return _cadena.substring(_iinicial,(int) (_ifinal+1));
 } 
       catch (Exception e5) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e5);
Common.LogImpl("8180420613", Common.LastException(_ba).getMessage(), 0);
 }
return "";
}
public static String _nosuchtable(BA _ba,String _msj,boolean _bsilencio) throws Exception{
// The table error is detected by a substring match on the message. The silent flag only changes
// the mail subject. The message is then cleared, so callers receive "" once the error has been
// mailed.
if (_msj.contains("no such table")) { 
if (Common.Not(_bsilencio)) { 
_enviarcorreo(_ba,"Error al liquidar",_msj,Common.True,Common.False);
 }else {
_enviarcorreo(_ba,"Error al liquidar en silencio",_msj,Common.True,Common.False);
 }
_msj = "";
 }
return _msj;
}
/**
 * Null becomes "" and any other value is returned unchanged.
 */
public static String _nullempty(BA _ba,String _top) throws Exception{
if (_top== null) { 
return "";
 }else {
return _top;
 }
}
}

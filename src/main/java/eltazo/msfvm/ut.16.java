package eltazo.msfvm;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

/**
 * Holds the values shared across the app, plus the checks for rows still waiting to be sent or
 * closed.
 */
public class ut {
    /**
     * The static instance through which both checks reach _starter and its open database.
     */
    private static ut mostCurrent = new ut();
    public static clsimagenes _img = null;
    public static int _conteoingreso = 0;
    public static String _motor_db = "";
    public static String _formatofechabd = "";

    public static int _solicitaseleccionarcliente = 0;
    public static int _perfilventa = 0;
    public static int _solicitaformapago = 0;
    public static int _perfildevolucion = 0;
    public static int _solicitamodulodevolucion = 0;
    public static String _globaltipodevolucion = "";
    public static boolean _saliraplicacion = false;
    public static double _factory = 0.0;
    public static double _factorx = 0.0;
    public static double _mitextsize = 0.0;
    public static boolean _connected = false;

    public static anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _textwriter1 = null;
    public static int _cantidadlineasimpresas = 0;
    public static anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tmparchivo = null;
    public static eltazo.msfvm.clsclientemoneda _clientemoneda = null;
    public static String _crlf12 = "";
    public static String _crlf10 = "";
    public static String _stylo_grande = "";
    public static String _stylo_peq = "";
    public static String _negrita = "";
    public static String _fuentenormal = "";
    public static String _fuentenormal2 = "";
    public static String _fuentenormal3 = "";
    public static String _fuentetitulo1 = "";
    public static String _fuentetitulo2 = "";
    public static String _fuentetitulo3 = "";
    public static String _fuentetitulo4 = "";
    public static String _fuentenormaltmp = "";
    public static String _fuentenormal2tmp = "";
    public static String _fuentenormal3tmp = "";
    public static String _fuentetitulo1tmp = "";
    public static String _fuentetitulo2tmp = "";
    public static String _fuentetitulo3tmp = "";
    public static String _hace_preventa_hh = "";
    public static String _hace_venta_directa_hh = "";
    public static String _hace_entrega_hh = "";
    public static String _hace_cobro_hh = "";
    public static String _hace_preventa = "";
    public static String _hace_venta_directa = "";
    public static String _hace_entrega = "";
    public static String _hace_cobro = "";
    public static String _numplaca = "";
    public static int _kilometraje_inicial = 0;
    public static int _kilometraje_final = 0;
    public static boolean _lanzapedidoentregarautomaticadesdeclientes = false;
    public static _tiposaldoenum _tiposaldot = null;
    public static String _globalhorainicio_atendercliente = "";
    public static String _globalhorafin_atendercliente = "";
    public static String _globalfacturacontadonumactual = "";
    public static Object _activityorigentmp = null;
    public static Object _nombresubaejecutaralsalirtmp = null;
    public static boolean _globalaplicarncafacturapreimpresaentregapedido = false;
    public static String _globalncafacturapreimpresaentregapedidonumero = "";
    public static String _globaltipodevolucionnota = "";
    public static int _solicitamodulomovimiento = 0;
    public static String _globaltipomovimiento = "";
    public static String _imprime_movimiento = "";
    public static String _globaltitulo_impresion = "";
    public static boolean _puedeescanear = false;

    public static anywheresoftware.b4a.sql.SQL.CursorWrapper _tbsinglemulticol = null;
    public static double _globalporcentaje_descn = 0.0;
    public static double _porcentaje_desc_promn = 0.0;
    public static double _porcentaje_desc_politica_variable = 0.0;
    public static String _globalestadodevolucion = "";
    public static String _datillos = "";
    public static String _ednombre_cia1 = "";

    public static String _midirelect = "";
    public static int _numcopias = 0;
    public static int _numcopia = 0;
    public static int _numcopiasbase = 0;
    public static String _lblfactura = "";
    public static String _lbltipoimpresion = "";
    public static String _lbltipoventa = "";
    public static String _lbltitulo = "";
    public static String _lbldocumentonum = "";
    public static String _edsubtotal = "";
    public static String _eddescuento = "";
    public static String _edimpuesto = "";
    public static String _edtotal = "";
    public static String _edvendedor = "";
    public static String _edentregador = "";
    public static String _ednombre = "";
    public static String _edcantidadcopias = "";
    public static anywheresoftware.b4a.sql.SQL.CursorWrapper _tbfacturas_det_debitos = null;
    public static anywheresoftware.b4a.sql.SQL.CursorWrapper _tbcxcformaspago = null;
    public static anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpfactura = null;
    public static anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpfacturadetimp = null;
    public static anywheresoftware.b4a.sql.SQL.CursorWrapper _tbmonedasdestino = null;
    public static clsparametros _globalparametrostmp = null;
    public static boolean _registrofpagodespuesdeimprimirfactura = false;
    public static String _fpagodespuesdeimprimirfacturaconsecutivo = "";

    public static class _tiposaldoenum {
        public int CREDITO;
        public int DEBITO;
        public boolean IsInitialized;

        /**
         * Marks the instance as initialized and sets both fields to 0.
         */
        public void Initialize() {
            IsInitialized = true;
            CREDITO = 0;
            DEBITO = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    // Returns the name of a table that still holds rows not yet sent, or "" if none.
    public static String _pendientedeenviar(BA ba) throws Exception{
        String Resultado = "";
        anywheresoftware.b4a.sql.SQL.CursorWrapper resconsulta = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        anywheresoftware.b4a.sql.SQL.CursorWrapper tbtablas = null;
        int i = 0;
        try {
            tbtablas = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
            // The table list comes from sqlite_master, matching any table whose CREATE text
            // contains ENVIADO. SQLite LIKE ignores case for ASCII letters, so any column name
            // that merely contains this text also puts the table on the list.
            tbtablas = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(tbtablas, mostCurrent._starter._sql1.ExecQuery("SELECT NAME TABLE_NAME FROM sqlite_master WHERE type='table' AND SQL LIKE '%ENVIADO%' ORDER BY name"));
            {
                final int step = 1;
                // With no matching tables the limit is -1, the loop body never runs, and the
                // method returns "".
                final int limit = (int) (tbtablas.getRowCount() - 1);
                i = (int) (0) ;
                for (;i <= limit ;i += step ) {
                    tbtablas.setPosition(i);
                    // Tables in this list are not checked
                    switch (BA.switchObjectToInt(tbtablas.GetString("TABLE_NAME"),"COBRO_CREDITOS_DEBITOS","PAGO_CREDITOS_DEBITOS","GPS_MOVIMIENTOS","GPS_TRACKING_HH","CHECK_IN_ENC","CHECK_IN_DET","CHECK_IN_DET_TMP","INVENTARIO_PREVENTA","DATOS_SOLICITADOS_CLIENTES","DESCUENTOS_CAMBIADOS_EN_HH","INVENTARIO_CAMION_LOTES","DEVOLUCION_SOLICITUD_DET_DESC","DEVOLUCION_SOLICITUD_DET_DESC")) {
                    case 0: 
                    case 1: 
                    case 2: 
                    case 3: 
                    case 4: 
                    case 5: 
                    case 6: 
                    case 7: 
                    case 8: 
                    case 9: 
                    case 10: 
                    case 11: 
                    case 12: {
                        break; }
                    default: {
                        resconsulta = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
                        // The table name is joined into the SQL as it is. It comes from
                        // sqlite_master, so it names a table that exists, but it is not quoted.
                        resconsulta = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(resconsulta, mostCurrent._starter._sql1.ExecQuery("SELECT COUNT(ENVIADO) ENVIADO FROM "+tbtablas.GetString("TABLE_NAME")+" WHERE (ENVIADO <> 1 Or ENVIADO IS NULL) LIMIT 1"));
                        // This broader check replaces the plain query only for PEDIDOS_ENC and
                        // DEVOLUCION_SOLICITUD_ENC, and only when the client parameter matches one
                        // of these two values. The first test ignores case; the second must match
                        // exactly.
                        if ((mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")) || (mostCurrent._starter._globalparametros._cliente.equals("JACKS"))) {
                            // Orders and return requests also count as pending while they cannot be prepared yet
                            if (tbtablas.GetString("TABLE_NAME").equals("PEDIDOS_ENC") || tbtablas.GetString("TABLE_NAME").equals("DEVOLUCION_SOLICITUD_ENC")) {
                                resconsulta = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
                                // Here a row also counts when PuedeAlistarPedido is not 1 or is
                                // null, unless ESTADO is 'N'. IFNull turns a null ESTADO into '',
                                // so rows with no state are still counted.
                                resconsulta = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(resconsulta, mostCurrent._starter._sql1.ExecQuery("SELECT COUNT(ENVIADO) ENVIADO FROM "+tbtablas.GetString("TABLE_NAME")+" WHERE (ENVIADO <> 1 OR ENVIADO IS NULL) Or ((PuedeAlistarPedido <> 1 Or PuedeAlistarPedido Is Null) And IFNull(ESTADO, '') <> 'N') LIMIT 1"));
                            };
                        };
                        // A COUNT query always returns one row, so the row check always passes.
                        // The decision rests on the count read below.
                        if (resconsulta.getRowCount()>0) {
                            resconsulta.setPosition((int) (0));
                            if (resconsulta.GetInt("ENVIADO")>0) { 
                                // Resultado is overwritten on every match and the loop never
                                // breaks, so the name returned is the last pending table in name
                                // order, not the first. Every listed table is queried even after a
                                // match.
                                Resultado = tbtablas.GetString("TABLE_NAME");}
                        };
                        break; }
                    }
                }
            };
            // Only the cursor from the last checked table is still held here. Cursors from earlier
            // tables were replaced inside the loop.
            if (resconsulta.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
                resconsulta.Close();};
            if (tbtablas.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
                tbtablas.Close();};
            if (true) return Resultado;
        } catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
            // On any error the failure is logged and "" is returned, which callers cannot tell
            // apart from "nothing pending".
            anywheresoftware.b4a.keywords.Common.LogImpl("8183173161",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
        }
        return "";
    }
    // Returns the name of a table that still holds rows without a closing number, or "" if none.
    public static String _pendientedeliquidar(BA ba) throws Exception{
        String Resultado = "";
        anywheresoftware.b4a.sql.SQL.CursorWrapper resconsulta = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        anywheresoftware.b4a.sql.SQL.CursorWrapper tbtablas = null;
        int i = 0;
        try {
            tbtablas = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
            // The table list holds every table whose CREATE text contains NUM_CIERRE, sorted by
            // name.
            tbtablas = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(tbtablas, mostCurrent._starter._sql1.ExecQuery("SELECT NAME TABLE_NAME FROM sqlite_master WHERE type='table' AND SQL LIKE '%NUM_CIERRE%' ORDER BY name"));
            {
                final int step = 1;
                final int limit = (int) (tbtablas.getRowCount() - 1);
                i = (int) (0) ;
                for (;i <= limit ;i += step ) {
                    tbtablas.setPosition(i);
                    // Tables in this list are not checked
                    switch (BA.switchObjectToInt(tbtablas.GetString("TABLE_NAME"),"CLIENTES_ATENDIDOS","CLIENTES_ATENDIDOS_DETALLE","DEVOLUCION_APLICAR_DET","DEVOLUCION_APLICAR_ENC","DEVOLUCION_APLICAR_DET_IMP","DEVOLUCION_APLICAR_DET_EXO","MOVIMIENTO_APLICAR_DET","MOVIMIENTO_APLICAR_ENC","PEDIDOS_ENTREGAR_DET","PEDIDOS_ENTREGAR_DET_PROMOCION","PEDIDOS_ENTREGAR_ENC","PEDIDOS_ENTREGAR_DET_IMP","PEDIDOS_ENTREGAR_DET_EXO","GPS_MOVIMIENTOS","GPS_TRACKING_HH","CHECK_IN_ENC","CHECK_IN_DET","CHECK_IN_DET_TMP","INVENTARIO_PREVENTA","CONSULTA_FACTURAS_ENC","PEDIDOS_DET_TMP_PROMOCION","PEDIDOS_DET_TMP_PROMOCION_LINEA","INVENTARIO_REC_ENC","INVENTARIO_REC_DET","PEDIDOS_DET_DESCUENTOS","PEDIDOS_DET_DESGLOSE_DESC","DEVOLUCION_SOLICITUD_DET_DESC","PEDIDOS_ENC_SPLIT","PEDIDOS_DET_SPLIT","PEDIDOS_DET_PROMOCION_SPLIT","DEVOLUCION_SOLICIT_DET_DSC_ESC")) {
                    case 0: 
                    case 1: 
                    case 2: 
                    case 3: 
                    case 4: 
                    case 5: 
                    case 6: 
                    case 7: 
                    case 8: 
                    case 9: 
                    case 10: 
                    case 11: 
                    case 12: 
                    case 13: 
                    case 14: 
                    case 15: 
                    case 16: 
                    case 17: 
                    case 18: 
                    case 19: 
                    case 20: 
                    case 21: 
                    case 22: 
                    case 23: 
                    case 24: 
                    case 25: 
                    case 26: 
                    case 27: 
                    case 28: 
                    case 29: 
                    case 30: {
                        break; }
                    default: {
                        resconsulta = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
                        // Only whether a row exists matters here, so LIMIT 1 stops at the first
                        // row with a null closing number.
                        resconsulta = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(resconsulta, mostCurrent._starter._sql1.ExecQuery("SELECT NUM_CIERRE FROM "+tbtablas.GetString("TABLE_NAME")+" WHERE NUM_CIERRE IS NULL LIMIT 1"));
                        if (resconsulta.getRowCount()>0) { 
                            // As in _pendientedeenviar, a later match replaces an earlier one, so
                            // the result is the last table in name order that has a row without a
                            // closing number.
                            Resultado = tbtablas.GetString("TABLE_NAME");};
                        break; }
                    }
                }
            };
            if (resconsulta.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
                resconsulta.Close();};
            if (tbtablas.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
                tbtablas.Close();};
            if (true) return Resultado;
        } catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
            // As above, an error gives "", the same as no table needing closing.
            anywheresoftware.b4a.keywords.Common.LogImpl("8183107618",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
        };
        return "";
    }
    /**
     * Sets every shared field back to its starting value. It replaces the cursors, writers and
     * helper objects with new, uninitialized ones, so anything opened before must not be used
     * through these fields afterwards.
     */
    public static String _process_globals() throws Exception{
        _img = new eltazo.msfvm.clsimagenes();
        _conteoingreso = 0;
        _motor_db = "SQL";
        _formatofechabd = "";
        _datillos = "";
        _midirelect = "";
        _numcopias = 0;
        _numcopia = 0;
        _numcopiasbase = 0;
        _lblfactura = "";
        _lbltipoimpresion = "";
        _lbltipoventa = "";
        _lbltitulo = "";
        _lbldocumentonum = "";
        _edsubtotal = "";
        _eddescuento = "";
        _edimpuesto = "";
        _edtotal = "";
        _edvendedor = "";
        _edentregador = "";
        _ednombre = "";
        _edcantidadcopias = "";
        _tbfacturas_det_debitos = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        _tbcxcformaspago = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        _tmpfactura = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        _tmpfacturadetimp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        _tbmonedasdestino = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        _globalparametrostmp = new eltazo.msfvm.clsparametros();
        _solicitaseleccionarcliente = (int) (0);
        _perfilventa = (int) (0);
        _solicitaformapago = (int) (0);
        _perfildevolucion = (int) (0);
        _solicitamodulodevolucion = (int) (0);
        _globaltipodevolucion = "D";
        _saliraplicacion = false;
        _factory = 0.0;
        _factorx = 0.0;
        _mitextsize = 0.0;
        _connected = false;
        _textwriter1 = new File.TextWriterWrapper();
        _cantidadlineasimpresas = 0;
        _tmparchivo = new File.TextWriterWrapper();
        // The order is line feed, then carriage return. _crlf10 is the line feed alone.
        _crlf12 = BA.ObjectToString(Common.Chr(10)) + BA.ObjectToString(Common.Chr(13));
        _crlf10 = BA.ObjectToString(Common.Chr(10));
        // Printer command strings
        _stylo_grande = "! U1 SETLP 5 2 46";
        _stylo_peq = "! U1 SETLP 5 0 23";
        _negrita = "! U1 SETBOLD 1";
        // Each font string starts with the bold command, so choosing any of these fonts also turns
        // bold on. Some of them end in a trailing space that is sent to the printer as well.
        _fuentenormal = _negrita + "! U1 SETLP 0 0 12";
        _fuentenormal2 = _negrita + "! U1 SETLP 0 2 18 ";
        _fuentenormal3 = _negrita + "! U1 SETLP 0 4 18 ";
        _fuentetitulo1 = _negrita + "! U1 SETLP 7 1 26 ";
        _fuentetitulo2 = _negrita + "! U1 SETLP 0 3 18 ";
        _fuentetitulo3 = _negrita + "! U1 SETLP 7 0 18 ";
        _fuentetitulo4 = _negrita + "! U1 SETLP 7 0 18 ";
        _fuentenormaltmp = "";
        _fuentenormal2tmp = "";
        _fuentenormal3tmp = "";
        _fuentetitulo1tmp = "";
        _fuentetitulo2tmp = "";
        _fuentetitulo3tmp = "";
        _hace_preventa_hh = "";
        _hace_venta_directa_hh = "";
        _hace_entrega_hh = "";
        _hace_cobro_hh = "";
        _hace_preventa = "";
        _hace_venta_directa = "";
        _hace_entrega = "";
        _hace_cobro = "";
        _numplaca = "";
        _kilometraje_inicial = 0;
        _kilometraje_final = 0;
        // This resets the flag to true, overriding the false given where the field is declared.
        // After this method runs, the value set here is what counts.
        _lanzapedidoentregarautomaticadesdeclientes = true;
        // The instance is created without calling Initialize, so IsInitialized stays false until a
        // caller does. CREDITO and DEBITO are 0 either way.
        _tiposaldot = new _tiposaldoenum();
        _globalhorainicio_atendercliente = "";
        _globalhorafin_atendercliente = "";
        _globalfacturacontadonumactual = "";
        _activityorigentmp = new Object();
        _nombresubaejecutaralsalirtmp = new Object();
        _globalaplicarncafacturapreimpresaentregapedido = false;
        _globalncafacturapreimpresaentregapedidonumero = "";
        _globaltipodevolucionnota = "NC";
        _solicitamodulomovimiento = 0;
        _globaltipomovimiento = "";
        _imprime_movimiento = "";
        _globaltitulo_impresion = "";
        _puedeescanear = false;
        _tbsinglemulticol = new SQL.CursorWrapper();
        _globalporcentaje_descn = 0.0;
        _porcentaje_desc_promn = 0.0;
        _porcentaje_desc_politica_variable = 0.0;
        _globalestadodevolucion = "DBE";
        _ednombre_cia1 = "";
        _registrofpagodespuesdeimprimirfactura = false;
        _fpagodespuesdeimprimirfacturaconsecutivo = "";
        _clientemoneda = new eltazo.msfvm.clsclientemoneda();
        return "";
    }
}

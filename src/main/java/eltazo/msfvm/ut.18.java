package eltazo.msfvm;

import adr.stringfunctions.stringfunctions;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

public class ut {
    private static ut mostCurrent = new ut();
    public static String _motor_db = "";
    public static String _formatofechabd = "";
    public static String _crlf12 =
            "";
    /**
     * Used as both start and end time of the CLIENTES_ATENDIDOS header row.
     */
    public static String _globalhorainicio_atendercliente = "";
    /**
     * Must point at the current invoice row before _sub_totalarticulosxunidad is called.
     */
    public static SQL.CursorWrapper _tmpfactura =
            null;

    public static double _redondear(
            BA ba, double _numero, int _decimales)
            throws Exception {
        int _ndecimales = 0;
        _ndecimales = _decimales;
        // This customer rounds to 2 decimals where 4 are requested
        if ((mostCurrent._starter._globalparametros._cliente).equals("JACKS")) {
            if (_decimales == 4) {
                _ndecimales = (int) (2);
            }
        }
        try {
            // Zero skips formatting entirely.
            if ((_cdbl(ba, _numero)) != 0) {
                // Grouping is off so no thousands separators reach parseDouble. For example,
                // 2.3456 with 2 decimals becomes "2.35" and then 2.35.
                return Double.parseDouble(Common.NumberFormat2((_cdbl(ba, _numero)), (int) (1), _ndecimales, (int) (0), false));
            } else {
                return 0;
            }
        } catch (Exception e) {
            if (ba.processBA == null)
                ba.setLastException(e);
            else ba.processBA.setLastException(e);
            Common.LogImpl("8181534734", Common.LastException(ba).getMessage(), 0);
            // On failure the value comes back unrounded, not as zero.
            return _numero;
        }
    }

    public static String _registrovistapositivascliente(BA ba,
                                                        String _nocliente, String _codcia, String _ruta, String _fechahorainicio, String _tipodoc,
                                                        String _numdoc, double _monto)
            throws Exception {
        String _query = "";
        // The header row takes the global visit start time as both start and end.
        _query = "INSERT INTO CLIENTES_ATENDIDOS (FECHA_HORA_INICIO,FECHA_HORA_FIN,COD_CIA,RUTA,NO_CLIENTE,ATENDIDO,ENVIADO,NUM_CIERRE) VALUES('" + _sqltexto(ut._globalhorainicio_atendercliente) + "','" + _sqltexto(ut._globalhorainicio_atendercliente) + "','" + _sqltexto(_codcia) + "','" + _sqltexto(_ruta) + "','" + _sqltexto(_nocliente) + "','S',0,NULL) ";
        _query = ut._ejecutarquery(ba, _query);
        // DUPLICADO counts as success, so a client already recorded for this start time still gets
        // a detail row.
        if ((_query).equals("") || (_query).equals("DUPLICADO")) {
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Registro Visita Cliente: Error al registrar un Cliente en CLIENTES_ATENDIDOS. Verfique!!!!"), true);
            // Only a header failure stops the method; later failures below show a toast and carry
            // on.
            return "";
        }
        _query = "INSERT INTO CLIENTES_ATENDIDOS_DETALLE (FECHA_HORA_INICIO,FECHA_HORA_FIN,COD_CIA,RUTA,NO_CLIENTE,TIPO_TRANSACCION,NUM_TRANSACCION,ENVIADO,NUM_CIERRE) VALUES('" + _sqltexto(_fechahorainicio) + "','" + ut._formatticktofecha(ba, DateTime.getNow(), "yyyy-MM-dd HH:mm:ss") + "','" + _sqltexto(_codcia) + "','" + _sqltexto(_ruta) + "','" + _sqltexto(_nocliente) + "','" + _sqltexto(_tipodoc) + "','" + _sqltexto(_numdoc) + "',0,NULL) ";
        _query = ut._ejecutarquery(ba, _query);
        if ((_query).equals("") || (_query).equals("DUPLICADO")) {
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Registro Visita Cliente: Error al registrar un Cliente en CLIENTES_ATENDIDOS_DETALLE. Verfique!!!!"), true);
        }
        // Generic clients are never marked as attended.
        if (Common.Not(mostCurrent._starter._globalcliente._clt_generico)) {
            _query = "UPDATE CLIENTES SET ATENDIDO = 1 WHERE NO_CLIENTE = '" + _sqltexto(_nocliente) + "' AND RUTA = '" + _sqltexto(_ruta) + "'";
            _query = ut._ejecutarquery(ba, _query);
            if ((_query).equals("")) {
            } else {
                Common.ToastMessageShow(BA.ObjectToCharSequence("Registro Visita Cliente: Error al registrar un Cliente en CLIENTES. Verfique!!!!"), true);
            }

        }
        if (mostCurrent._starter._globalparametros._usar_supervision_rutas) {
            // If the earlier GPS document is still pending, no new one is queued and the method
            // returns without touching the starter's GPS state.
            if (mostCurrent._starter._resolverdocumentogpspendienteantesdenuevo() == false) {
                Common.LogImpl("8181862463", "GPS movimiento nuevo no iniciado: el movimiento anterior continúa pendiente.", 0);
                return "";
            }
            // The position placeholders are filled in by the starter once a GPS fix is available
            _query = "INSERT INTO GPS_MOVIMIENTOS (HHID,COD_CIA,RUTA,NO_CLIENTE,TIPO_DOC,NUM_DOC,MONTO,FECHA_INI,FECHA_FIN,LATITUD,LONGITUD,FECHA_UTC) VALUES(";
            _query = _query + "'" + _sqltexto(String.valueOf(mostCurrent._starter._globalhhid)) + "','" + _sqltexto(_codcia) + "','" + _sqltexto(_ruta) + "','" + _sqltexto(_nocliente) + "','" + _sqltexto(_tipodoc) + "','" + _sqltexto(_numdoc) + "'," + BA.NumberToString(_monto) + ",'" + _sqltexto(_fechahorainicio) + "','" + ut._formatticktofecha(ba, DateTime.getNow(), "yyyy-MM-dd HH:mm:ss") + "'," + "miLatitud" + "," + "miLongitud" + ",'" + "miFechaUTC" + "')";
            // The last known coordinate is captured now, at request time, so the starter can use
            // it if no fresh fix arrives.
            mostCurrent._starter._documentogpsfallbackdisponible = mostCurrent._starter._ultimacoordenadagpspuedeusarsecomofallback();
            mostCurrent._starter._documentogpsfallbacklatitud = mostCurrent._starter._ultimacoordenadagpslatitud;
            mostCurrent._starter._documentogpsfallbacklongitud = mostCurrent._starter._ultimacoordenadagpslongitud;
            mostCurrent._starter._documentogpsfallbackfechautc = mostCurrent._starter._ultimacoordenadagpsfechautc;
            mostCurrent._starter._documentogpsfechasolicitud = DateTime.getNow();
            mostCurrent._starter._documentogpscoordenadanuevacapturada = false;
            // The starter holds this query and its fallback fields until IniciarGPS finishes, so
            // every starter field has to be set before the delayed call below queues it.
            mostCurrent._starter._querydocumentogps = _query;
            // Tracking mode is turned off and document mode on, so the starter treats the next fix
            // as belonging to this document.
            mostCurrent._starter._funciontrackinggps = false;
            mostCurrent._starter._funciondocumentogps = true;
            Common.CallSubDelayed(ba.processBA != null ? ba.processBA : ba, mostCurrent._starter.getObject(), "IniciarGPS");
        }

        // Every path returns an empty string.
        return "";
    }

    private static String _sqltexto(String _valor) {
        // Doubling single quotes keeps the value inside its SQL string literal, for example D'AGUA
        // becomes D''AGUA. A null argument becomes the text "null".
        return String.valueOf(_valor).replace("'", "''");
    }

    public static int _right(BA ba, ConcreteViewWrapper _view)
            throws Exception {
        // For example, left 10 and width 100 give a right edge of 110.
        return (int) (_view.getLeft() + _view.getWidth());
    }

    public static int _rowaffected(BA ba)
            throws Exception {
        int _result = 0;
        // changes() reports rows touched by the most recent statement on this connection, so call
        // this right after the statement on _sql1, with nothing run in between.
        _result = (int) (Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult("Select changes()")));
        Common.LogImpl("8184483842", "Row Affected: " + BA.NumberToString(_result), Colors.Red);
        return _result;
    }

    public static String _setbuttontintlist(BA ba,
                                            ConcreteViewWrapper _cb,
                                            int _cdisable, int _cenabled) throws Exception {
        int[][] _states = null;
        StateListDrawable _sld =
                null;
        JavaObject _csl = null;
        JavaObject _jo = null;
        _states = new int[(int) (2)][];
        {
            int rows = _states.length;
            for (int row = 0; row < rows; row++) {
                _states[row] = new int[(int) (1)];
            }
        }
        ;
        _sld = new StateListDrawable();
        // First row matches enabled buttons, second row disabled ones
        _states[(int) (0)][(int) (0)] = android.R.attr.state_enabled;
        // A negative attribute means "state absent", so this row matches any button that is not
        // enabled.
        _states[(int) (1)][(int) (0)] = -android.R.attr.state_enabled;
        // Colors must line up index for index with the state rows, so the enabled color comes
        // first even though the parameters list the disabled color first.
        final int[] _statecolors = new int[]{_cenabled, _cdisable};
        _csl = new JavaObject();
        _csl.InitializeNewInstance("android.content.res.ColorStateList", new Object[]{(Object) (_states), (Object) (_statecolors)});
        _jo = new JavaObject();
        // The compat helper applies the tint list to the button passed in through _cb.
        _jo.InitializeStatic("androidx.core.widget.CompoundButtonCompat");
        _jo.RunMethod("setButtonTintList", new Object[]{_cb.getObject(), _csl.getObject()});
        return "";

    }

    public static String _setninepatchdrawable(BA ba,
                                               ActivityWrapper _myform) throws Exception {
        ConcreteViewWrapper
                _v = null;
        int _i = 0;
        Reflection
                _reflector = null;
        int _id = 0;
        // One try covers the whole loop, so a single failed lookup leaves the remaining views
        // unchanged.
        try {

            _v = new ConcreteViewWrapper();
            {
                final BA.IterableList _views = _myform.GetAllViewsRecursive();
                final int step = 1;
                // An empty view list gives a limit of -1, so the loop never runs.
                final int limit = (int) ((_views.getSize() - 1));
                _i = (int) (0);
                for (; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int) (0 + _i + step))) {
                    _v = (ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_views.Get(_i))));
                    if (_v.getObjectOrNull() instanceof EditText) {
                        // Background drawable looked up by name in the app's own resources
                        _reflector = new Reflection();
                        // The id is read by name from the R$drawable class of the running package,
                        // so a drawable named "edittext" must exist in the app.
                        _id = (int) (BA.ObjectToNumber(_reflector.GetStaticField((String) (BA.ObjectToString(_reflector.GetStaticField("anywheresoftware.b4a.BA", "packageName")) + ".R$drawable"), "edittext")));
                        _reflector.Target = _reflector.GetContext(ba.processBA == null ? ba : ba.processBA);
                        _reflector.Target = _reflector.RunMethod("getResources");
                        _v.setBackground((Drawable) (_reflector.RunMethod2("getDrawable", BA.NumberToString(_id), "java.lang.int")));
                    }
                    if (_v.getObjectOrNull() instanceof SpinnerWrapper.B4ASpinner) {
                        _reflector = new Reflection();
                        _id = (int) (BA.ObjectToNumber(_reflector.GetStaticField((String) (BA.ObjectToString(_reflector.GetStaticField("anywheresoftware.b4a.BA", "packageName")) + ".R$drawable"), "spinner")));
                        _reflector.Target = _reflector.GetContext(ba.processBA == null ? ba : ba.processBA);
                        _reflector.Target = _reflector.RunMethod("getResources");
                        _v.setBackground((Drawable) (_reflector.RunMethod2("getDrawable", BA.NumberToString(_id), "java.lang.int")));
                    }
                }
            }
            ;
        } catch (Exception e) {
            if (ba.processBA == null)
                ba.setLastException(e);
            else ba.processBA.setLastException(e);
            Common.LogImpl("8181600282", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Same as _setninepatchdrawable, but only EditText views get a new background.
     */
    public static String _setninepatchdrawable2(BA ba,
                                                ActivityWrapper _myform) throws Exception {
        ConcreteViewWrapper
                _v = null;
        int _i = 0;
        Reflection
                _reflector = null;
        int _id = 0;
        try {

            _v = new ConcreteViewWrapper();
            {
                final BA.IterableList _views = _myform.GetAllViewsRecursive();
                final int step = 1;
                final int limit = (int) ((_views.getSize() - 1));
                _i = (int) (0);
                for (; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int) (0 + _i + step))) {
                    _v = (ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_views.Get(_i))));
                    if (_v.getObjectOrNull() instanceof EditText) {
                        _reflector = new Reflection();
                        _id = (int) (BA.ObjectToNumber(_reflector.GetStaticField((String) (BA.ObjectToString(_reflector.GetStaticField("anywheresoftware.b4a.BA", "packageName")) + ".R$drawable"), "edittext")));
                        _reflector.Target = _reflector.GetContext(ba.processBA == null ? ba : ba.processBA);
                        _reflector.Target = _reflector.RunMethod("getResources");
                        _v.setBackground((Drawable) (_reflector.RunMethod2("getDrawable", BA.NumberToString(_id), "java.lang.int")));
                    }
                }
            }
            ;
        } catch (Exception e) {
            if (ba.processBA == null)
                ba.setLastException(e);
            else ba.processBA.setLastException(e);
            Common.LogImpl("8181665818", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * This only builds the query text and runs nothing. _tmpfactura must already sit on a valid
     * row.
     */
    public static String _sub_totalarticulosxunidad(BA ba)
            throws Exception {
        String _query = "";
        _query = "SELECT ";
        _query = _query + "\t F.UNIDAD ";
        _query = _query + "\t,SUM(F.CANTIDAD) TotalArticulos ";
        _query = _query + "FROM FACTURAS_DET F ";
        _query = _query + "INNER JOIN ";
        _query = _query + "( ";
        _query = _query + _queryunidadalterna(ba, _tmpfactura.GetString("COD_CIA"), _tmpfactura.GetString("RUTA"));
        _query = _query + ") U ";
        _query = _query + "\t ON F.COD_CIA = U.COD_CIA ";
        _query = _query + "\tAND F.UNIDAD  = U.UNIDAD ";
        // An article matches on its own code or on its reference code.
        _query = _query + "\tAND (F.COD_ART = U.COD_ART OR F.COD_ART_REFERENCIA = U.COD_ART) ";
        _query = _query + "WHERE F.NUM_FACTURA = '" + _sqltexto(_tmpfactura.GetString("NUM_FACTURA")) + "' ";
        // Only units flagged to print a total appear in the result.
        _query = _query + "AND U.IMPRIME_TOTAL_EN_FACT = 1 ";
        _query = _query + "GROUP BY F.UNIDAD ";
        return _query;
    }

    public static String _substr(BA ba, String _palabra, int _posicionini,
                                 int _posicionfin) throws Exception {
        try {
            if ((_palabra) != null) {
                // The end index is clipped to the string length. For example, "ABCDE" with 1 and
                // 10 gives "BCDE".
                if (_palabra.length() > _posicionfin) {
                    return _palabra.substring(_posicionini, _posicionfin);
                } else {
                    return _palabra.substring(_posicionini, _palabra.length());
                }
            } else
                return "";

        } catch (Exception e) {
            if (ba.processBA == null)
                ba.setLastException(e);
            else ba.processBA.setLastException(e);
            Common.LogImpl("8181993485", Common.LastException(ba).getMessage(), 0);
            // A start index out of range throws, and the original word is returned.
            return _palabra;
        }
    }

    public static String _textoapdf(BA ba, String _texto) throws Exception {
        stringfunctions _sf = null;
        List _lineastexto =
                null;
        _sf = new stringfunctions();
        _sf._initialize((ba.processBA != null ? ba.processBA : ba));
        // Strip printer control commands from the text
        _texto = _texto.replace("! U1 SETLF 4", "");
        _texto = _texto.replace("! U1 SETLP-TIMEOUT 8", "");
        _texto = _texto.replace("! U1 SETLP 5 2 46", "");
        _texto = _texto.replace("! U1 SETLP 5 0 23", "");
        _texto = _texto.replace("! U1 SETBOLD 1", "");
        _texto = _texto.replace("! U1 SETLP 0 0 12", "");
        _texto = _texto.replace("! U1 SETLP 0 2 18 ", "");
        _texto = _texto.replace("! U1 SETLP 0 4 18 ", "");
        _texto = _texto.replace("! U1 SETLP 7 1 26 ", "");
        _texto = _texto.replace("! U1 SETLP 0 3 18 ", "");
        _texto = _texto.replace("! U1 SETLP 7 0 18 ", "");
        _texto = _texto.replace("! U1 SETLP 7 0 18 ", "");
        _lineastexto = new List();
        _sf._vvvvvv5(_texto, _crlf12);
        return "";
    }

    public static long _tiempofenixenaccion(BA ba)
            throws Exception {
        long _fenix = 0L;
        dateutils._period _periodo =
                null;
        File.TextReaderWrapper _in = null;
        File.TextWriterWrapper _out = null;
        // Seconds elapsed since the time stored in fa.gls, which is then replaced with the current time
        _fenix = DateTime.getNow();
        _periodo = new dateutils._period();
        try {
            if (File.Exists(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""), "fa.gls")) {
                if (File.Size(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""), "fa.gls") > 0) {
                    _in = new File.TextReaderWrapper();
                    try {
                        _in.Initialize(File.OpenInput(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""), "fa.gls").getObject());
                        // If the file cannot be parsed, _fenix keeps the current time, so the
                        // result is 0 seconds.
                        _fenix = (long) (Double.parseDouble(_in.ReadLine()));
                    } catch (Exception e) {
                        if (ba.processBA == null)
                            ba.setLastException(e);
                        else ba.processBA.setLastException(e);
                        Common.LogImpl("8185139214", BA.ObjectToString(Common.LastException(ba)), 0);
                    }
                    // Closing happens outside the inner try, so the reader is closed even when the
                    // parse fails.
                    _in.Close();
                }
            }
        } catch (Exception e) {
            if (ba.processBA == null)
                ba.setLastException(e);
            else ba.processBA.setLastException(e);
            Common.LogImpl("8185139220", Common.LastException(ba).getMessage(), 0);
        }
        // The old value is read before the file is deleted; swapping these steps would always
        // measure from the current time.
        if (File.Exists(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""), "fa.gls")) {
            File.Delete(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""), "fa.gls");
        }
        try {
            _out = new File.TextWriterWrapper();
            _out.Initialize(File.OpenOutput(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""), "fa.gls",
                    false).getObject());
            _out.WriteLine(BA.NumberToString(DateTime.getNow()));
            _out.Close();
        } catch (Exception e) {
            if (ba.processBA == null)
                ba.setLastException(e);
            else ba.processBA.setLastException(e);
            Common.LogImpl("8185139233", BA.ObjectToString(Common.LastException(ba)), 0);
            // A write failure is shown to the user, but the elapsed time is still returned.
            Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(ba).getMessage()), true);
        }
        _periodo = mostCurrent._dateutils._periodbetween(ba, _fenix, DateTime.getNow());
        // For example, 1 day 2 h 3 min 4 s gives 86400 + 7200 + 180 + 4 = 93784 seconds.
        return (long) ((_periodo.Days * 86400) + (_periodo.Hours * 3600) + (_periodo.Minutes * 60) + _periodo.Seconds);
    }

    public static double _tipocambio(BA ba) throws Exception {
        double _tc = 0;
        try {
            // The rate is read from the USD row in Monedas.
            _tc = _cdbl(ba, mostCurrent._starter._sql1.ExecQuerySingleResult("select FactorConversion from Monedas m where Moneda = 'USD'"));
        } catch (Exception e) {
            if (ba.processBA == null)
                ba.setLastException(e);
            else ba.processBA.setLastException(e);
            Common.LogImpl("8184549382", BA.ObjectToString(Common.LastException(ba)), 0);
            // Any failure to read the rate returns 0.
            _tc = 0;
        }
        return _tc;
    }

    public static String _to_date_db(BA ba, String _date_string,
                                     boolean _include_hour) throws Exception {
        String _db_str = "";
        // A null date yields the string form of Null and never reaches the engine switch.
        if (_date_string == null) {
            return BA.ObjectToString(Common.Null);
        }
        try {
            // Builds a date expression in the dialect of the configured database engine
            switch (BA.switchObjectToInt(ut._motor_db, "SQL", "ORACLE", "ORACLE XE")) {
                case 0:
                    // An empty string means "now" on the database server, not on the device.
                    if ((_date_string).equals("")) {
                        _db_str = "CAST(GETDATE() AS DATETIME)";
                    } else {
                        if (_include_hour) {
                            // A.M./P.M. markers are removed after upper-casing so the parser sees
                            // a plain time. The unseparated yyyyMMdd form is read by SQL Server
                            // the same way whatever its language setting.
                            _db_str = "CAST('" + _formatticktofecha(ba, _formatfechatotick(ba, (_date_string.toUpperCase()).replace("A.M.", "").replace("P.M.", "")), "yyyyMMdd HH:mm:ss") + "' AS DATETIME)";
                        } else {
                            _db_str = "CAST('" + _formatticktofecha(ba, _formatfechatotick(ba, (_date_string.toUpperCase()).replace("A.M.", "").replace("P.M.", "")), "yyyyMMdd") + "' AS DATETIME)";
                        }
                    }
                    break;
                case 1:
                case 2:
                    if ((_date_string).equals("")) {
                        _db_str = "SYSDATE";
                    } else {
                        if (_include_hour) {
                            // The same _formatofechabd serves as both the Java pattern and the
                            // Oracle mask, so it must read alike in both syntaxes; the time parts
                            // are paired explicitly as HH:mm:ss and HH24:MI:SS.
                            _db_str = "TO_DATE('" + _formatticktofecha(ba, _formatfechatotick(ba, _date_string), _formatofechabd + " HH:mm:ss") + "', '" + _formatofechabd + " HH24:MI:SS')";
                        } else {
                            _db_str = "TO_DATE('" + _formatticktofecha(ba, _formatfechatotick(ba, _date_string), _formatofechabd) + "', '" + _formatofechabd + "')";
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            if (ba.processBA == null)
                ba.setLastException(e);
            else ba.processBA.setLastException(e);
            if (_date_string == null) {
                _db_str = BA.ObjectToString(Common.Null);
            } else {
                Common.LogImpl("8183762984", BA.ObjectToString(Common.LastException(ba)), 0);
            }
        }
        // An engine name outside the three listed, or a failure while building the expression,
        // returns an empty string.
        return _db_str;
    }
}

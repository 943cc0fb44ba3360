package eltazo.msfvm;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

// Helper methods for credit/debit balances, query data access, calendar days and SQL statement parsing.
public class ut {
    private static ut mostCurrent = new ut();
    public static _tiposaldoenum _tiposaldot = null;
    public static SQL.CursorWrapper _tbsinglemulticol = null;

    public static String _hacercheckin(BA ba, ActivityWrapper _act, String _keydefault) throws Exception {
        boolean _bhacercheckin = starter._globalparametros._hace_check_in_ruta;
        return "";
    }

    // Returns a map with the statement's operation ("UPDATE", "DELETE", "INSERT") and target table,
    // both empty when the statement is not recognized.
    public static Map _getoperacionytabla(BA ba, String _query) throws Exception {
        String[] _parts;
        Map _result = new Map();
        _result.Initialize();
        _result.Put("Operacion", "");
        _result.Put("Tabla", "");
        if (_query == null) {
            return _result;
        }
        _query = _query.trim();
        if (_query.equals("")) {
            return _result;
        }
        _query = _query.replace(BA.ObjectToString(Character.valueOf(Common.Chr(9))), " ");
        _query = _query.replace(BA.ObjectToString(Character.valueOf(Common.Chr(10))), " ");
        _query = _query.replace(BA.ObjectToString(Character.valueOf(Common.Chr(13))), " ");
        // Uppercasing makes keyword matching case-insensitive; the returned table name is
        // uppercase as well.
        _query = _query.toUpperCase();
        // Tabs and line breaks were turned into spaces first, so after this loop words are
        // separated by exactly one space and the split yields only keywords and names.
        while (_query.contains("  ")) {
            _query = _query.replace("  ", " ");
        }
        _parts = Regex.Split(" ", _query);
        if (_parts.length < 2) {
            return _result;
        }
        switch (BA.switchObjectToInt(_parts[0], "UPDATE", "DELETE", "INSERT")) {
            case 0:
                _result.Put("Operacion", "UPDATE");
                _result.Put("Tabla", _limpiarnombretabla(ba, _parts[1]));
                break;
            case 1:
                // A DELETE without FROM (or an INSERT without INTO) leaves both entries empty.
                if (_parts.length >= 3 && _parts[1].equals("FROM")) {
                    _result.Put("Operacion", "DELETE");
                    _result.Put("Tabla", _limpiarnombretabla(ba, _parts[2]));
                }
                break;
            case 2:
                if (_parts.length >= 3 && _parts[1].equals("INTO")) {
                    _result.Put("Operacion", "INSERT");
                    _result.Put("Tabla", _limpiarnombretabla(ba, _parts[2]));
                }
                break;
        }
        return _result;
    }

    /**
     * Only null gets the default; any other value, including an empty string, is converted as is.
     */
    public static String _ifnull(BA ba, Object _valor, String _valordefecto) throws Exception {
        if (_valor == null) {
            return _valordefecto;
        }
        return "" + BA.ObjectToString(_valor);
    }

    // Returns every date of the month that falls on the given day of the week.
    public static List _getdaysinmonth(BA ba, int _month, int _year, int _dayofweek) throws Exception {
        List _result = new List();
        _result.Initialize();
        long _d = dateutils._setdate(ba, _year, _month, 1);
        int _dowfirstdayofmonth = DateTime.GetDayOfWeek(_d);
        dateutils._period _period = new dateutils._period();
        // Adding 7 keeps the offset non-negative. Example: the month starts on day 4 and day 2 is
        // wanted, so (2 + 7 - 4) % 7 = 5 days ahead. _dayofweek must use the same numbering as
        // DateTime.GetDayOfWeek.
        _period.Days = (_dayofweek + 7 - _dowfirstdayofmonth) % 7;
        _d = dateutils._addperiod(ba, _d, _period);
        _period.Days = 7;
        // Steps a week at a time until the date leaves the month, giving four or five dates.
        while (DateTime.GetMonth(_d) == _month) {
            _result.Add(_d);
            _d = dateutils._addperiod(ba, _d, _period);
        }
        return _result;
    }

    public static double _getcreditodebito(BA ba, String _cliente, String _cia, String _ruta, int _tipo) throws Exception {
        SQL.CursorWrapper _c = new SQL.CursorWrapper();
        double _ret = 0;
        // Caller values are bound as query parameters
        String _query = "\tSELECT SUM(C.SALDO_ACTUAL) AS TMPMONTO   FROM COBRO_CREDITOS_DEBITOS AS C INNER JOIN COBRO_DOCUMENTOS_TIPOS AS CT    \t ON C.COD_TIPO_DOCUMENTO = CT.COD_TIPO_DOCUMENTO   WHERE (C.NO_CLIENTE = ?)  ";
        _query = _query + " AND (C.COD_CIA = ?)  ";
        String[] _args;
        // The placeholders added here must match _args in number and order.
        if (!starter._globalparametros._cliente_centralizado) {
            _query = _query + "\tAND (C.RUTA = ?)  ";
            _args = new String[] {String.valueOf(_cliente), String.valueOf(_cia), String.valueOf(_ruta)};
        } else {
            _args = new String[] {String.valueOf(_cliente), String.valueOf(_cia)};
        }
        _query = _query + "\tAND (C.SALDO_ACTUAL > 0)  ";
        // Any other _tipo adds no type filter, so credits and debits are summed together.
        if (_tipo == _tiposaldot.CREDITO) {
            _query = _query + "AND (CT.CREDITO = 1)";
        } else if (_tipo == _tiposaldot.DEBITO) {
            _query = _query + "AND (CT.DEBITO = 1)";
        }
        // Returns 0 when there are no rows or the query fails; errors are only logged.
        try {
            _c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2(_query, _args));
            if (_c.getRowCount() > 0) {
                _c.setPosition(0);
                _ret = _cdbl(ba, _c.GetDouble("TMPMONTO"));
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8181207080", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        // Closing has its own try so a close failure cannot discard the sum already read.
        try {
            _c.Close();
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8181207086", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return _ret;
    }

    public static SQL.CursorWrapper _getdata(BA ba, String _query, prm._msg _msg) throws Exception {
        // An empty mensaje after the call means the query ran; on failure the returned cursor is
        // left uninitialized.
        _msg.mensaje = "";
        SQL.CursorWrapper _rs = new SQL.CursorWrapper();
        try {
            // The query text runs exactly as given, with no bound parameters.
            _rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery(_query));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            _msg.mensaje = Common.LastException(ba).getMessage();
        }
        return _rs;
    }

    public static Object _getsinglemulticol(BA ba, String _campo) throws Exception {
        try {
            // Reads only the first row of the shared static cursor; returns null when it is null,
            // uninitialized or empty, or when reading fails.
            if (_tbsinglemulticol.IsInitialized() && _tbsinglemulticol.getRowCount() > 0) {
                _tbsinglemulticol.setPosition(0);
                return _tbsinglemulticol.GetString(_campo);
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8184418313", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return null;
    }
}

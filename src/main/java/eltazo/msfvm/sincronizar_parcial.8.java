package eltazo.msfvm;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class sincronizar_parcial extends Service {
    /**
     * Static and never reset in this class, so ids keep rising across runs within the process.
     * With Java's default of 0, the first id issued is 1.
     */
    public static long _contadorsql_sp_id;
    /**
     * Every query goes through mostCurrent._starter, so mostCurrent must be set before the first
     * resume and must not change while the sub is waiting.
     */
    static sincronizar_parcial mostCurrent;
    public static BA processBA;
    public starter _starter = null;
    public ut _ut = null;

    /**
     * Doubles every single quote so the text can sit inside a quoted SQL literal: a'b becomes
     * a''b. String.valueOf turns null into the four letters null, so a null column is written as
     * the quoted text 'null', not as SQL NULL.
     */
    private static String _textosql(Object valor) {
        return String.valueOf(valor).replace("'", "''");
    }

    // Queues an insert and an update statement for every row with Enviado = 2 in the check-in and
    // payment tables, then continues with DescargaParcial8.
    public static class ResumableSub_DescargaParcial6 extends BA.ResumableSub {
        /**
         * A Java field defaults to false, so the flag stays false unless a row is queued.
         */
        boolean _hayregistrosporenviar;

        String _query = "";
        String _queryinsert = "";
        String _queryupdate = "";
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _rs = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            // The outer loop re-enters the switch after a caught exception, now at the handler
            // state.
            while (true) {
                try {
                    // Each case sets the next state and breaks. resume returns only to wait for a
                    // query or when the sub ends.
                    while (true) {
                        switch (state) {
                            // Once state 180 has set -1, any later resume does nothing.
                            case -1:
                                return;

                            case 0:
                                this.state = 1;
                                Common.LogImpl("8170393601", BA.ObjectToString("Sub DescargaParcial6"), 0);
                                _query = "";
                                _queryinsert = "";
                                _queryupdate = "";
                                break;
                            case 1:
                                //try catch
                                this.state = 180;
                                // From here until state 173, any exception is routed to the
                                // handler at state 175.
                                this.catchState = 175;
                                this.state = 3;
                                break;
                            case 3:
                                //try
                                this.state = 4;
                                this.catchState = 175;
                                _query = "select * from CHECK_IN_DET where (Enviado = 2) ";
                                // The event name given to ExecQueryAsync becomes the prefix of its
                                // completion event. "CHECK_IN_DET" here and
                                // "check_in_det_querycomplete" in the WaitFor must change
                                // together, or the wait never ends. The empty argument list fits a
                                // query with no ? placeholders.
                                _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "CHECK_IN_DET", _query,
                                        (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                                // _senderfilter ties the wait to this one query's completion. The
                                // method returns at this point, and the next resume arrives in
                                // state 181 with the query's results.
                                Common.WaitFor("check_in_det_querycomplete", processBA, this, _senderfilter);
                                this.state = 181;
                                return;
                            case 181:
                                this.state = 4;
                                // result[0] is the success flag and result[1] the result set, in
                                // the order the QueryComplete event supplies them.
                                _success = (Boolean) result[0];
                                _rs = (SQL.ResultSetWrapper) result[1];
                                // if (true) break behaves like a plain break.
                                if (true) break;

                            case 4:
                                //if
                                this.state = 29;
                                // On failure the result set is not read. Control goes to the error
                                // branch at state 24.
                                if (_success) {
                                    this.state = 6;
                                } else {
                                    this.state = 24;
                                }
                                if (true) break;

                            case 6:
                                this.state = 7;
                                break;
                            case 7:
                                //do while
                                this.state = 22;
                                // When NextRow returns false, control goes to state 22. An empty
                                // result queues nothing and leaves the flag unchanged. States 9 to
                                // 21 build one row, then return here.
                                if (_rs.NextRow()) {
                                    this.state = 9;
                                }
                                if (true) break;

                            case 9:
                                this.state = 10;
                                _queryinsert = "";
                                _queryupdate = "";
                                // Values are spliced into the SQL text. Text columns go through
                                // _textosql inside single quotes, and numbers go through
                                // BA.NumberToString without quotes. The column list order must
                                // match the order in which states 9 to 15 append the values, and
                                // NUM_CIERRE is last, so its branch comes after ENVIADO here.
                                _queryinsert = _queryinsert + "Insert into CHECK_IN_DET (COD_CIA,RUTA,NUM_CHECK_IN,COD_ART,COD_ART_REFERENCIA,CANTIDAD,NUM_LINEA,ACEPTADO,CHECK_IN_ESCANER,ENVIADO,NUM_CIERRE)";
                                _queryinsert = _queryinsert + "Values ";
                                _queryinsert = _queryinsert + "( ";
                                _queryinsert = _queryinsert + "   '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_CHECK_IN")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("COD_ART")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("COD_ART_REFERENCIA")) + "' ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("CANTIDAD")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("NUM_LINEA")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("ACEPTADO")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("CHECK_IN_ESCANER")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                break;
                            case 10:
                                //if
                                this.state = 15;
                                // A null or empty NUM_CIERRE is replaced by the value read from
                                // CONSECUTIVO. The same test and lookup run again for the update
                                // in state 16, so CONSECUTIVO is read twice for every such row.
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 14;
                                } else {
                                    this.state = 12;
                                }
                                if (true) break;

                            case 12:
                                this.state = 15;
                                // ExecQuerySingleResult runs synchronously on _sql1 inside the row
                                // loop, and its result is escaped and quoted like any other text
                                // value.
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 14:
                                this.state = 15;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 15:
                                this.state = 16;
                                _queryinsert = _queryinsert + "  ) ";
                                // Every fragment ends with a space so the next keyword (Set,
                                // Where, and) does not fuse with the value before it. The SET list
                                // leaves out the four key columns that state 21 uses to find the
                                // row.
                                _queryupdate = _queryupdate + "Update CHECK_IN_DET ";
                                _queryupdate = _queryupdate + "Set ";
                                _queryupdate = _queryupdate + "   COD_ART_REFERENCIA = '" + _textosql(_rs.GetString("COD_ART_REFERENCIA")) + "' ";
                                _queryupdate = _queryupdate + "  ,CANTIDAD = " + BA.NumberToString(_rs.GetDouble("CANTIDAD")) + "  ";
                                _queryupdate = _queryupdate + "  ,NUM_LINEA = " + BA.NumberToString(_rs.GetInt("NUM_LINEA")) + "  ";
                                _queryupdate = _queryupdate + "  ,ACEPTADO = " + BA.NumberToString(_rs.GetInt("ACEPTADO")) + "  ";
                                _queryupdate = _queryupdate + "  ,CHECK_IN_ESCANER = " + BA.NumberToString(_rs.GetInt("CHECK_IN_ESCANER")) + "  ";
                                _queryupdate = _queryupdate + "  ,ENVIADO = " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                break;
                            case 16:
                                //if
                                this.state = 21;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 20;
                                } else {
                                    this.state = 18;
                                }
                                if (true) break;

                            case 18:
                                this.state = 21;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 20:
                                this.state = 21;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 21:
                                this.state = 7;
                                // The row is matched on COD_CIA, RUTA, NUM_CHECK_IN and COD_ART,
                                // the same values written by the insert.
                                _queryupdate = _queryupdate + "Where COD_CIA = '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA = '" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_CHECK_IN = '" + _textosql(_rs.GetString("NUM_CHECK_IN")) + "' ";
                                _queryupdate = _queryupdate + "  and COD_ART = '" + _textosql(_rs.GetString("COD_ART")) + "' ";
                                // A single static counter numbers the rows of all seven tables,
                                // and it is incremented before use. With the counter at 41, two
                                // CHECK_IN_DET rows and one CHECK_IN_ENC row get ids 42, 43 and
                                // 44.
                                sincronizar_parcial._contadorsql_sp_id = sincronizar_parcial._contadorsql_sp_id + (1);
                                // AddNonQueryToBatch only adds the statement to the batch on
                                // _sql_sp; the queries table receives the row once that batch is
                                // executed. Each queued row carries the insert and the update
                                // built from the same source row, bound as parameters, so the
                                // quotes inside them need no further escaping.
                                mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{_contadorsql_sp_id, (Object) (_queryinsert), (Object) (_queryupdate)}));
                                // Set on the first queued row of any table and never cleared on
                                // the normal path, so the flag ends true if at least one row from
                                // any table was queued.
                                _hayregistrosporenviar = true;
                                if (true) break;

                            case 22:
                                this.state = 29;
                                // _rs is reused for every table, so each result set is closed
                                // before the next query replaces it.
                                _rs.Close();
                                if (true) break;

                            case 24:
                                this.state = 25;
                                break;
                            case 25:
                                //if
                                this.state = 28;
                                // A failed async query leaves its error in LastException. If
                                // _procesarerrorselect returns true, the sub stops in state 27 and
                                // DescargaParcial8 is not scheduled. If it returns false, reading
                                // goes on with the next table and this table contributes no rows.
                                if (_procesarerrorselect(Common.LastException(processBA).getMessage(), _query)) {
                                    this.state = 27;
                                }
                                if (true) break;

                            case 27:
                                this.state = 28;
                                // No WaitFor is pending when this returns, so nothing resumes the
                                // sub: state 28 is never run and DescargaParcial8 is never called
                                // on this path.
                                _hayregistrosporenviar = false;
                                return;
                            case 28:
                                this.state = 29;
                                if (true) break;

                            case 29:
                                this.state = 30;
                                // The tables are always read in the same order (check-in detail
                                // and header, then the five payment tables), and the queued ids
                                // follow that order.
                                _query = "select * from CHECK_IN_ENC where (Enviado = 2) ";
                                _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "CHECK_IN_ENC", _query,
                                        (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                                // Same event-name rule as for CHECK_IN_DET: "CHECK_IN_ENC" and
                                // "check_in_enc_querycomplete" must match.
                                Common.WaitFor("check_in_enc_querycomplete", processBA, this, _senderfilter);
                                this.state = 182;
                                return;
                            case 182:
                                this.state = 30;
                                _success = (Boolean) result[0];
                                _rs = (SQL.ResultSetWrapper) result[1];
                                if (true) break;

                            case 30:
                                //if
                                this.state = 55;
                                if (_success) {
                                    this.state = 32;
                                } else {
                                    this.state = 50;
                                }
                                if (true) break;

                            case 32:
                                this.state = 33;
                                break;
                            case 33:
                                //do while
                                this.state = 48;
                                if (_rs.NextRow()) {
                                    this.state = 35;
                                }
                                if (true) break;

                            case 35:
                                this.state = 36;
                                _queryinsert = "";
                                _queryupdate = "";
                                // In this table NUM_CIERRE comes before ENVIADO in the column
                                // list, so state 41 appends ENVIADO only after the NUM_CIERRE
                                // branch. Moving it back into state 35 would shift the values by
                                // one column.
                                _queryinsert = _queryinsert + "Insert into CHECK_IN_ENC (COD_CIA,RUTA,NUM_CHECK_IN,FECHA,COD_VENDEDOR,ESTADO,OBSERVACION,NUM_CIERRE,ENVIADO)";
                                _queryinsert = _queryinsert + "Values ";
                                _queryinsert = _queryinsert + "( ";
                                _queryinsert = _queryinsert + "   '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_CHECK_IN")) + "' ";
                                // The result of _to_date_db is spliced in without surrounding
                                // quotes, so it must already be a complete SQL value.
                                _queryinsert = _queryinsert + "  ," + mostCurrent._ut._to_date_db(processBA, _rs.GetString("FECHA"), true) + " ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("COD_VENDEDOR")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("ESTADO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("OBSERVACION")) + "' ";
                                break;
                            case 36:
                                //if
                                this.state = 41;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 40;
                                } else {
                                    this.state = 38;
                                }
                                if (true) break;

                            case 38:
                                this.state = 41;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 40:
                                this.state = 41;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 41:
                                this.state = 42;
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                _queryinsert = _queryinsert + "  ) ";
                                _queryupdate = _queryupdate + "Update CHECK_IN_ENC ";
                                _queryupdate = _queryupdate + "Set ";
                                _queryupdate = _queryupdate + "   FECHA = " + mostCurrent._ut._to_date_db(processBA, _rs.GetString("FECHA"), true) + " ";
                                _queryupdate = _queryupdate + "  ,COD_VENDEDOR = '" + _textosql(_rs.GetString("COD_VENDEDOR")) + "' ";
                                _queryupdate = _queryupdate + "  ,ESTADO = '" + _textosql(_rs.GetString("ESTADO")) + "' ";
                                _queryupdate = _queryupdate + "  ,OBSERVACION = '" + _textosql(_rs.GetString("OBSERVACION")) + "' ";
                                break;
                            case 42:
                                //if
                                this.state = 47;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 46;
                                } else {
                                    this.state = 44;
                                }
                                if (true) break;

                            case 44:
                                this.state = 47;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 46:
                                this.state = 47;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 47:
                                this.state = 33;
                                _queryupdate = _queryupdate + "  ,ENVIADO = " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                // CHECK_IN_ENC rows are matched on three key columns, one fewer
                                // than the detail table, because there is no COD_ART here.
                                _queryupdate = _queryupdate + "Where COD_CIA = '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA = '" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_CHECK_IN = '" + _textosql(_rs.GetString("NUM_CHECK_IN")) + "' ";
                                sincronizar_parcial._contadorsql_sp_id = sincronizar_parcial._contadorsql_sp_id + (1);
                                mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{_contadorsql_sp_id, (Object) (_queryinsert), (Object) (_queryupdate)}));
                                _hayregistrosporenviar = true;
                                if (true) break;

                            case 48:
                                this.state = 55;
                                _rs.Close();
                                if (true) break;

                            case 50:
                                this.state = 51;
                                break;
                            case 51:
                                //if
                                this.state = 54;
                                // Same stop or continue rule as the CHECK_IN_DET failure branch,
                                // applied to CHECK_IN_ENC.
                                if (_procesarerrorselect(Common.LastException(processBA).getMessage(), _query)) {
                                    this.state = 53;
                                }
                                if (true) break;

                            case 53:
                                this.state = 54;
                                _hayregistrosporenviar = false;
                                return;
                            case 54:
                                this.state = 55;
                                if (true) break;

                            case 55:
                                this.state = 56;
                                _query = "select * from PAGO_CREDITOS_DEBITOS where (Enviado = 2) ";
                                _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "PAGO_CREDITOS_DEBITOS", _query,
                                        (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                                Common.WaitFor("pago_creditos_debitos_querycomplete", processBA, this, _senderfilter);
                                this.state = 183;
                                return;
                            case 183:
                                this.state = 56;
                                _success = (Boolean) result[0];
                                _rs = (SQL.ResultSetWrapper) result[1];
                                if (true) break;

                            case 56:
                                //if
                                this.state = 69;
                                if (_success) {
                                    this.state = 58;
                                } else {
                                    this.state = 64;
                                }
                                if (true) break;

                            case 58:
                                this.state = 59;
                                break;
                            case 59:
                                //do while
                                this.state = 62;
                                if (_rs.NextRow()) {
                                    this.state = 61;
                                }
                                // PAGO_CREDITOS_DEBITOS has no NUM_CIERRE column, so the whole row
                                // is built in state 61, which loops straight back to 59 without
                                // any branch states.
                                if (true) break;

                            case 61:
                                this.state = 59;
                                _queryinsert = "";
                                _queryupdate = "";
                                // ENVIADO precedes AGRUPACION_ALTERNA here, and states 370 to 381
                                // append the values in exactly this column order.
                                _queryinsert = _queryinsert + "Insert into PAGO_CREDITOS_DEBITOS (COD_CIA,RUTA,RUTA_ORIGEN,COD_TIPO_DOCUMENTO,NUM_DOCUMENTO,NO_PROVEEDOR,SALDO_ACTUAL,MONTO_ORIGINAL,FECHA_DOCUMENTO,FECHA_VENCIMIENTO,ENVIADO,AGRUPACION_ALTERNA)";
                                _queryinsert = _queryinsert + "Values ";
                                _queryinsert = _queryinsert + "( ";
                                _queryinsert = _queryinsert + "   '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA_ORIGEN")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("COD_TIPO_DOCUMENTO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_DOCUMENTO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NO_PROVEEDOR")) + "' ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("SALDO_ACTUAL")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("MONTO_ORIGINAL")) + "  ";
                                _queryinsert = _queryinsert + "  ," + mostCurrent._ut._to_date_db(processBA, _rs.GetString("FECHA_DOCUMENTO"), true) + " ";
                                _queryinsert = _queryinsert + "  ," + mostCurrent._ut._to_date_db(processBA, _rs.GetString("FECHA_VENCIMIENTO"), true) + " ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("AGRUPACION_ALTERNA")) + "' ";
                                _queryinsert = _queryinsert + "  ) ";
                                _queryupdate = _queryupdate + "Update PAGO_CREDITOS_DEBITOS ";
                                _queryupdate = _queryupdate + "Set ";
                                _queryupdate = _queryupdate + "   NO_PROVEEDOR = '" + _textosql(_rs.GetString("NO_PROVEEDOR")) + "' ";
                                _queryupdate = _queryupdate + "  ,SALDO_ACTUAL = " + BA.NumberToString(_rs.GetDouble("SALDO_ACTUAL")) + "  ";
                                _queryupdate = _queryupdate + "  ,MONTO_ORIGINAL = " + BA.NumberToString(_rs.GetDouble("MONTO_ORIGINAL")) + "  ";
                                _queryupdate = _queryupdate + "  ,FECHA_DOCUMENTO = " + mostCurrent._ut._to_date_db(processBA, _rs.GetString("FECHA_DOCUMENTO"), true) + " ";
                                _queryupdate = _queryupdate + "  ,FECHA_VENCIMIENTO = " + mostCurrent._ut._to_date_db(processBA, _rs.GetString("FECHA_VENCIMIENTO"), true) + " ";
                                _queryupdate = _queryupdate + "  ,ENVIADO = " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                _queryupdate = _queryupdate + "  ,AGRUPACION_ALTERNA = '" + _textosql(_rs.GetString("AGRUPACION_ALTERNA")) + "' ";
                                // The row is matched on five columns: company, route, origin
                                // route, document type and document number.
                                _queryupdate = _queryupdate + "Where COD_CIA = '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA = '" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA_ORIGEN = '" + _textosql(_rs.GetString("RUTA_ORIGEN")) + "' ";
                                _queryupdate = _queryupdate + "  and COD_TIPO_DOCUMENTO = '" + _textosql(_rs.GetString("COD_TIPO_DOCUMENTO")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_DOCUMENTO = '" + _textosql(_rs.GetString("NUM_DOCUMENTO")) + "' ";
                                sincronizar_parcial._contadorsql_sp_id = sincronizar_parcial._contadorsql_sp_id + (1);
                                mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{_contadorsql_sp_id, (Object) (_queryinsert), (Object) (_queryupdate)}));
                                _hayregistrosporenviar = true;
                                if (true) break;

                            case 62:
                                this.state = 69;
                                _rs.Close();
                                if (true) break;

                            case 64:
                                this.state = 65;
                                break;
                            case 65:
                                //if
                                this.state = 68;
                                // Same stop or continue rule, applied to PAGO_CREDITOS_DEBITOS.
                                if (_procesarerrorselect(Common.LastException(processBA).getMessage(), _query)) {
                                    this.state = 67;
                                }
                                if (true) break;

                            case 67:
                                this.state = 68;
                                _hayregistrosporenviar = false;
                                return;
                            case 68:
                                this.state = 69;
                                if (true) break;

                            case 69:
                                this.state = 70;
                                _query = "select * from PAGO_RECIBOS_DET where (Enviado = 2) ";
                                _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "PAGO_RECIBOS_DET", _query,
                                        (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                                Common.WaitFor("pago_recibos_det_querycomplete", processBA, this, _senderfilter);
                                this.state = 184;
                                return;
                            case 184:
                                this.state = 70;
                                _success = (Boolean) result[0];
                                _rs = (SQL.ResultSetWrapper) result[1];
                                if (true) break;

                            case 70:
                                //if
                                this.state = 95;
                                if (_success) {
                                    this.state = 72;
                                } else {
                                    this.state = 90;
                                }
                                if (true) break;

                            case 72:
                                this.state = 73;
                                break;
                            case 73:
                                //do while
                                this.state = 88;
                                if (_rs.NextRow()) {
                                    this.state = 75;
                                }
                                if (true) break;

                            case 75:
                                this.state = 76;
                                _queryinsert = "";
                                _queryupdate = "";
                                _queryinsert = _queryinsert + "Insert into PAGO_RECIBOS_DET (COD_CIA,RUTA,NUM_RECIBO,RUTA_ORIGEN,COD_TIPO_DOCUMENTO,NUM_DOCUMENTO,SALDO_ANTERIOR,SALDO_PAGAR,ABONO,SALDO_ACTUAL,NUM_LINEA,NUM_DEV_REFERENCIA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
                                _queryinsert = _queryinsert + "Values ";
                                _queryinsert = _queryinsert + "( ";
                                _queryinsert = _queryinsert + "   '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_RECIBO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA_ORIGEN")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("COD_TIPO_DOCUMENTO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_DOCUMENTO")) + "' ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("SALDO_ANTERIOR")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("SALDO_PAGAR")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("ABONO")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("SALDO_ACTUAL")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("NUM_LINEA")) + "  ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_DEV_REFERENCIA")) + "' ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                break;
                            case 76:
                                //if
                                this.state = 81;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 80;
                                } else {
                                    this.state = 78;
                                }
                                if (true) break;

                            case 78:
                                this.state = 81;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 80:
                                this.state = 81;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 81:
                                this.state = 82;
                                // AGRUPACION_ALTERNA is the last column, so it must be appended
                                // after the NUM_CIERRE branch in states 78 and 80.
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(_rs.GetString("AGRUPACION_ALTERNA")) + "'" + " ";
                                _queryinsert = _queryinsert + "  ) ";
                                _queryupdate = _queryupdate + "Update PAGO_RECIBOS_DET ";
                                _queryupdate = _queryupdate + "Set ";
                                _queryupdate = _queryupdate + "   SALDO_ANTERIOR = " + BA.NumberToString(_rs.GetDouble("SALDO_ANTERIOR")) + "  ";
                                _queryupdate = _queryupdate + "  ,SALDO_PAGAR = " + BA.NumberToString(_rs.GetDouble("SALDO_PAGAR")) + "  ";
                                _queryupdate = _queryupdate + "  ,ABONO = " + BA.NumberToString(_rs.GetDouble("ABONO")) + "  ";
                                _queryupdate = _queryupdate + "  ,SALDO_ACTUAL = " + BA.NumberToString(_rs.GetDouble("SALDO_ACTUAL")) + "  ";
                                _queryupdate = _queryupdate + "  ,NUM_LINEA = " + BA.NumberToString(_rs.GetInt("NUM_LINEA")) + "  ";
                                _queryupdate = _queryupdate + "  ,NUM_DEV_REFERENCIA = '" + _textosql(_rs.GetString("NUM_DEV_REFERENCIA")) + "' ";
                                _queryupdate = _queryupdate + "  ,ENVIADO = " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                break;
                            case 82:
                                //if
                                this.state = 87;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 86;
                                } else {
                                    this.state = 84;
                                }
                                if (true) break;

                            case 84:
                                this.state = 87;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 86:
                                this.state = 87;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 87:
                                this.state = 73;
                                _queryupdate = _queryupdate + "  ," + "AGRUPACION_ALTERNA = '" + _textosql(_rs.GetString("AGRUPACION_ALTERNA")) + "'" + " ";
                                // The row is matched on six key columns, and none of them appears
                                // in the SET list.
                                _queryupdate = _queryupdate + "Where COD_CIA = '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA = '" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_RECIBO = '" + _textosql(_rs.GetString("NUM_RECIBO")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA_ORIGEN = '" + _textosql(_rs.GetString("RUTA_ORIGEN")) + "' ";
                                _queryupdate = _queryupdate + "  and COD_TIPO_DOCUMENTO = '" + _textosql(_rs.GetString("COD_TIPO_DOCUMENTO")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_DOCUMENTO = '" + _textosql(_rs.GetString("NUM_DOCUMENTO")) + "' ";
                                sincronizar_parcial._contadorsql_sp_id = sincronizar_parcial._contadorsql_sp_id + (1);
                                mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{_contadorsql_sp_id, (Object) (_queryinsert), (Object) (_queryupdate)}));
                                _hayregistrosporenviar = true;
                                if (true) break;

                            case 88:
                                this.state = 95;
                                _rs.Close();
                                if (true) break;

                            case 90:
                                this.state = 91;
                                break;
                            case 91:
                                //if
                                this.state = 94;
                                // Same stop or continue rule, applied to PAGO_RECIBOS_DET.
                                if (_procesarerrorselect(Common.LastException(processBA).getMessage(), _query)) {
                                    this.state = 93;
                                }
                                if (true) break;

                            case 93:
                                this.state = 94;
                                _hayregistrosporenviar = false;
                                return;
                            case 94:
                                this.state = 95;
                                if (true) break;

                            case 95:
                                this.state = 96;
                                _query = "select * from PAGO_RECIBOS_DET_DEBITOS where (Enviado = 2) ";
                                _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "PAGO_RECIBOS_DET_DEBITOS", _query,
                                        (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                                Common.WaitFor("pago_recibos_det_debitos_querycomplete", processBA, this, _senderfilter);
                                this.state = 185;
                                return;
                            case 185:
                                this.state = 96;
                                _success = (Boolean) result[0];
                                _rs = (SQL.ResultSetWrapper) result[1];
                                if (true) break;

                            case 96:
                                //if
                                this.state = 121;
                                if (_success) {
                                    this.state = 98;
                                } else {
                                    this.state = 116;
                                }
                                if (true) break;

                            case 98:
                                this.state = 99;
                                break;
                            case 99:
                                //do while
                                this.state = 114;
                                if (_rs.NextRow()) {
                                    this.state = 101;
                                }
                                if (true) break;

                            case 101:
                                this.state = 102;
                                _queryinsert = "";
                                _queryupdate = "";
                                // Each row names a credit document and a debit document, each by
                                // its origin route, type and number. All six, plus company, route
                                // and receipt, form the WHERE clause in state 113.
                                _queryinsert = _queryinsert + "Insert into PAGO_RECIBOS_DET_DEBITOS (COD_CIA,RUTA,NUM_RECIBO,RUTA_ORIGEN_CREDITO,COD_TIPO_DOCUMENTO_CREDITO,NUM_DOCUMENTO_CREDITO,MONTO_CREDITO,RUTA_ORIGEN_DEBITO,COD_TIPO_DOCUMENTO_DEBITO,NUM_DOCUMENTO_DEBITO,MONTO_DEBITO,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
                                _queryinsert = _queryinsert + "Values ";
                                _queryinsert = _queryinsert + "( ";
                                _queryinsert = _queryinsert + "   '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_RECIBO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA_ORIGEN_CREDITO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("COD_TIPO_DOCUMENTO_CREDITO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_DOCUMENTO_CREDITO")) + "' ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("MONTO_CREDITO")) + "  ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA_ORIGEN_DEBITO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("COD_TIPO_DOCUMENTO_DEBITO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_DOCUMENTO_DEBITO")) + "' ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("MONTO_DEBITO")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("NUM_LINEA")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                break;
                            case 102:
                                //if
                                this.state = 107;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 106;
                                } else {
                                    this.state = 104;
                                }
                                if (true) break;

                            case 104:
                                this.state = 107;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 106:
                                this.state = 107;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 107:
                                this.state = 108;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(_rs.GetString("AGRUPACION_ALTERNA")) + "'" + " ";
                                _queryinsert = _queryinsert + "  ) ";
                                _queryupdate = _queryupdate + "Update PAGO_RECIBOS_DET_DEBITOS ";
                                _queryupdate = _queryupdate + "Set ";
                                _queryupdate = _queryupdate + "   MONTO_CREDITO = " + BA.NumberToString(_rs.GetDouble("MONTO_CREDITO")) + "  ";
                                _queryupdate = _queryupdate + "  ,MONTO_DEBITO = " + BA.NumberToString(_rs.GetDouble("MONTO_DEBITO")) + "  ";
                                _queryupdate = _queryupdate + "  ,NUM_LINEA = " + BA.NumberToString(_rs.GetInt("NUM_LINEA")) + "  ";
                                _queryupdate = _queryupdate + "  ,ENVIADO = " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                break;
                            case 108:
                                //if
                                this.state = 113;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 112;
                                } else {
                                    this.state = 110;
                                }
                                if (true) break;

                            case 110:
                                this.state = 113;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 112:
                                this.state = 113;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 113:
                                this.state = 99;
                                _queryupdate = _queryupdate + "  ," + "AGRUPACION_ALTERNA = '" + _textosql(_rs.GetString("AGRUPACION_ALTERNA")) + "'" + " ";
                                // The row is matched on nine columns, and only the two amounts,
                                // NUM_LINEA, ENVIADO, NUM_CIERRE and AGRUPACION_ALTERNA are
                                // rewritten.
                                _queryupdate = _queryupdate + "Where COD_CIA = '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA = '" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_RECIBO = '" + _textosql(_rs.GetString("NUM_RECIBO")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA_ORIGEN_CREDITO = '" + _textosql(_rs.GetString("RUTA_ORIGEN_CREDITO")) + "' ";
                                _queryupdate = _queryupdate + "  and COD_TIPO_DOCUMENTO_CREDITO = '" + _textosql(_rs.GetString("COD_TIPO_DOCUMENTO_CREDITO")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_DOCUMENTO_CREDITO = '" + _textosql(_rs.GetString("NUM_DOCUMENTO_CREDITO")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA_ORIGEN_DEBITO = '" + _textosql(_rs.GetString("RUTA_ORIGEN_DEBITO")) + "' ";
                                _queryupdate = _queryupdate + "  and COD_TIPO_DOCUMENTO_DEBITO = '" + _textosql(_rs.GetString("COD_TIPO_DOCUMENTO_DEBITO")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_DOCUMENTO_DEBITO = '" + _textosql(_rs.GetString("NUM_DOCUMENTO_DEBITO")) + "' ";
                                sincronizar_parcial._contadorsql_sp_id = sincronizar_parcial._contadorsql_sp_id + (1);
                                mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{_contadorsql_sp_id, (Object) (_queryinsert), (Object) (_queryupdate)}));
                                _hayregistrosporenviar = true;
                                if (true) break;

                            case 114:
                                this.state = 121;
                                _rs.Close();
                                if (true) break;

                            case 116:
                                this.state = 117;
                                break;
                            case 117:
                                //if
                                this.state = 120;
                                // Same stop or continue rule, applied to PAGO_RECIBOS_DET_DEBITOS.
                                if (_procesarerrorselect(Common.LastException(processBA).getMessage(), _query)) {
                                    this.state = 119;
                                }
                                if (true) break;

                            case 119:
                                this.state = 120;
                                _hayregistrosporenviar = false;
                                return;
                            case 120:
                                this.state = 121;
                                if (true) break;

                            case 121:
                                this.state = 122;
                                _query = "select * from PAGO_RECIBOS_FORMA_PAGO where (Enviado = 2) ";
                                _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "PAGO_RECIBOS_FORMA_PAGO", _query,
                                        (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                                Common.WaitFor("pago_recibos_forma_pago_querycomplete", processBA, this, _senderfilter);
                                this.state = 186;
                                return;
                            case 186:
                                this.state = 122;
                                _success = (Boolean) result[0];
                                _rs = (SQL.ResultSetWrapper) result[1];
                                if (true) break;

                            case 122:
                                //if
                                this.state = 147;
                                if (_success) {
                                    this.state = 124;
                                } else {
                                    this.state = 142;
                                }
                                if (true) break;

                            case 124:
                                this.state = 125;
                                break;
                            case 125:
                                //do while
                                this.state = 140;
                                if (_rs.NextRow()) {
                                    this.state = 127;
                                }
                                if (true) break;

                            case 127:
                                this.state = 128;
                                _queryinsert = "";
                                _queryupdate = "";
                                // The column list order must match the values appended in states
                                // 127 to 133, with NUM_CIERRE and AGRUPACION_ALTERNA last.
                                _queryinsert = _queryinsert + "Insert into PAGO_RECIBOS_FORMA_PAGO (COD_CIA,RUTA,NUM_RECIBO,COD_FORMA_PAGO,COD_ENTIDAD_FINANCIERA,NUM_FORMA_PAGO,NUM_AUTORIZACION,CUENTA_BANCO,DOLARES,TIPO_CAMBIO,FECHA_FORMA_PAGO,MONTO,ESTADO,DEPOSITADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
                                _queryinsert = _queryinsert + "Values ";
                                _queryinsert = _queryinsert + "( ";
                                _queryinsert = _queryinsert + "   '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_RECIBO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("COD_FORMA_PAGO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("COD_ENTIDAD_FINANCIERA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_FORMA_PAGO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_AUTORIZACION")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("CUENTA_BANCO")) + "' ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("DOLARES")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("TIPO_CAMBIO")) + "  ";
                                _queryinsert = _queryinsert + "  ," + mostCurrent._ut._to_date_db(processBA, _rs.GetString("FECHA_FORMA_PAGO"), true) + " ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("MONTO")) + "  ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("ESTADO")) + "' ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("DEPOSITADO")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                break;
                            case 128:
                                //if
                                this.state = 133;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 132;
                                } else {
                                    this.state = 130;
                                }
                                if (true) break;

                            case 130:
                                this.state = 133;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 132:
                                this.state = 133;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 133:
                                this.state = 134;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(_rs.GetString("AGRUPACION_ALTERNA")) + "'" + " ";
                                _queryinsert = _queryinsert + "  ) ";
                                _queryupdate = _queryupdate + "Update PAGO_RECIBOS_FORMA_PAGO ";
                                _queryupdate = _queryupdate + "Set ";
                                _queryupdate = _queryupdate + "   CUENTA_BANCO = '" + _textosql(_rs.GetString("CUENTA_BANCO")) + "' ";
                                _queryupdate = _queryupdate + "  ,FECHA_FORMA_PAGO = " + mostCurrent._ut._to_date_db(processBA, _rs.GetString("FECHA_FORMA_PAGO"), true) + " ";
                                _queryupdate = _queryupdate + "  ,MONTO = " + BA.NumberToString(_rs.GetDouble("MONTO")) + "  ";
                                _queryupdate = _queryupdate + "  ,ESTADO = '" + _textosql(_rs.GetString("ESTADO")) + "' ";
                                _queryupdate = _queryupdate + "  ,DEPOSITADO = " + BA.NumberToString(_rs.GetInt("DEPOSITADO")) + "  ";
                                _queryupdate = _queryupdate + "  ,ENVIADO = " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                break;
                            case 134:
                                //if
                                this.state = 139;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 138;
                                } else {
                                    this.state = 136;
                                }
                                if (true) break;

                            case 136:
                                this.state = 139;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 138:
                                this.state = 139;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 139:
                                this.state = 125;
                                _queryupdate = _queryupdate + "  ," + "AGRUPACION_ALTERNA = '" + _textosql(_rs.GetString("AGRUPACION_ALTERNA")) + "'" + " ";
                                _queryupdate = _queryupdate + "Where COD_CIA = '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA = '" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_RECIBO = '" + _textosql(_rs.GetString("NUM_RECIBO")) + "' ";
                                _queryupdate = _queryupdate + "  and COD_FORMA_PAGO = '" + _textosql(_rs.GetString("COD_FORMA_PAGO")) + "' ";
                                _queryupdate = _queryupdate + "  and COD_ENTIDAD_FINANCIERA = '" + _textosql(_rs.GetString("COD_ENTIDAD_FINANCIERA")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_FORMA_PAGO = '" + _textosql(_rs.GetString("NUM_FORMA_PAGO")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_AUTORIZACION = '" + _textosql(_rs.GetString("NUM_AUTORIZACION")) + "' ";
                                // The match also compares DOLARES and TIPO_CAMBIO as numbers in
                                // the text produced by BA.NumberToString, so both form part of the
                                // key alongside the seven text columns.
                                _queryupdate = _queryupdate + "  and DOLARES = " + BA.NumberToString(_rs.GetDouble("DOLARES")) + "  ";
                                _queryupdate = _queryupdate + "  and TIPO_CAMBIO = " + BA.NumberToString(_rs.GetDouble("TIPO_CAMBIO")) + "  ";
                                sincronizar_parcial._contadorsql_sp_id = sincronizar_parcial._contadorsql_sp_id + (1);
                                mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{_contadorsql_sp_id, (Object) (_queryinsert), (Object) (_queryupdate)}));
                                _hayregistrosporenviar = true;
                                if (true) break;

                            case 140:
                                this.state = 147;
                                _rs.Close();
                                if (true) break;

                            case 142:
                                this.state = 143;
                                break;
                            case 143:
                                //if
                                this.state = 146;
                                // Same stop or continue rule, applied to PAGO_RECIBOS_FORMA_PAGO.
                                if (_procesarerrorselect(Common.LastException(processBA).getMessage(), _query)) {
                                    this.state = 145;
                                }
                                if (true) break;

                            case 145:
                                this.state = 146;
                                _hayregistrosporenviar = false;
                                return;
                            case 146:
                                this.state = 147;
                                if (true) break;

                            case 147:
                                this.state = 148;
                                _query = "select * from PAGO_RECIBOS_ENC where (Enviado = 2) ";
                                _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "PAGO_RECIBOS_ENC", _query,
                                        (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                                Common.WaitFor("pago_recibos_enc_querycomplete", processBA, this, _senderfilter);
                                this.state = 187;
                                return;
                            case 187:
                                this.state = 148;
                                _success = (Boolean) result[0];
                                _rs = (SQL.ResultSetWrapper) result[1];
                                if (true) break;

                            case 148:
                                //if
                                this.state = 173;
                                if (_success) {
                                    this.state = 150;
                                } else {
                                    this.state = 168;
                                }
                                if (true) break;

                            case 150:
                                this.state = 151;
                                break;
                            case 151:
                                //do while
                                this.state = 166;
                                if (_rs.NextRow()) {
                                    this.state = 153;
                                }
                                if (true) break;

                            case 153:
                                this.state = 154;
                                _queryinsert = "";
                                _queryupdate = "";
                                // The column list order must match the values appended in states
                                // 153 to 159, with ENVIADO before NUM_CIERRE and
                                // AGRUPACION_ALTERNA last.
                                _queryinsert = _queryinsert + "Insert into PAGO_RECIBOS_ENC (COD_CIA,RUTA,NUM_RECIBO,NO_PROVEEDOR,MONTO_CREDITOS,MONTO_DEBITOS,MONTO_PAGAR,MONTO_PAGADO,MONTO_PENDIENTE,FECHA,COD_VENDEDOR,ESTADO,OBSERVACION,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
                                _queryinsert = _queryinsert + "Values ";
                                _queryinsert = _queryinsert + "( ";
                                _queryinsert = _queryinsert + "   '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NUM_RECIBO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("NO_PROVEEDOR")) + "' ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("MONTO_CREDITOS")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("MONTO_DEBITOS")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("MONTO_PAGAR")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("MONTO_PAGADO")) + "  ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetDouble("MONTO_PENDIENTE")) + "  ";
                                _queryinsert = _queryinsert + "  ," + mostCurrent._ut._to_date_db(processBA, _rs.GetString("FECHA"), true) + " ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("COD_VENDEDOR")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("ESTADO")) + "' ";
                                _queryinsert = _queryinsert + "  ,'" + _textosql(_rs.GetString("OBSERVACION")) + "' ";
                                _queryinsert = _queryinsert + "  , " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                break;
                            case 154:
                                //if
                                this.state = 159;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 158;
                                } else {
                                    this.state = 156;
                                }
                                if (true) break;

                            case 156:
                                this.state = 159;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 158:
                                this.state = 159;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 159:
                                this.state = 160;
                                _queryinsert = _queryinsert + "  ," + "'" + _textosql(_rs.GetString("AGRUPACION_ALTERNA")) + "'" + " ";
                                _queryinsert = _queryinsert + "  ) ";
                                _queryupdate = _queryupdate + "Update PAGO_RECIBOS_ENC ";
                                _queryupdate = _queryupdate + "Set ";
                                _queryupdate = _queryupdate + "   NO_PROVEEDOR = '" + _textosql(_rs.GetString("NO_PROVEEDOR")) + "' ";
                                _queryupdate = _queryupdate + "  ,MONTO_CREDITOS = " + BA.NumberToString(_rs.GetDouble("MONTO_CREDITOS")) + "  ";
                                _queryupdate = _queryupdate + "  ,MONTO_DEBITOS = " + BA.NumberToString(_rs.GetDouble("MONTO_DEBITOS")) + "  ";
                                _queryupdate = _queryupdate + "  ,MONTO_PAGAR = " + BA.NumberToString(_rs.GetDouble("MONTO_PAGAR")) + "  ";
                                _queryupdate = _queryupdate + "  ,MONTO_PAGADO = " + BA.NumberToString(_rs.GetDouble("MONTO_PAGADO")) + "  ";
                                _queryupdate = _queryupdate + "  ,MONTO_PENDIENTE = " + BA.NumberToString(_rs.GetDouble("MONTO_PENDIENTE")) + "  ";
                                _queryupdate = _queryupdate + "  ,FECHA = " + mostCurrent._ut._to_date_db(processBA, _rs.GetString("FECHA"), true) + " ";
                                _queryupdate = _queryupdate + "  ,COD_VENDEDOR = '" + _textosql(_rs.GetString("COD_VENDEDOR")) + "' ";
                                _queryupdate = _queryupdate + "  ,ESTADO = '" + _textosql(_rs.GetString("ESTADO")) + "' ";
                                _queryupdate = _queryupdate + "  ,OBSERVACION = '" + _textosql(_rs.GetString("OBSERVACION")) + "' ";
                                _queryupdate = _queryupdate + "  ,ENVIADO = " + BA.NumberToString(_rs.GetInt("ENVIADO")) + "  ";
                                break;
                            case 160:
                                //if
                                this.state = 165;
                                if (_rs.GetString("NUM_CIERRE") != null && !_rs.GetString("NUM_CIERRE").equals("")) {
                                    this.state = 164;
                                } else {
                                    this.state = 162;
                                }
                                if (true) break;

                            case 162:
                                this.state = 165;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")) + "'" + " ";
                                break;
                            case 164:
                                this.state = 165;
                                _queryupdate = _queryupdate + "  ," + "NUM_CIERRE = '" + _textosql(_rs.GetString("NUM_CIERRE")) + "'" + " ";
                                break;
                            case 165:
                                this.state = 151;
                                _queryupdate = _queryupdate + "  ," + "AGRUPACION_ALTERNA = '" + _textosql(_rs.GetString("AGRUPACION_ALTERNA")) + "'" + " ";
                                // Receipt headers are matched on company, route and receipt number
                                // only.
                                _queryupdate = _queryupdate + "Where COD_CIA = '" + _textosql(_rs.GetString("COD_CIA")) + "' ";
                                _queryupdate = _queryupdate + "  and RUTA = '" + _textosql(_rs.GetString("RUTA")) + "' ";
                                _queryupdate = _queryupdate + "  and NUM_RECIBO = '" + _textosql(_rs.GetString("NUM_RECIBO")) + "' ";
                                sincronizar_parcial._contadorsql_sp_id = sincronizar_parcial._contadorsql_sp_id + (1);
                                mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{_contadorsql_sp_id, (Object) (_queryinsert), (Object) (_queryupdate)}));
                                _hayregistrosporenviar = true;
                                if (true) break;

                            case 166:
                                this.state = 173;
                                _rs.Close();
                                if (true) break;

                            case 168:
                                this.state = 169;
                                break;
                            case 169:
                                //if
                                this.state = 172;
                                // Same stop or continue rule, applied to PAGO_RECIBOS_ENC, the
                                // last table.
                                if (_procesarerrorselect(Common.LastException(processBA).getMessage(), _query)) {
                                    this.state = 171;
                                }
                                if (true) break;

                            case 171:
                                this.state = 172;
                                _hayregistrosporenviar = false;
                                return;
                            case 172:
                                this.state = 173;
                                if (true) break;

                            case 173:
                                // Normal end after the last table. All seven tables have been read
                                // unless an error branch stopped the sub earlier.
                                this.state = 180;
                                if (true) break;

                            // Clearing catchState on entry to the handler means an exception
                            // thrown by _procesarerrorselect itself propagates out of resume
                            // instead of landing here again in an endless loop.
                            case 175:
                                this.state = 176;
                                this.catchState = 0;
                                if (true) break;

                            case 176:
                                //if
                                this.state = 179;
                                // _query still holds the last SELECT issued, so the message is
                                // paired with the table being read when the exception hit, even if
                                // it came from building a statement. Either way the remaining
                                // tables are not read. A false result goes on to state 180, which
                                // still schedules DescargaParcial8 with the flag as it stands.
                                if (_procesarerrorselect(Common.LastException(processBA).getMessage(), _query)) {
                                    this.state = 178;
                                }
                                if (true) break;

                            case 178:
                                this.state = 179;
                                _hayregistrosporenviar = false;
                                return;
                            case 179:
                                this.state = 180;
                                if (true) break;

                            case 180:
                                // The state becomes -1 before the call is posted, so a stray
                                // resume cannot run the sub a second time.
                                this.state = -1;
                                this.catchState = 0;
                                // CallSubDelayed2 posts the call, so DescargaParcial8 starts after
                                // this resume has returned, not nested inside it. The flag is the
                                // only value handed on.
                                Common.CallSubDelayed2(processBA, getObject(), "DescargaParcial8", _hayregistrosporenviar);
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Only exceptions thrown while catchState is nonzero are handled here. With
                    // catchState 0 (state 0, the handler from 175 on, and the final state 180) the
                    // exception leaves resume and goes to the caller.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    // Jumps to the handler state and stores the exception, so that
                    // Common.LastException in state 176 can read its message.
                    this.state = this.catchState;
                    processBA.setLastException(e);
                }
            }
        }

    }

    /**
     * Holds the state DescargaParcial8 needs across waits: the owning service and the flag passed
     * on from DescargaParcial6.
     */
    public static class ResumableSub_DescargaParcial8 extends BA.ResumableSub {
        /**
         * The flag arrives through CallSubDelayed2 in DescargaParcial6 and is true only if that
         * sub queued at least one row.
         */
        public ResumableSub_DescargaParcial8(eltazo.msfvm.sincronizar_parcial parent,boolean _hayregistrosporenviar) {
            this.parent = parent;
            this._hayregistrosporenviar = _hayregistrosporenviar;
        }
        eltazo.msfvm.sincronizar_parcial parent;
        boolean _hayregistrosporenviar;

        String _query = "";
        String _queryinsert = "";
        String _queryupdate = "";
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _rs = null;
    }

}

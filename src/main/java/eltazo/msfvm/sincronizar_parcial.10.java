package eltazo.msfvm;

import anywheresoftware.b4a.BA;

public class sincronizar_parcial extends android.app.Service {
    /**
     * Shared by every run of the service. This sub only ever adds 1 to it, just before queuing a
     * row, so each queued row gets the next id. For example, if it holds 5, the next row is stored
     * with id 6.
     */
    public static long _contadorsql_sp_id;
    static sincronizar_parcial mostCurrent;
    public static BA processBA;
    public starter _starter = null;
    public ut _ut = null;

    // Reads pending local records and queues an insert/update pair for each one into the
    // sql_sp batch, then hands the result over to DescargaParcialEjecutar.
    public static class ResumableSub_DescargaParcial9 extends anywheresoftware.b4a.BA.ResumableSub {

        String _query = "";
        String _queryinsert = "";
        String _queryupdate = "";
        Object _senderfilter = null;
        boolean _success = false;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs2 = null;
        boolean _hayregistrosporenviar;

        /**
         * Doubles each single quote so the value can sit inside a '...' SQL literal; for example,
         * O'Neil becomes O''Neil. A null value comes back unchanged.
         */
        private static String _escaparcomilla(String valor) {
            return valor == null ? null : valor.replace("'", "''");
        }

        /**
         * Each call runs states until it reaches a WaitFor or a return. The query-complete event
         * calls it again with result filled in. Every step below passes control by setting state
         * and breaking back into the loop.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            // The loop exits only through a return: the final state -1, a pending WaitFor, or the
            // error exits.
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            // State -1 is set only at the end of state 138. Any further call does
                            // nothing.
                            return;

                        case 0:
                            this.state = 1;
                            anywheresoftware.b4a.keywords.Common.LogImpl("8170524673","Sub DescargaParcial9",0);
                            _query = "";
                            _queryinsert = "";
                            _queryupdate = "";
                            // The break leaves the switch but not the while loop, so the state
                            // just assigned runs straight away.
                            if (true) break;

                        case 1:
                            this.state = 138;
                            // From here until state 133, an exception thrown in any state is
                            // caught below and sends control to the handler at 133 rather than up
                            // to the caller.
                            this.catchState = 133;
                            this.state = 3;
                            if (true) break;

                        case 3:
                            this.state = 4;
                            this.catchState = 133;
                            if (true) break;

                        case 4:
                            this.state = 45;
                            // Exactly one of the two counter tables is read. An empty
                            // agrupacion_alterna selects CONSECUTIVO; any other value selects
                            // CONSECUTIVO_ALTERNO. Both paths meet again at state 45.
                            if (mostCurrent._starter._globalcliente._agrupacion_alterna.equals("")) {
                                this.state = 6;
                            } else {
                                this.state = 26;
                            }
                            if (true) break;

                        case 6:
                            this.state = 7;
                            if (true) break;

                        case 7:
                            this.state = 24;
                            // CONSECUTIVO is read only if _hayregistrosporenviar is already true
                            // when this step is reached. Otherwise the flow goes straight to
                            // CIERRE_RUTA.
                            if (_hayregistrosporenviar) {
                                this.state = 9;
                            }
                            if (true) break;

                        case 9:
                            this.state = 10;
                            _query = "select * from CONSECUTIVO";
                            // The Null list means the query takes no bind parameters. The
                            // completion event is named from "CONSECUTIVO", which gives
                            // consecutivo_querycomplete below.
                            _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "CONSECUTIVO", _query, (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
                            // The sender filter ties the wait to this query only. Resumption
                            // happens in state 139, which stores Success and the cursor before
                            // going on to state 10.
                            anywheresoftware.b4a.keywords.Common.WaitFor("consecutivo_querycomplete", processBA, this, _senderfilter);
                            this.state = 139;
                            return;

                        case 10:
                            this.state = 23;
                            // A failed SELECT does not throw here. It comes back as _success false
                            // and is handled at state 18, outside the row loop.
                            if (_success) {
                                this.state = 12;
                            } else {
                                this.state = 18;
                            }
                            if (true) break;

                        case 12:
                            this.state = 13;
                            if (true) break;

                        case 13:
                            this.state = 16;
                            // Each row runs state 15, and state 15 returns here. When the cursor
                            // is used up, state 16 closes it.
                            if (_rs.NextRow()) {
                                this.state = 15;
                            }
                            if (true) break;

                        case 15:
                            this.state = 13;
                            _queryinsert = "";
                            _queryupdate = "";
                            // Each row produces two statements for the same record. The first is
                            // an insert with every column. The second is an update keyed on HHID,
                            // COD_CIA and RUTA.
                            _queryinsert = _queryinsert+"Insert into CONSECUTIVO (HHID,COD_CIA,RUTA,NUM_PED,NUM_RECIBO,NUM_FACTURA,NUM_DEVOLUCION_SOLICITUD,NUM_DEVOLUCION_APLICADA,NUM_INVENTARIO_CLIENTE,NUM_GASTO_INTERNO,NUM_DEPOSITO,NO_CLIENTE,NUM_CIERRE,RURAL,CREDITO_CAJON,NUM_MOVIMIENTO_SOLICITUD,NUM_MOVIMIENTO_APLICADO,TIPO_CAMBIO,NUM_FACTURA_CREDITO,NUM_TRAMITE,BODEGA,COD_ART_NUEVO,DGTNumFac,DGTNumNC,DGTNumND,DGTNumTiq)";
                            _queryinsert = _queryinsert+"Values ";
                            _queryinsert = _queryinsert+"( ";
                            _queryinsert = _queryinsert+"   '"+_escaparcomilla(_rs.GetString("HHID"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_PED"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_RECIBO"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_FACTURA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_DEVOLUCION_SOLICITUD"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_DEVOLUCION_APLICADA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_INVENTARIO_CLIENTE"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_GASTO_INTERNO"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_DEPOSITO"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NO_CLIENTE"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_CIERRE"))+"' ";
                            // RURAL, CREDITO_CAJON and TIPO_CAMBIO are numeric, so they are
                            // written without quotes. The other values are quoted and escaped.
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("RURAL"))+"  ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CREDITO_CAJON"))+"  ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_MOVIMIENTO_SOLICITUD"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_MOVIMIENTO_APLICADO"))+"' ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TIPO_CAMBIO"))+"  ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_FACTURA_CREDITO"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_TRAMITE"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("BODEGA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("COD_ART_NUEVO"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("DGTNumFac"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("DGTNumNC"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("DGTNumND"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("DGTNumTiq"))+"' ";
                            _queryinsert = _queryinsert+"  ) ";
                            // RURAL, CREDITO_CAJON, TIPO_CAMBIO and BODEGA appear only in the
                            // insert. The update leaves them as they are, and it does not change
                            // the key columns in its WHERE clause.
                            _queryupdate = _queryupdate+"Update CONSECUTIVO ";
                            _queryupdate = _queryupdate+"Set ";
                            _queryupdate = _queryupdate+"   NUM_PED = '"+_escaparcomilla(_rs.GetString("NUM_PED"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_RECIBO = '"+_escaparcomilla(_rs.GetString("NUM_RECIBO"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_FACTURA = '"+_escaparcomilla(_rs.GetString("NUM_FACTURA"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_DEVOLUCION_SOLICITUD = '"+_escaparcomilla(_rs.GetString("NUM_DEVOLUCION_SOLICITUD"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_DEVOLUCION_APLICADA = '"+_escaparcomilla(_rs.GetString("NUM_DEVOLUCION_APLICADA"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_INVENTARIO_CLIENTE = '"+_escaparcomilla(_rs.GetString("NUM_INVENTARIO_CLIENTE"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_GASTO_INTERNO = '"+_escaparcomilla(_rs.GetString("NUM_GASTO_INTERNO"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_DEPOSITO = '"+_escaparcomilla(_rs.GetString("NUM_DEPOSITO"))+"' ";
                            _queryupdate = _queryupdate+"  ,NO_CLIENTE = '"+_escaparcomilla(_rs.GetString("NO_CLIENTE"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_escaparcomilla(_rs.GetString("NUM_CIERRE"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_MOVIMIENTO_SOLICITUD = '"+_escaparcomilla(_rs.GetString("NUM_MOVIMIENTO_SOLICITUD"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_MOVIMIENTO_APLICADO = '"+_escaparcomilla(_rs.GetString("NUM_MOVIMIENTO_APLICADO"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_FACTURA_CREDITO = '"+_escaparcomilla(_rs.GetString("NUM_FACTURA_CREDITO"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_TRAMITE = '"+_escaparcomilla(_rs.GetString("NUM_TRAMITE"))+"' ";
                            _queryupdate = _queryupdate+"  ,COD_ART_NUEVO = '"+_escaparcomilla(_rs.GetString("COD_ART_NUEVO"))+"' ";
                            _queryupdate = _queryupdate+"  ,DGTNumFac = '"+_escaparcomilla(_rs.GetString("DGTNumFac"))+"' ";
                            _queryupdate = _queryupdate+"  ,DGTNumNC = '"+_escaparcomilla(_rs.GetString("DGTNumNC"))+"' ";
                            _queryupdate = _queryupdate+"  ,DGTNumND = '"+_escaparcomilla(_rs.GetString("DGTNumND"))+"' ";
                            _queryupdate = _queryupdate+"  ,DGTNumTiq = '"+_escaparcomilla(_rs.GetString("DGTNumTiq"))+"' ";
                            // The update's key must match the insert's leading columns. If the key
                            // columns change, keep the WHERE clause and the insert in step.
                            _queryupdate = _queryupdate+"Where HHID = '"+_escaparcomilla(_rs.GetString("HHID"))+"' ";
                            _queryupdate = _queryupdate+"  and COD_CIA = '"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryupdate = _queryupdate+"  and RUTA = '"+_escaparcomilla(_rs.GetString("RUTA"))+"'";
                            // The id is bumped before the row is queued, so no two rows from this
                            // process share an id.
                            _contadorsql_sp_id = _contadorsql_sp_id+1;
                            // AddNonQueryToBatch only queues the row in the sql_sp batch. Nothing
                            // is written until that batch is executed. The statement text is
                            // stored as data in cInsert and cUpdate; it is not run here.
                            mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
                            // At least one row was queued, so DescargaParcialEjecutar is told
                            // there is something to send.
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
                            if (true) break;

                        case 16:
                            this.state = 23;
                            // The cursor is closed only after all rows are read. The next query
                            // then replaces _rs.
                            _rs.Close();
                            if (true) break;

                        case 18:
                            this.state = 19;
                            if (true) break;

                        case 19:
                            this.state = 22;
                            // The message of the last recorded exception is passed together with
                            // the SQL text that failed. If the handler returns true, the whole sub
                            // stops at state 21. If it returns false, processing goes on with
                            // CIERRE_RUTA.
                            if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) {
                                this.state = 21;
                            }
                            if (true) break;

                        case 21:
                            this.state = 22;
                            // This return leaves without reaching state 138, so
                            // DescargaParcialEjecutar is not called on this path. Nothing resumes
                            // the sub afterwards, because no WaitFor is pending.
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
                            return;

                        case 22:
                            this.state = 23;
                            if (true) break;

                        case 23:
                            this.state = 24;
                            if (true) break;

                        case 24:
                            this.state = 45;
                            if (true) break;

                        case 26:
                            this.state = 27;
                            if (true) break;

                        case 27:
                            this.state = 44;
                            // As in the plain counter branch, CONSECUTIVO_ALTERNO is read only
                            // when the flag is already true.
                            if (_hayregistrosporenviar) {
                                this.state = 29;
                            }
                            if (true) break;

                        case 29:
                            this.state = 30;
                            _query = "select * from CONSECUTIVO_ALTERNO";
                            _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "CONSECUTIVO_ALTERNO", _query, (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
                            // This wait resumes at state 140, which fills _success and _rs and
                            // continues at state 30.
                            anywheresoftware.b4a.keywords.Common.WaitFor("consecutivo_alterno_querycomplete", processBA, this, _senderfilter);
                            this.state = 140;
                            return;

                        case 30:
                            this.state = 43;
                            if (_success) {
                                this.state = 32;
                            } else {
                                this.state = 38;
                            }
                            if (true) break;

                        case 32:
                            this.state = 33;
                            if (true) break;

                        case 33:
                            this.state = 36;
                            if (_rs.NextRow()) {
                                this.state = 35;
                            }
                            if (true) break;

                        case 35:
                            this.state = 33;
                            _queryinsert = "";
                            _queryupdate = "";
                            // This table adds AGRUPACION_ALTERNA and the company detail columns.
                            // Every column here is text, so each value is quoted.
                            _queryinsert = _queryinsert+"Insert into CONSECUTIVO_ALTERNO (HHID,COD_CIA,RUTA,AGRUPACION_ALTERNA,NUM_PED,NUM_RECIBO,NUM_FACTURA,NUM_DEVOLUCION_SOLICITUD,NUM_DEVOLUCION_APLICADA,NUM_INVENTARIO_CLIENTE,NUM_MOVIMIENTO_SOLICITUD,NUM_MOVIMIENTO_APLICADO,NOMBRE_CIA1,NOMBRE_CIA2,CEDULA_JURIDICA,DIRECCION_CIA1,DIRECCION_CIA2,TELEFONO_CIA,FAX_CIA,EMAIL,WEB,NUM_FACTURA_CREDITO,NUM_TRAMITE)";
                            _queryinsert = _queryinsert+"Values ";
                            _queryinsert = _queryinsert+"( ";
                            _queryinsert = _queryinsert+"   '"+_escaparcomilla(_rs.GetString("HHID"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_PED"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_RECIBO"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_FACTURA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_DEVOLUCION_SOLICITUD"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_DEVOLUCION_APLICADA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_INVENTARIO_CLIENTE"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_MOVIMIENTO_SOLICITUD"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_MOVIMIENTO_APLICADO"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NOMBRE_CIA1"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NOMBRE_CIA2"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("CEDULA_JURIDICA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("DIRECCION_CIA1"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("DIRECCION_CIA2"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("TELEFONO_CIA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("FAX_CIA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("EMAIL"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("WEB"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_FACTURA_CREDITO"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_TRAMITE"))+"' ";
                            _queryinsert = _queryinsert+"  ) ";
                            _queryupdate = _queryupdate+"Update CONSECUTIVO_ALTERNO ";
                            _queryupdate = _queryupdate+"Set ";
                            _queryupdate = _queryupdate+"   NUM_PED = '"+_escaparcomilla(_rs.GetString("NUM_PED"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_RECIBO = '"+_escaparcomilla(_rs.GetString("NUM_RECIBO"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_FACTURA = '"+_escaparcomilla(_rs.GetString("NUM_FACTURA"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_DEVOLUCION_SOLICITUD = '"+_escaparcomilla(_rs.GetString("NUM_DEVOLUCION_SOLICITUD"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_DEVOLUCION_APLICADA = '"+_escaparcomilla(_rs.GetString("NUM_DEVOLUCION_APLICADA"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_INVENTARIO_CLIENTE = '"+_escaparcomilla(_rs.GetString("NUM_INVENTARIO_CLIENTE"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_MOVIMIENTO_SOLICITUD = '"+_escaparcomilla(_rs.GetString("NUM_MOVIMIENTO_SOLICITUD"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_MOVIMIENTO_APLICADO = '"+_escaparcomilla(_rs.GetString("NUM_MOVIMIENTO_APLICADO"))+"' ";
                            _queryupdate = _queryupdate+"  ,NOMBRE_CIA1 = '"+_escaparcomilla(_rs.GetString("NOMBRE_CIA1"))+"' ";
                            _queryupdate = _queryupdate+"  ,NOMBRE_CIA2 = '"+_escaparcomilla(_rs.GetString("NOMBRE_CIA2"))+"' ";
                            _queryupdate = _queryupdate+"  ,CEDULA_JURIDICA = '"+_escaparcomilla(_rs.GetString("CEDULA_JURIDICA"))+"' ";
                            _queryupdate = _queryupdate+"  ,DIRECCION_CIA1 = '"+_escaparcomilla(_rs.GetString("DIRECCION_CIA1"))+"' ";
                            _queryupdate = _queryupdate+"  ,DIRECCION_CIA2 = '"+_escaparcomilla(_rs.GetString("DIRECCION_CIA2"))+"' ";
                            _queryupdate = _queryupdate+"  ,TELEFONO_CIA = '"+_escaparcomilla(_rs.GetString("TELEFONO_CIA"))+"' ";
                            _queryupdate = _queryupdate+"  ,FAX_CIA = '"+_escaparcomilla(_rs.GetString("FAX_CIA"))+"' ";
                            _queryupdate = _queryupdate+"  ,EMAIL = '"+_escaparcomilla(_rs.GetString("EMAIL"))+"' ";
                            _queryupdate = _queryupdate+"  ,WEB = '"+_escaparcomilla(_rs.GetString("WEB"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_FACTURA_CREDITO = '"+_escaparcomilla(_rs.GetString("NUM_FACTURA_CREDITO"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_TRAMITE = '"+_escaparcomilla(_rs.GetString("NUM_TRAMITE"))+"' ";
                            _queryupdate = _queryupdate+"Where HHID = '"+_escaparcomilla(_rs.GetString("HHID"))+"' ";
                            _queryupdate = _queryupdate+"  and COD_CIA = '"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryupdate = _queryupdate+"  and RUTA = '"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            // The alternate table's key has one more column than CONSECUTIVO:
                            // AGRUPACION_ALTERNA.
                            _queryupdate = _queryupdate+"  and AGRUPACION_ALTERNA = '"+_escaparcomilla(_rs.GetString("AGRUPACION_ALTERNA"))+"'";
                            _contadorsql_sp_id = _contadorsql_sp_id+1;
                            mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
                            if (true) break;

                        case 36:
                            this.state = 43;
                            _rs.Close();
                            if (true) break;

                        case 38:
                            this.state = 39;
                            if (true) break;

                        case 39:
                            this.state = 42;
                            // The error handling is the same as for CONSECUTIVO. A true result
                            // ends the sub without the DescargaParcialEjecutar call.
                            if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) {
                                this.state = 41;
                            }
                            if (true) break;

                        case 41:
                            this.state = 42;
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
                            return;

                        case 42:
                            this.state = 43;
                            if (true) break;

                        case 43:
                            this.state = 44;
                            if (true) break;

                        case 44:
                            this.state = 45;
                            if (true) break;

                        case 45:
                            this.state = 46;
                            // This step always runs, whichever counter branch was taken. Only rows
                            // with Enviado = 2 are picked up.
                            _query = "select * from CIERRE_RUTA where (Enviado = 2) ";
                            _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "CIERRE_RUTA", _query, (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
                            // This wait resumes at state 141, which puts the CIERRE_RUTA cursor in
                            // _rs.
                            anywheresoftware.b4a.keywords.Common.WaitFor("cierre_ruta_querycomplete", processBA, this, _senderfilter);
                            this.state = 141;
                            return;

                        case 46:
                            this.state = 83;
                            if (_success) {
                                this.state = 48;
                            } else {
                                this.state = 78;
                            }
                            if (true) break;

                        case 48:
                            this.state = 49;
                            if (true) break;

                        case 49:
                            this.state = 76;
                            // There are two cases. When no CIERRE_RUTA row has Enviado = 2, the
                            // route-close date is refreshed from the CONSECUTIVO rows (states 51
                            // to 69). Otherwise, each pending close is queued in full (states 71
                            // to 75).
                            if (_rs.getRowCount()==0) {
                                this.state = 51;
                            } else {
                                this.state = 71;
                            }
                            if (true) break;

                        case 51:
                            this.state = 52;
                            if (true) break;

                        case 52:
                            this.state = 69;
                            // The refresh happens only when something has already been queued in
                            // this run.
                            if (_hayregistrosporenviar) {
                                this.state = 54;
                            }
                            if (true) break;

                        case 54:
                            this.state = 55;
                            _query = "select * from CONSECUTIVO ";
                            // The CIERRE_RUTA cursor in _rs is still open during this query. For
                            // that reason the result is taken into _rs2 at state 142.
                            _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "CONSECUTIVO", _query, (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
                            anywheresoftware.b4a.keywords.Common.WaitFor("consecutivo_querycomplete", processBA, this, _senderfilter);
                            this.state = 142;
                            return;

                        case 55:
                            this.state = 68;
                            if (_success) {
                                this.state = 57;
                            } else {
                                this.state = 63;
                            }
                            if (true) break;

                        case 57:
                            this.state = 58;
                            if (true) break;

                        case 58:
                            this.state = 61;
                            // This loop reads _rs2, the CONSECUTIVO cursor, and not the
                            // CIERRE_RUTA cursor.
                            if (_rs2.NextRow()) {
                                this.state = 60;
                            }
                            if (true) break;

                        case 60:
                            this.state = 58;
                            _queryupdate = "";
                            _queryupdate = _queryupdate+"Update CIERRE_RUTA ";
                            _queryupdate = _queryupdate+"Set ";
                            // FECHA_CIERRE is set to the current device time. It is first
                            // formatted with the yyyy-MM-dd HH:mm:ss pattern and then passed
                            // through ut._to_date_db. No quotes are added here, so the text from
                            // _to_date_db goes into the statement as it is.
                            _queryupdate = _queryupdate+"   FECHA_CIERRE = "+mostCurrent._ut._to_date_db(processBA,mostCurrent._ut._formatticktofecha(processBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),"yyyy-MM-dd HH:mm:ss"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryupdate = _queryupdate+"Where HHID = '"+_escaparcomilla(_rs2.GetString("HHID"))+"' ";
                            _queryupdate = _queryupdate+"  and COD_CIA = '"+_escaparcomilla(_rs2.GetString("COD_CIA"))+"' ";
                            _queryupdate = _queryupdate+"  and RUTA = '"+_escaparcomilla(_rs2.GetString("RUTA"))+"' ";
                            // NUM_CIERRE is taken from the CONSECUTIVO row. The update therefore
                            // targets the close number that the counter table holds.
                            _queryupdate = _queryupdate+"  and NUM_CIERRE = '"+_escaparcomilla(_rs2.GetString("NUM_CIERRE"))+"'";
                            _contadorsql_sp_id = _contadorsql_sp_id+1;
                            // No insert is built on this path. The cInsert column receives the
                            // fixed text "INSERT COMODIN", and only cUpdate holds SQL.
                            mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)("INSERT COMODIN"),(Object)(_queryupdate)}));
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
                            if (true) break;

                        case 61:
                            this.state = 68;
                            // Only _rs2 is closed here. The empty CIERRE_RUTA cursor stays in _rs
                            // until state 76.
                            _rs2.Close();
                            if (true) break;

                        case 63:
                            this.state = 64;
                            if (true) break;

                        case 64:
                            this.state = 67;
                            if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) {
                                this.state = 66;
                            }
                            if (true) break;

                        case 66:
                            this.state = 67;
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
                            return;

                        case 67:
                            this.state = 68;
                            if (true) break;

                        case 68:
                            this.state = 69;
                            if (true) break;

                        case 69:
                            this.state = 76;
                            if (true) break;

                        case 71:
                            this.state = 72;
                            if (true) break;

                        case 72:
                            this.state = 75;
                            if (_rs.NextRow()) {
                                this.state = 74;
                            }
                            if (true) break;

                        case 74:
                            this.state = 72;
                            _queryinsert = "";
                            _queryupdate = "";
                            _queryinsert = _queryinsert+"Insert into CIERRE_RUTA (HHID,COD_CIA,RUTA,NUM_CIERRE,FECHA_CIERRE,ESTADO,NUM_PLACA,KILOMETRAJE_INICIAL,KILOMETRAJE_FINAL)";
                            _queryinsert = _queryinsert+"Values ";
                            _queryinsert = _queryinsert+"( ";
                            _queryinsert = _queryinsert+"   '"+_escaparcomilla(_rs.GetString("HHID"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_CIERRE"))+"' ";
                            // Date columns go through ut._to_date_db with the stored text and
                            // carry no quotes of their own. This differs from the quoted text
                            // columns around them.
                            _queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_CIERRE"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("ESTADO"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_PLACA"))+"' ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("KILOMETRAJE_INICIAL"))+"  ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("KILOMETRAJE_FINAL"))+"  ";
                            _queryinsert = _queryinsert+"  ) ";
                            _queryupdate = _queryupdate+"Update CIERRE_RUTA ";
                            _queryupdate = _queryupdate+"Set ";
                            // The update repeats the insert's non-key values and is keyed on HHID,
                            // COD_CIA, RUTA and NUM_CIERRE.
                            _queryupdate = _queryupdate+"   FECHA_CIERRE = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_CIERRE"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryupdate = _queryupdate+"  ,ESTADO = '"+_escaparcomilla(_rs.GetString("ESTADO"))+"' ";
                            _queryupdate = _queryupdate+"  ,NUM_PLACA = '"+_escaparcomilla(_rs.GetString("NUM_PLACA"))+"' ";
                            _queryupdate = _queryupdate+"  ,KILOMETRAJE_INICIAL = "+BA.NumberToString(_rs.GetInt("KILOMETRAJE_INICIAL"))+"  ";
                            _queryupdate = _queryupdate+"  ,KILOMETRAJE_FINAL = "+BA.NumberToString(_rs.GetInt("KILOMETRAJE_FINAL"))+"  ";
                            _queryupdate = _queryupdate+"Where HHID = '"+_escaparcomilla(_rs.GetString("HHID"))+"' ";
                            _queryupdate = _queryupdate+"  and COD_CIA = '"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryupdate = _queryupdate+"  and RUTA = '"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            _queryupdate = _queryupdate+"  and NUM_CIERRE = '"+_escaparcomilla(_rs.GetString("NUM_CIERRE"))+"' ";
                            _contadorsql_sp_id = _contadorsql_sp_id+1;
                            mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
                            if (true) break;

                        case 75:
                            this.state = 76;
                            if (true) break;

                        case 76:
                            this.state = 83;
                            // Both branches of the row-count check end here. The CIERRE_RUTA
                            // cursor is closed on either path.
                            _rs.Close();
                            if (true) break;

                        case 78:
                            this.state = 79;
                            if (true) break;

                        case 79:
                            this.state = 82;
                            // A true result from the error handler stops the sub here. A false
                            // result goes on to the GPS tables.
                            if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) {
                                this.state = 81;
                            }
                            if (true) break;

                        case 81:
                            this.state = 82;
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
                            return;

                        case 82:
                            this.state = 83;
                            if (true) break;

                        case 83:
                            this.state = 100;
                            // GPS_MOVIMIENTOS is read only when route supervision is turned on.
                            // Otherwise the flow skips to state 100.
                            if (mostCurrent._starter._globalparametros._usar_supervision_rutas) {
                                this.state = 85;
                            }
                            if (true) break;

                        case 85:
                            this.state = 86;
                            // As with CIERRE_RUTA, only rows with Enviado = 2 are queued. This
                            // wait resumes at state 143.
                            _query = "select * from GPS_MOVIMIENTOS where (Enviado = 2) ";
                            _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "GPS_MOVIMIENTOS", _query, (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
                            anywheresoftware.b4a.keywords.Common.WaitFor("gps_movimientos_querycomplete", processBA, this, _senderfilter);
                            this.state = 143;
                            return;

                        case 86:
                            this.state = 99;
                            if (_success) {
                                this.state = 88;
                            } else {
                                this.state = 94;
                            }
                            if (true) break;

                        case 88:
                            this.state = 89;
                            if (true) break;

                        case 89:
                            this.state = 92;
                            if (_rs.NextRow()) {
                                this.state = 91;
                            }
                            if (true) break;

                        case 91:
                            this.state = 89;
                            _queryinsert = "";
                            _queryupdate = "";
                            // The insert covers all fourteen columns. ENVIADO is copied as read,
                            // so queued rows carry the value 2 chosen by the filter.
                            _queryinsert = _queryinsert+"Insert into GPS_MOVIMIENTOS (COD_CIA,RUTA,NO_CLIENTE,TIPO_DOC,NUM_DOC,MONTO,FECHA_INI,FECHA_FIN,LATITUD,LONGITUD,FECHA_UTC,ENVIADO,KILOMETROS,HHID)";
                            _queryinsert = _queryinsert+"Values ";
                            _queryinsert = _queryinsert+"( ";
                            _queryinsert = _queryinsert+"   '"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NO_CLIENTE"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("TIPO_DOC"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NUM_DOC"))+"' ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
                            _queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_INI"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_FIN"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("LATITUD"))+"  ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("LONGITUD"))+"  ";
                            _queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_UTC"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("KILOMETROS"))+"  ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("HHID"))+"' ";
                            _queryinsert = _queryinsert+"  ) ";
                            _queryupdate = _queryupdate+"Update GPS_MOVIMIENTOS ";
                            _queryupdate = _queryupdate+"Set ";
                            // Only MONTO, ENVIADO and KILOMETROS are updated. Every other column
                            // is part of the match in the WHERE clause.
                            _queryupdate = _queryupdate+"   MONTO = "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
                            _queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
                            _queryupdate = _queryupdate+"  ,KILOMETROS = "+BA.NumberToString(_rs.GetDouble("KILOMETROS"))+"  ";
                            _queryupdate = _queryupdate+"Where COD_CIA = '"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryupdate = _queryupdate+"  and RUTA = '"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            _queryupdate = _queryupdate+"  and HHID = '"+_escaparcomilla(_rs.GetString("HHID"))+"' ";
                            _queryupdate = _queryupdate+"  and NO_CLIENTE = '"+_escaparcomilla(_rs.GetString("NO_CLIENTE"))+"' ";
                            _queryupdate = _queryupdate+"  and TIPO_DOC = '"+_escaparcomilla(_rs.GetString("TIPO_DOC"))+"' ";
                            _queryupdate = _queryupdate+"  and NUM_DOC = '"+_escaparcomilla(_rs.GetString("NUM_DOC"))+"' ";
                            // The WHERE clause matches on the dates and coordinates formatted
                            // exactly as in the insert. Both statements must use the same
                            // formatting calls.
                            _queryupdate = _queryupdate+"  and FECHA_INI = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_INI"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryupdate = _queryupdate+"  and FECHA_FIN = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_FIN"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryupdate = _queryupdate+"  and LATITUD = "+BA.NumberToString(_rs.GetDouble("LATITUD"))+"  ";
                            _queryupdate = _queryupdate+"  and LONGITUD = "+BA.NumberToString(_rs.GetDouble("LONGITUD"))+"  ";
                            _queryupdate = _queryupdate+"  and FECHA_UTC = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_UTC"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _contadorsql_sp_id = _contadorsql_sp_id+1;
                            mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
                            if (true) break;

                        case 92:
                            this.state = 99;
                            _rs.Close();
                            if (true) break;

                        case 94:
                            this.state = 95;
                            if (true) break;

                        case 95:
                            this.state = 98;
                            if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) {
                                this.state = 97;
                            }
                            if (true) break;

                        case 97:
                            this.state = 98;
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
                            return;

                        case 98:
                            this.state = 99;
                            if (true) break;

                        case 99:
                            this.state = 100;
                            if (true) break;

                        case 100:
                            this.state = 117;
                            // This uses the same supervision flag as the step above, so the two
                            // GPS tables are either both read or both skipped.
                            if (mostCurrent._starter._globalparametros._usar_supervision_rutas) {
                                this.state = 102;
                            }
                            if (true) break;

                        case 102:
                            this.state = 103;
                            // Only rows with Enviado = 2 are queued. This wait resumes at state
                            // 144.
                            _query = "select * from GPS_TRACKING_HH where (Enviado = 2) ";
                            _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "GPS_TRACKING_HH", _query, (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
                            anywheresoftware.b4a.keywords.Common.WaitFor("gps_tracking_hh_querycomplete", processBA, this, _senderfilter);
                            this.state = 144;
                            return;

                        case 103:
                            this.state = 116;
                            if (_success) {
                                this.state = 105;
                            } else {
                                this.state = 111;
                            }
                            if (true) break;

                        case 105:
                            this.state = 106;
                            if (true) break;

                        case 106:
                            this.state = 109;
                            if (_rs.NextRow()) {
                                this.state = 108;
                            }
                            if (true) break;

                        case 108:
                            this.state = 106;
                            _queryinsert = "";
                            _queryupdate = "";
                            _queryinsert = _queryinsert+"Insert into GPS_TRACKING_HH (COD_CIA,RUTA,FECHA_SIS,LATITUD,LONGITUD,FECHA_UTC,DATO_CORRECTO,ENVIADO,KILOMETROS,SPEED,GDOP,HDOP,VDOP,HHID)";
                            _queryinsert = _queryinsert+"Values ";
                            _queryinsert = _queryinsert+"( ";
                            _queryinsert = _queryinsert+"   '"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            _queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_SIS"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("LATITUD"))+"  ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("LONGITUD"))+"  ";
                            _queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_UTC"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("DATO_CORRECTO"))+"' ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("KILOMETROS"))+"  ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SPEED"))+"  ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("GDOP"))+"  ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("HDOP"))+"  ";
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("VDOP"))+"  ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("HHID"))+"' ";
                            _queryinsert = _queryinsert+"  ) ";
                            _queryupdate = _queryupdate+"Update GPS_TRACKING_HH ";
                            _queryupdate = _queryupdate+"Set ";
                            // The update sets ENVIADO, KILOMETROS and the speed and precision
                            // values. It matches on company, route, HHID, the two timestamps, the
                            // coordinates and DATO_CORRECTO.
                            _queryupdate = _queryupdate+"   ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
                            _queryupdate = _queryupdate+"  ,KILOMETROS = "+BA.NumberToString(_rs.GetDouble("KILOMETROS"))+"  ";
                            _queryupdate = _queryupdate+"  ,SPEED = "+BA.NumberToString(_rs.GetDouble("SPEED"))+"  ";
                            _queryupdate = _queryupdate+"  ,GDOP = "+BA.NumberToString(_rs.GetDouble("GDOP"))+"  ";
                            _queryupdate = _queryupdate+"  ,HDOP = "+BA.NumberToString(_rs.GetDouble("HDOP"))+"  ";
                            _queryupdate = _queryupdate+"  ,VDOP = "+BA.NumberToString(_rs.GetDouble("VDOP"))+"  ";
                            _queryupdate = _queryupdate+"Where COD_CIA = '"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryupdate = _queryupdate+"  and RUTA = '"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            _queryupdate = _queryupdate+"  and HHID = '"+_escaparcomilla(_rs.GetString("HHID"))+"' ";
                            _queryupdate = _queryupdate+"  and FECHA_SIS = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_SIS"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryupdate = _queryupdate+"  and LATITUD = "+BA.NumberToString(_rs.GetDouble("LATITUD"))+"  ";
                            _queryupdate = _queryupdate+"  and LONGITUD = "+BA.NumberToString(_rs.GetDouble("LONGITUD"))+"  ";
                            _queryupdate = _queryupdate+"  and FECHA_UTC = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_UTC"),anywheresoftware.b4a.keywords.Common.True)+" ";
                            _queryupdate = _queryupdate+"  and DATO_CORRECTO = '"+_escaparcomilla(_rs.GetString("DATO_CORRECTO"))+"' ";
                            _contadorsql_sp_id = _contadorsql_sp_id+1;
                            mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
                            if (true) break;

                        case 109:
                            this.state = 116;
                            _rs.Close();
                            if (true) break;

                        case 111:
                            this.state = 112;
                            if (true) break;

                        case 112:
                            this.state = 115;
                            if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) {
                                this.state = 114;
                            }
                            if (true) break;

                        case 114:
                            this.state = 115;
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
                            return;

                        case 115:
                            this.state = 116;
                            if (true) break;

                        case 116:
                            this.state = 117;
                            if (true) break;

                        case 117:
                            this.state = 118;
                            // This step always runs, regardless of the supervision flag. It
                            // resumes at state 145.
                            _query = "select * from CLIENTES_ACTIVIDAD_ECONOMICA where (Enviado = 2) ";
                            _senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "CLIENTES_ACTIVIDAD_ECONOMICA", _query, (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
                            anywheresoftware.b4a.keywords.Common.WaitFor("clientes_actividad_economica_querycomplete", processBA, this, _senderfilter);
                            this.state = 145;
                            return;

                        case 118:
                            this.state = 131;
                            if (_success) {
                                this.state = 120;
                            } else {
                                this.state = 126;
                            }
                            if (true) break;

                        case 120:
                            this.state = 121;
                            if (true) break;

                        case 121:
                            this.state = 124;
                            if (_rs.NextRow()) {
                                this.state = 123;
                            }
                            if (true) break;

                        case 123:
                            this.state = 121;
                            _queryinsert = "";
                            _queryupdate = "";
                            // DEFAULT is a reserved word in SQL, so it is bracketed in the
                            // statement text. The cursor lookup below uses the bare name.
                            _queryinsert = _queryinsert+"Insert into CLIENTES_ACTIVIDAD_ECONOMICA (COD_CIA, RUTA, NO_CLIENTE, CODIGO_ACTIVIDAD_ECONOMICA, LETRA, [DEFAULT])";
                            _queryinsert = _queryinsert+"Values ";
                            _queryinsert = _queryinsert+"( ";
                            _queryinsert = _queryinsert+"   '"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("NO_CLIENTE"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+"' ";
                            _queryinsert = _queryinsert+"  ,'"+_escaparcomilla(_rs.GetString("LETRA"))+"' ";
                            // DEFAULT is read as a double and written unquoted, both in the insert
                            // and in the update.
                            _queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DEFAULT"))+"  ";
                            _queryinsert = _queryinsert+"  ) ";
                            _queryupdate = _queryupdate+"Update CLIENTES_ACTIVIDAD_ECONOMICA ";
                            _queryupdate = _queryupdate+"Set ";
                            _queryupdate = _queryupdate+"   [DEFAULT] = "+BA.NumberToString(_rs.GetDouble("DEFAULT"))+"  ";
                            _queryupdate = _queryupdate+"Where COD_CIA = '"+_escaparcomilla(_rs.GetString("COD_CIA"))+"' ";
                            _queryupdate = _queryupdate+"  and RUTA = '"+_escaparcomilla(_rs.GetString("RUTA"))+"' ";
                            _queryupdate = _queryupdate+"  and NO_CLIENTE = '"+_escaparcomilla(_rs.GetString("NO_CLIENTE"))+"' ";
                            _queryupdate = _queryupdate+"  and CODIGO_ACTIVIDAD_ECONOMICA = '"+_escaparcomilla(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+"' ";
                            // The update changes only [DEFAULT]. It is keyed on company, route,
                            // client, activity code and LETRA.
                            _queryupdate = _queryupdate+"  and LETRA = '"+_escaparcomilla(_rs.GetString("LETRA"))+"' ";
                            _contadorsql_sp_id = _contadorsql_sp_id+1;
                            mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
                            if (true) break;

                        case 124:
                            this.state = 131;
                            _rs.Close();
                            if (true) break;

                        case 126:
                            this.state = 127;
                            if (true) break;

                        case 127:
                            this.state = 130;
                            // Even for the last table, a true result ends the sub without calling
                            // DescargaParcialEjecutar.
                            if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) {
                                this.state = 129;
                            }
                            if (true) break;

                        case 129:
                            this.state = 130;
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
                            return;

                        case 130:
                            this.state = 131;
                            if (true) break;

                        case 131:
                            this.state = 138;
                            if (true) break;

                        case 133:
                            this.state = 134;
                            // Once inside the handler, catchState is cleared. An exception thrown
                            // while handling the error is rethrown instead of coming back to state
                            // 133.
                            this.catchState = 0;
                            if (true) break;

                        case 134:
                            this.state = 137;
                            // _query holds the last SQL text that was assigned, which may not be
                            // the statement that threw. The handler receives it together with the
                            // exception message.
                            if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) {
                                this.state = 136;
                            }
                            if (true) break;

                        case 136:
                            this.state = 137;
                            _hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
                            // Like the per-table error exits, this return skips state 138, so
                            // DescargaParcialEjecutar is not called.
                            return;

                        case 137:
                            this.state = 138;
                            if (true) break;

                        case 138:
                            // Normal completion and a handled error that returns false both arrive
                            // here. The state becomes -1 first, so the loop ends on the next pass.
                            this.state = -1;
                            this.catchState = 0;
                            // CallSubDelayed2 runs DescargaParcialEjecutar after this call has
                            // returned. It passes true only when at least one row was queued in
                            // this run or the flag was already true.
                            anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA, getObject(), "DescargaParcialEjecutar", _hayregistrosporenviar);
                            if (true) break;

                        // Resumed after the matching asynchronous query has completed.
                        case 139:
                            this.state = 10;
                            // For every resume state, result[0] is the query's Success flag and
                            // result[1] is its cursor.
                            _success = (Boolean) result[0];
                            _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                            if (true) break;

                        case 140:
                            this.state = 30;
                            _success = (Boolean) result[0];
                            _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                            if (true) break;

                        case 141:
                            this.state = 46;
                            _success = (Boolean) result[0];
                            _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                            if (true) break;

                        case 142:
                            this.state = 55;
                            _success = (Boolean) result[0];
                            // This is the only resume that writes _rs2. _rs still holds the
                            // CIERRE_RUTA cursor that state 76 closes.
                            _rs2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                            if (true) break;

                        case 143:
                            this.state = 86;
                            _success = (Boolean) result[0];
                            _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                            if (true) break;

                        case 144:
                            this.state = 103;
                            _success = (Boolean) result[0];
                            _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                            if (true) break;

                        case 145:
                            this.state = 118;
                            _success = (Boolean) result[0];
                            _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                            if (true) break;

                        default:
                            if (true) break;
                    }
                } catch (Exception e) {
                    // catchState is 0 outside the guarded block and inside the handler. In those
                    // cases the exception goes to the caller.
                    if (catchState == 0) {
                        throw e;
                    }
                    // The exception is recorded so that LastException in state 134 can read its
                    // message. The loop then continues at the handler state.
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }
}

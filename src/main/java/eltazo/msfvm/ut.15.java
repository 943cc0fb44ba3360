package eltazo.msfvm;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;

public class ut
{
	private static ut mostCurrent = new ut();

	// Splits an order by warehouse and/or storage type into the *_SPLIT tables.
	// Returns "" on success, otherwise the error text of the failing query.
	public static String _pedidos_split_bodega_almacenamiento(BA ba, String _numpedido) throws Exception{ 
		String _resutul = "";
		// This is the base for the queue IDs. Each queued row adds 1 first, so with a start value
		// N the three deletes get IDs N+1, N+2 and N+3 and do not collide within one call.
		long _verificarquery = DateTime.getNow();
		String instruccion;
		// Order number with quotes escaped for use inside SQL literals
		String numPedidoSql = Common.SmartStringFormatter("",_numpedido).replace("'", "''");
		
		// Returns early only when both split flags are off, and then the split tables are left as
		// they are.
		if (mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos == false) {
			if (mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos == false) {
				return "";
			}
		}
		
		// Old splits of this order are removed first, so running again replaces them instead of
		// adding copies.
		instruccion = "delete from PEDIDOS_ENC_SPLIT where NUM_PED = '"+ numPedidoSql + "'" ;
		
		_resutul = _ejecutarquery(ba,instruccion);
		
		// Each delete is also queued in ACTUALIZACION_DATOS_HH so it is replayed on the server
		if (_resutul.equals(""))	 
		{
			_verificarquery += 1 ;
			// The delete text is quoted a second time because it becomes a literal inside this
			// insert. A quote that was doubled for the delete is therefore stored doubled once,
			// and the stored statement replays unchanged. The row is queued as PENDIENTE with
			// ENVIADO 0 and no apply date. Only the three deletes are queued here, never the split
			// inserts.
			_resutul = _ejecutarquery(ba,
					"INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) "
							+ "VALUES(" +
														BA.NumberToString(_verificarquery)+
														",'" +mostCurrent._starter._globalruta+"'"
														+",'" + (instruccion.replace("'", "''")) +
														"','" + mostCurrent._config._globalusuariohh +"'"																	 
														+ ",'" +
														(_formatticktofecha(ba,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+
														"','PENDIENTE',NULL,0) "));
		}
		
		// Each step runs only while every earlier step returned "", so the first error stops the
		// chain and is the value returned.
		if (_resutul.equals(""))	 
		{
			instruccion = "delete from PEDIDOS_DET_SPLIT where NUM_PED = '"+ numPedidoSql + "'" ;
			_resutul = _ejecutarquery(ba,instruccion);
			
			if (_resutul.equals(""))	 
			{
				_verificarquery += 1 ;
				_resutul = _ejecutarquery(ba,
						"INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) "
								+ "VALUES(" +
															BA.NumberToString(_verificarquery)+
															",'" +mostCurrent._starter._globalruta+"'"
															+",'" + (instruccion.replace("'", "''")) +
															"','" + mostCurrent._config._globalusuariohh +"'"																	 
															+ ",'" +
															(_formatticktofecha(ba,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+
															"','PENDIENTE',NULL,0) "));
			}
		}
		
		if (_resutul.equals(""))	 
		{
			instruccion = "delete from PEDIDOS_DET_PROMOCION_SPLIT where NUM_PED = '"+ numPedidoSql + "'" ;
			_resutul = _ejecutarquery(ba,instruccion);
			
			if (_resutul.equals(""))	 
			{
				_verificarquery += 1 ;
				_resutul = _ejecutarquery(ba,
						"INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) "
								+ "VALUES(" +
															BA.NumberToString(_verificarquery)+
															",'" +mostCurrent._starter._globalruta+"'"
															+",'" + (instruccion.replace("'", "''")) +
															"','" + mostCurrent._config._globalusuariohh +"'"																	 
															+ ",'" +
															(_formatticktofecha(ba,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+
															"','PENDIENTE',NULL,0) "));
			}
		}
		
		if (_resutul.equals(""))	
		{
			String bodegaColumns = ", ba.BODEGA";
			String almacenColumns = ", A.TIPO_ALMACENAMIENTO_PRODUCTO";
			String almacenExpr = "IFNULL(A.TIPO_ALMACENAMIENTO_PRODUCTO, '-')";
			// Numbers each distinct warehouse of an order in BODEGA order and appends that number
			// to the order number, so warehouses B1 and B2 of order 100 give 100_1 and 100_2. The
			// CTE scans every order, and the outer WHERE narrows the result to this one.
			String cteContadorBodega = " \n" +
										"\t\t\t\t\t\t\twith contBodega as\n" +
										"\t\t\t\t\t\t\t(\n" +
										"\t\t\t\t\t\t\t    SELECT \n" +
										"\t\t\t\t\t\t\t        PE.COD_CIA, PE.RUTA, PE.NUM_PED, BA.BODEGA, PE.NUM_PED || '_' || ROW_NUMBER() OVER (PARTITION BY PE.NUM_PED ORDER BY BA.BODEGA) AS NUM_PED_SPLIT\n" +
										"\t\t\t\t\t\t\t    FROM PEDIDOS_ENC PE\n" +
										"\t\t\t\t\t\t\t    INNER JOIN PEDIDOS_DET PD\n" +
										"\t\t\t\t\t\t\t        ON PD.COD_CIA = PE.COD_CIA\n" +
										"\t\t\t\t\t\t\t        AND PD.RUTA = PE.RUTA\n" +
										"\t\t\t\t\t\t\t        AND PD.NUM_PED = PE.NUM_PED\n" +
										"\t\t\t\t\t\t\t    LEFT OUTER JOIN BODEGAS_ARTICULOS BA\n" +
										"\t\t\t\t\t\t\t        ON PD.COD_CIA = BA.COD_CIA\n" +
										"\t\t\t\t\t\t\t        AND PD.COD_ART = BA.COD_ART\n" +
										"\t\t\t\t\t\t\t    GROUP BY PE.COD_CIA, PE.RUTA, PE.NUM_PED, BA.BODEGA\n" +
										"\t\t\t\t\t\t\t)\n" +
										"\t\t\t\t";
			
			// Same numbering, by storage type. The inner join to ARTICULOS leaves out articles
			// that have no ARTICULOS row.
			String cteContadorAlmacen = " \n" +
										"\t\t\t\t\t\t\twith contAlmacenamiento as\n" +
										"\t\t\t\t\t\t\t(\n" +
										"\t\t\t\t\t\t\t    SELECT \n" +
										"\t\t\t\t\t\t\t        PE.COD_CIA, PE.RUTA, PE.NUM_PED, A.TIPO_ALMACENAMIENTO_PRODUCTO, PE.NUM_PED || '_' || ROW_NUMBER() OVER (PARTITION BY PE.NUM_PED ORDER BY A.TIPO_ALMACENAMIENTO_PRODUCTO) AS NUM_PED_SPLIT\n" +
										"\t\t\t\t\t\t\t     FROM PEDIDOS_ENC PE\n" +
										"\t\t\t\t\t\t\t    INNER JOIN PEDIDOS_DET PD\n" +
										"\t\t\t\t\t\t\t       ON PD.COD_CIA = PE.COD_CIA\n" +
										"\t\t\t\t\t\t\t      AND PD.RUTA = PE.RUTA\n" +
										"\t\t\t\t\t\t\t      AND PD.NUM_PED = PE.NUM_PED\n" +
										"\t\t\t\t\t            INNER JOIN ARTICULOS A\n" +
										"\t\t\t\t\t\t\t\t   ON PD.COD_CIA = A.COD_CIA\n" +
										"\t\t\t\t\t\t\t\t  And PD.COD_ART = A.COD_ART\n" +
										"\t\t\t\t\t\t\t    GROUP BY PE.COD_CIA, PE.RUTA, PE.NUM_PED, A.TIPO_ALMACENAMIENTO_PRODUCTO\n" +
										"\t\t\t\t\t\t\t)\n" +
										"\t\t\t\t";

			String cteContadorSelect = "";
			String cteContadorSelectBodega = "";			
			
			if (mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos)
			{	
				cteContadorSelectBodega = cteContadorBodega;
			}

			if (mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos)
			{	
				// Only the CTEs whose flag is set are prepended, because the main query joins only
				// those.
				cteContadorSelect = cteContadorSelectBodega + cteContadorAlmacen;
			}
			else
			{
				cteContadorSelect =  cteContadorSelectBodega;
			}
			
			if (_resutul.equals(""))	
			{
				// Writes one row per article and split group. A dimension whose flag is off is
				// written as '-', so BODEGA and TIPO_ALMACENAMIENTO_PRODUCTO are never NULL here.
				// Repeated lines of the same article collapse into one row that keeps their
				// highest ConteoModificaciones.
				instruccion = cteContadorSelect + 
							  " \n" +
							  "\t\t\t\t\t\tinsert into PEDIDOS_DET_SPLIT\n" +
							  "\t\t\t\t\t\t(\n" +
							  "\t\t\t\t\t\t\t COD_CIA\n" +
							  "\t\t\t\t\t\t\t,RUTA\n" +
							  "\t\t\t\t\t\t\t,NUM_PED\n" +
							  "\t\t\t\t\t\t\t,BODEGA\n" +
							  "\t\t\t\t\t\t\t,TIPO_ALMACENAMIENTO_PRODUCTO\n" +
							  "\t\t\t\t\t\t\t,COD_ART\n" +
							  "\t\t\t\t\t\t\t,ENVIADO\n" +
							  "\t\t\t\t\t\t\t,NUM_CIERRE\n" +
							  "\t\t\t\t\t\t\t,PROCESADO_CONECTOR\n" +
							  "\t\t\t\t\t\t\t,ConteoModificaciones\n" +
							  "\t\t\t\t\t\t\t,NUM_PED_SPLIT\n" +
							  "\t\t\t\t\t\t)\n" +
							  "\t\t\t\t\t\tSELECT \n" +
							  "\t\t\t\t\t\t    PE.COD_CIA,\n" +
							  "\t\t\t\t\t\t    PE.RUTA,\n" +
							  "\t\t\t\t\t\t    PE.NUM_PED,\n" +
							  "\t\t\t\t\t\t\t" +
							  (Common.SmartStringFormatter("",mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos?"IFNULL(BA.BODEGA, '-')":"'-'")) +" AS BODEGA,\n" +
							  "\t\t\t\t\t\t\t" +							  
							  (Common.SmartStringFormatter("",mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos?"IFNULL(A.TIPO_ALMACENAMIENTO_PRODUCTO, '-')":"'-'"))+" AS TIPO_ALMACENAMIENTO_PRODUCTO,\n" +
							  "\t\t\t\t\t\t    PD.COD_ART As COD_ART,\n" +
							  "\t\t\t\t\t\t    0 As ENVIADO,\n" +
							  "\t\t\t\t\t\t    Null As NUM_CIERRE,\n" +
							  "\t\t\t\t\t\t    Null As PROCESADO_CONECTOR,\n" +
							  "\t\t\t\t\t\t    Max(PD.ConteoModificaciones) As ConteoModificaciones\n" +
							  "\t\t\t\t\t\t    ,b.NUM_PED_SPLIT\n" +
							  "\t\t\t\t\t\tFROM PEDIDOS_ENC PE\n" +
							  "\t\t\t\t\t\tINNER JOIN PEDIDOS_DET PD\n" +
							  "\t\t\t\t\t\t    ON PD.COD_CIA = PE.COD_CIA\n" +
							  "\t\t\t\t\t\t    And PD.RUTA = PE.RUTA\n" +
							  "\t\t\t\t\t\t    And PD.NUM_PED = PE.NUM_PED\n" +
							  "\t\t\t";
							
				// Appended after the PEDIDOS_DET join. Alias b names the storage CTE, and matching
				// on storage type gives each line its split number.
				if (mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos) {				
					instruccion += 	" \n" +
									"\t\t\t\t            INNER JOIN ARTICULOS A\n" +
									"\t\t\t\t\t\t\t   ON PD.COD_CIA = A.COD_CIA\n" +
									"\t\t\t\t\t\t\t  And PD.COD_ART = A.COD_ART\n" +
									"\t\t\t\t\t\t\tinner join contAlmacenamiento b\n" +
									"\t\t\t\t\t\t\t   ON b.COD_CIA = PE.COD_CIA\n" +
									"\t\t\t\t\t\t\t  And b.RUTA = PE.RUTA\n" +
									"\t\t\t\t\t\t\t  And b.NUM_PED = PE.NUM_PED\n" +
									"\t\t\t\t\t\t\t  And b.TIPO_ALMACENAMIENTO_PRODUCTO = a.TIPO_ALMACENAMIENTO_PRODUCTO\t\t\t\t\n" +
									"\t\t\t\t";
				}
				
				// Same for warehouses: b names the warehouse CTE and supplies NUM_PED_SPLIT by
				// matching BODEGA.
				if (mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos) {				
					instruccion += 	"\n" +
									"\t\t\t\t             LEFT OUTER JOIN BODEGAS_ARTICULOS ba\n" +
									"\t\t\t\t\t\t\t   ON PD.COD_CIA = ba.COD_CIA\n" +
									"\t\t\t\t\t\t\t  And PD.COD_ART = ba.COD_ART\n" +
									"\t\t\t\t\t\t\tinner join contBodega b\n" +
									"\t\t\t\t\t\t\t   ON b.COD_CIA = PE.COD_CIA\n" +
									"\t\t\t\t\t\t\t  And b.RUTA = PE.RUTA\n" +
									"\t\t\t\t\t\t\t  And b.NUM_PED = PE.NUM_PED\n" +
									"\t\t\t\t\t\t\t  And b.BODEGA = ba.BODEGA\n" +
									"\t\t\t\t        ";
				}				
				
				// The grouping adds a dimension only when its flag is set, so it matches the
				// SELECT expressions. Without PD.COD_ART, every article of a group would fold into
				// one row.
				instruccion +=  		"\n\t\t\t            " +
								  		"WHERE PE.NUM_PED = '" + numPedidoSql +"'" +
								  		"\n\t\t\t\t\t    " +
								  		"GROUP BY PE.COD_CIA, PE.RUTA, PE.NUM_PED" +
								  		"\n\t\t\t\t\t\t" +
								  		"       "+
								  		(Common.SmartStringFormatter("",!mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos?"":", A.TIPO_ALMACENAMIENTO_PRODUCTO"))+
								  		"\n\t\t\t\t\t\t" +
								  		"       "+
								  		(Common.SmartStringFormatter("",!mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos?"":", ba.BODEGA"))+
								  		"\t\t\t\t\t   \t       \n" +
								  		"\t\t\t\t\t\t\t   " +
								  		", PD.COD_ART" +								  		
								  		"\t\t\t\t\t\t" +
								  		"\n" +
								  		"\t\t\t";
				
				_resutul = _ejecutarquery(ba,instruccion);
			}		
			
			if (_resutul.equals(""))	
			{
				String cteContador2 = "";
				String cteContador2Bodega = "";			
				
				if (mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos)
				{	
					cteContador2Bodega = cteContadorBodega;
				}

				if (mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos)
				{	
					cteContador2 = cteContador2Bodega + cteContadorAlmacen;
				}
				else
				{
					cteContador2 =  cteContador2Bodega;
				}			
				
				// Same split as the detail insert, but for promotion lines. It also groups by
				// PROMOCION_ID, so each promotion keeps its own row.
				instruccion =  cteContador2 + 
							  " \n" +
							  "\t\t\t\t\t\tinsert into PEDIDOS_DET_PROMOCION_SPLIT\n" +
							  "\t\t\t\t\t\t(\n" +
							  "\t\t\t\t\t\t\t COD_CIA\n" +
							  "\t\t\t\t\t\t\t,RUTA\n" +
							  "\t\t\t\t\t\t\t,NUM_PED\n" +
							  "\t\t\t\t\t\t\t,BODEGA\n" +
							  "\t\t\t\t\t\t\t,TIPO_ALMACENAMIENTO_PRODUCTO\n" +
							  "\t\t\t\t\t\t\t,PROMOCION_ID\n" +
							  "\t\t\t\t\t\t\t,COD_ART\n" +
							  "\t\t\t\t\t\t\t,ENVIADO\n" +
							  "\t\t\t\t\t\t\t,NUM_CIERRE\n" +
							  "\t\t\t\t\t\t\t,PROCESADO_CONECTOR\n" +
							  "\t\t\t\t\t\t\t,ConteoModificaciones\n" +
							  "\t\t\t\t\t\t\t,NUM_PED_SPLIT\n" +
							  "\t\t\t\t\t\t)\n" +
							  "\t\t\t\t\t\tSELECT PE.COD_CIA\n" +
							  "\t\t\t\t\t\t      ,PE.RUTA\n" +
							  "\t\t\t\t\t\t      ,PE.NUM_PED\n" +
							  "\t\t\t\t\t\t\t  ,"+(Common.SmartStringFormatter("",mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos?"IFNULL(BA.BODEGA,'-')":"'-'"))+" AS BODEGA\n" +
							  "\t\t\t\t\t\t\t  ,"+(Common.SmartStringFormatter("",!mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos?"'-'":almacenExpr))+" AS TIPO_ALMACENAMIENTO_PRODUCTO\n" +		
							  "\t\t\t\t\t\t      ,PD.PROMOCION_ID PROMOCION_ID\n" +
							  "\t\t\t\t\t\t      ,PD.COD_ART COD_ART\n" +
							  "\t\t\t\t\t\t      ,0 ENVIADO\n" +
							  "\t\t\t\t\t\t      ,NULL NUM_CIERRE\n" +
							  "\t\t\t\t\t\t      ,NULL PROCESADO_CONECTOR\n" +
							  "\t\t\t\t\t\t      ,MAX(PD.ConteoModificaciones) ConteoModificaciones\n" +
							  "\t\t\t\t\t\t\t  ,b.NUM_PED_SPLIT\n" +
							  "\t\t\t\t\t\t  from PEDIDOS_ENC PE\n" +
							  "\t\t\t\t\t\t INNER JOIN PEDIDOS_DET_PROMOCION PD\n" +
							  "\t\t\t\t\t\t    ON PD.COD_CIA = PE.COD_CIA\n" +
							  "\t\t\t\t\t\t   AND PD.RUTA = PE.RUTA\n" +
							  "\t\t\t\t\t\t   AND PD.NUM_PED = PE.NUM_PED\n" +
							  "\t\t\t";
				if (mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos) {				
					instruccion += 	" \n" +
									"\t\t\t\t            INNER JOIN ARTICULOS A\n" +
									"\t\t\t\t\t\t\t   ON PD.COD_CIA = A.COD_CIA\n" +
									"\t\t\t\t\t\t\t  And PD.COD_ART = A.COD_ART\n" +
									"\t\t\t\t\t\t\tinner join contAlmacenamiento b\n" +
									"\t\t\t\t\t\t\t   ON b.COD_CIA = PE.COD_CIA\n" +
									"\t\t\t\t\t\t\t  And b.RUTA = PE.RUTA\n" +
									"\t\t\t\t\t\t\t  And b.NUM_PED = PE.NUM_PED\n" +
									"\t\t\t\t\t\t\t  And b.TIPO_ALMACENAMIENTO_PRODUCTO = a.TIPO_ALMACENAMIENTO_PRODUCTO\t\t\t\t\n" +
									"\t\t\t\t";
				}
				
				if (mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos) {				
					instruccion += 	"\n" +
									"\t\t\t\t             LEFT OUTER JOIN BODEGAS_ARTICULOS ba\n" +
									"\t\t\t\t\t\t\t   ON PD.COD_CIA = ba.COD_CIA\n" +
									"\t\t\t\t\t\t\t  And PD.COD_ART = ba.COD_ART\n" +
									"\t\t\t\t\t\t\tinner join contBodega b\n" +
									"\t\t\t\t\t\t\t   ON b.COD_CIA = PE.COD_CIA\n" +
									"\t\t\t\t\t\t\t  And b.RUTA = PE.RUTA\n" +
									"\t\t\t\t\t\t\t  And b.NUM_PED = PE.NUM_PED\n" +
									"\t\t\t\t\t\t\t  And b.BODEGA = ba.BODEGA\n" +
									"\t\t\t\t        ";
				}				
				
				instruccion +=  		"\n\t\t\t            " +
								  		"WHERE PE.NUM_PED = '" + numPedidoSql +"'" +
								  		"\n\t\t\t\t\t    " +
								  		"GROUP BY PE.COD_CIA, PE.RUTA, PE.NUM_PED" +
								  		"\n\t\t\t\t\t\t" +
								  		"       "+
								  		(Common.SmartStringFormatter("",!mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos?"":almacenColumns))+
								  		"\n\t\t\t\t\t\t" +
								  		"       "+
								  		(Common.SmartStringFormatter("",!mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos?"":bodegaColumns))+
								  		"\t\t\t\t\t   \t       \n" +
								  		"\t\t\t\t\t\t\t   " +
								  		", PD.PROMOCION_ID" +								  		
								  		"\n\t\t\t\t\t\t\t   " +
								  		", PD.COD_ART" +								  		
								  		"\t\t\t\t\t\t" +
								  		"\n" +
								  		"\t\t\t";
				
				_resutul = _ejecutarquery(ba,instruccion);
			}
			
			if (_resutul.equals(""))	 
			{		
				// This must run after the PEDIDOS_DET_SPLIT insert, since it reads that table and
				// joins back to PEDIDOS_DET per article to sum the amounts. It writes one header
				// row per split group, so an order with 3 lines in one warehouse and 2 in another
				// gives two rows with NUM_LINEAS 3 and 2. A dimension whose flag is off is not
				// grouped, and MAX returns its '-' value instead. Each group carries a single
				// NUM_PED_SPLIT, so MAX just picks it.
				instruccion = "\n\t\t\t\t\t\tINSERT INTO PEDIDOS_ENC_SPLIT\n" +
							  "\t\t\t\t\t\t(\n" +
							  "\t\t\t\t\t\t\t COD_CIA\n" +
							  "\t\t\t\t\t\t\t,RUTA\n" +
							  "\t\t\t\t\t\t\t,NUM_PED\n" +
							  "\t\t\t\t\t\t\t,BODEGA\n" +
							  "\t\t\t\t\t\t\t,TIPO_ALMACENAMIENTO_PRODUCTO\n" +
							  "\t\t\t\t\t\t\t,NUM_LINEAS\n" +
							  "\t\t\t\t\t\t\t,SUBTOTAL\n" +
							  "\t\t\t\t\t\t\t,DESCUENTO\n" +
							  "\t\t\t\t\t\t\t,IMPUESTO\n" +
							  "\t\t\t\t\t\t\t,TOTAL\n" +
							  "\t\t\t\t\t\t\t,ENVIADO\n" +
							  "\t\t\t\t\t\t\t,NUM_CIERRE\n" +
							  "\t\t\t\t\t\t\t,PROCESADO_CONECTOR\n" +
							  "\t\t\t\t\t\t\t,ConteoModificaciones\n" +
							  "\t\t\t\t\t\t\t,NUM_PED_SPLIT\n" +
							  "\t\t\t\t\t\t)\n" +
							  "\t\t\t\t\t\tSELECT PD.COD_CIA\n" +
							  "\t\t\t\t\t\t      ,PD.RUTA\n" +
							  "\t\t\t\t\t\t      ,PD.NUM_PED\n" +
							  "\t\t\t\t\t\t\t  "+
							  (Common.SmartStringFormatter("",mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos?",BODEGA":",MAX(BODEGA) BODEGA"))+
							  "\t\t\t\t\t\t \t\t\t\t\t\t \t\t\t\t\t\t      \n" +
							  "\t\t\t\t\t\t\t  " +	
							  (Common.SmartStringFormatter("",mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos?",TIPO_ALMACENAMIENTO_PRODUCTO":",MAX(TIPO_ALMACENAMIENTO_PRODUCTO) TIPO_ALMACENAMIENTO_PRODUCTO"))+
							  "\t\t\t\t\t\t        \n" +
							  "\t\t\t\t\t\t      ,COUNT(1) NUM_LINEAS\n" +
							  "\t\t\t\t\t\t      ,SUM(SUBTOTAL) SUBTOTAL\n" +
							  "\t\t\t\t\t\t      ,SUM(DESCUENTO) DESCUENTO\n" +
							  "\t\t\t\t\t\t      ,SUM(IMPUESTO) IMPUESTO\n" +
							  "\t\t\t\t\t\t      ,SUM(TOTAL) TOTAL\n" +
							  "\t\t\t\t\t\t      ,0 ENVIADO\n" +
							  "\t\t\t\t\t\t      ,MAX(PD.NUM_CIERRE) NUM_CIERRE\n" +
							  "\t\t\t\t\t\t      ,MAX(PD.PROCESADO_CONECTOR) PROCESADO_CONECTOR\n" +
							  "\t\t\t\t\t\t      ,MAX(PD.ConteoModificaciones) ConteoModificaciones\n" +
							  "\t\t\t\t\t\t\t  ,MAX(pds.NUM_PED_SPLIT) NUM_PED_SPLIT\n" +
							  "\t\t\t\t\t\t FROM PEDIDOS_DET_SPLIT PDS\n" +
							  "\t\t\t\t\t\tINNER JOIN PEDIDOS_DET PD\n" +
							  "\t\t\t\t\t\t   ON PD.COD_CIA = PDS.COD_CIA\n" +
							  "\t\t\t\t\t\t  AND PD.RUTA = PDS.RUTA\n" +
							  "\t\t\t\t\t\t  AND PD.NUM_PED = PDS.NUM_PED\n" +
							  "\t\t\t\t\t\t  AND PD.COD_ART = PDS.COD_ART\n" +
							  "\t\t\t\t\t\tWHERE PD.NUM_PED = '"+ numPedidoSql +"'\n" +
							  "\t\t\t\t\t\tGROUP BY PD.COD_CIA\n" +
							  "\t\t\t\t\t\t        ,PD.RUTA\n" +
							  "\t\t\t\t\t\t        ,PD.NUM_PED\n" +
							  "\t\t\t\t\t\t\t\t"+
							  (Common.SmartStringFormatter("",!mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos?"":",BODEGA"))+
							  "\t\t\t\t\t\t \t\t\t\t\t\t \n" +
							  "\t\t\t\t\t\t\t\t"
							  ;
												 
				// The semicolon ends the header insert after the optional storage-type grouping.
				instruccion +=	(Common.SmartStringFormatter("", !mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos?"":",TIPO_ALMACENAMIENTO_PRODUCTO"))+
								"\t\t\t\t\t\t        \n"+
								"\t\t\t\t\t\t;\n" +
								"\t\t\t        ";
				
				_resutul = _ejecutarquery(ba,instruccion);
				}
		}
		
		// Logged whether or not the result is empty.
		Common.LogImpl("8185401706", _resutul, Colors.Red);
		return _resutul;
	}
}

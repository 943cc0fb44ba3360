package eltazo.msfvm;

public class ut {
	private static ut mostCurrent = new ut();
	/**
	 * Read by _queryunidadalterna to pick the article table and stock filter. It starts at 0 and
	 * is shared by all callers.
	 */
	public static int _perfilventa = 0;

	/**
	 * Doubles single quotes so a value can sit inside a '...' SQL literal. A null value is
	 * returned as null.
	 */
	private static String _literalsql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Builds, without running it, a SELECT that turns the detail lines of order numPedido into
	 * return lines for company cia and route ruta. Every parameter is embedded as a quoted
	 * literal.
	 */
	public static String _querydevolucionporaplicarnumar(anywheresoftware.b4a.BA _ba, String cia, String ruta,
			String numPedido, String estado, String motivo) throws Exception {
		String query = "";
		query += "" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\tselect COD_CIA" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,RUTA" + anywheresoftware.b4a.keywords.Common.CRLF;
		// Return numbers are the order number prefixed with "D-". ESTADO and NUM_MOTIVO come from
		// the parameters and are the same for every row.
		query += "\t\t\t\t\t  ,'D-' || NUM_PED NUM_DEVOLUCION" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,COD_ART" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,UNIDAD" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,'" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _literalsql(estado))
				+ "' ESTADO" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,'" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _literalsql(motivo))
				+ "' NUM_MOTIVO" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,CANTIDAD" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,PRECIO" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,PORCENTAJE_DESC" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,IFNULL(SUBTOTAL,0) SUBTOTAL " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,IFNULL(DESCUENTO,0) DESCUENTO " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t          ,IFNULL(IMPUESTO,0) IMPUESTO " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t          ,IFNULL(TOTAL,0) TOTAL " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,NUM_LINEA" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,0 ENVIADO\t" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,Null NUM_CIERRE" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,Null PROCESADO_CONECTOR" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  ,'' AGRUPACION_ALTERNA" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\tfrom " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t(" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\tSelect D.COD_CIA," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   RUTA," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.NUM_PED," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.COD_ART," + anywheresoftware.b4a.keywords.Common.CRLF;
		// The first branch keeps only the integer part of CANTIDAD, priced in the base unit
		// through factor 1. The second branch below returns the remainder, so a line can yield up
		// to two return rows.
		query += "\t\t\t\t\t\t   CAST(D.CANTIDAD As INTEGER) CANTIDAD," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.CANTIDAD_BONIFICADA," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.PRECIO * UA.FACTOR_CONVERSION PRECIO," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.PORCENTAJE_DESC," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   (CAST(D.CANTIDAD As INTEGER)) * (D.PRECIO * UA.FACTOR_CONVERSION) SUBTOTAL,"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.SUBTOTAL_GRAVADO," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.SUBTOTAL_EXENTO," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.SUBTOTAL_EXONERADO," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   (CAST(D.CANTIDAD As INTEGER)) * (D.PRECIO * UA.FACTOR_CONVERSION) * D.PORCENTAJE_DESC / 100 DESCUENTO,"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		// The tax rate is rebuilt from the original line as ROUND(IMPUESTO / (SUBTOTAL -
		// DESCUENTO) * 100, 0) percent. For example, 13 / (110 - 10) * 100 gives 13. The "* 1.00"
		// makes SQLite divide as real instead of integer. When SUBTOTAL equals DESCUENTO the
		// division yields NULL, and the outer IFNULL turns IMPUESTO and TOTAL into 0.
		query += "\t\t\t\t\t\t   ((CAST(D.CANTIDAD As INTEGER)) * (D.PRECIO * UA.FACTOR_CONVERSION) - ((CAST(D.CANTIDAD As INTEGER)) * (D.PRECIO * UA.FACTOR_CONVERSION) * D.PORCENTAJE_DESC / 100)) * Round((D.IMPUESTO / (D.SUBTOTAL - (D.DESCUENTO * 1.00))) * 100, 0) / 100 IMPUESTO,"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   ((CAST(D.CANTIDAD As INTEGER)) * (D.PRECIO * UA.FACTOR_CONVERSION) - ((CAST(D.CANTIDAD As INTEGER)) * (D.PRECIO * UA.FACTOR_CONVERSION) * D.PORCENTAJE_DESC / 100) + (((CAST(D.CANTIDAD As INTEGER)) * (D.PRECIO * UA.FACTOR_CONVERSION) - ((CAST(D.CANTIDAD As INTEGER)) * (D.PRECIO * UA.FACTOR_CONVERSION) * D.PORCENTAJE_DESC / 100)) * Round((D.IMPUESTO / (D.SUBTOTAL - (D.DESCUENTO * 1.00))) * 100, 0) / 100) ) TOTAL,"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.NUM_LINEA," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   AR.DESCRIPCION," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   AR.GRAVADO," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   UA.FACTOR_CONVERSION AS EMBALAJE," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   AR.EXISTENCIA_CAMION AS EXISTENCIA_CIA," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.UNIDAD UNIDAD," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   ROUND((D.IMPUESTO / (D.SUBTOTAL - (D.DESCUENTO * 1.00))) * 100, 0) AS TARIFA_IVA"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  FROM PEDIDOS_ENTREGAR_DET D" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t INNER JOIN ARTICULOS AR " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\tON D.COD_CIA = AR.COD_CIA " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t   AND D.COD_ART = AR.COD_ART" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  LEFT JOIN " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t     (" + anywheresoftware.b4a.keywords.Common.CRLF;
		// This SQL comment ends only at the CRLF appended after it. Without the line breaks it
		// would swallow the rest of the query, so keep the CRLFs in this builder.
		query += "\t\t\t\t\t\t\t-- Unidades base (DEFAULT)" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\tSELECT U.UNIDAD AS UNIDAD," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t   1.000000 AS FACTOR_CONVERSION," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t   A.COD_ART," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t   A.COD_CIA " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t  FROM UNIDADES U" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t INNER JOIN ARTICULOS A" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t    ON A.COD_CIA = U.COD_CIA " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t   AND A.UNIDAD = U.UNIDAD " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t   AND A.COD_CIA = '" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _literalsql(cia))
				+ '\'' + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t     ) UA" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\tON D.COD_CIA = UA.COD_CIA" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t   AND D.UNIDAD = UA.UNIDAD" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t   AND D.COD_ART = UA.COD_ART" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t WHERE D.NUM_PED in ('" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _literalsql(numPedido))
				+ "')" + anywheresoftware.b4a.keywords.Common.CRLF;
		// Lines whose integer part is 0 are left out here and show up only in the second branch,
		// if at all.
		query += "\t\t\t\t\t   AND CAST(D.CANTIDAD AS INTEGER) > 0" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t UNION ALL" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\tSELECT D.COD_CIA," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   RUTA," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.NUM_PED," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.COD_ART," + anywheresoftware.b4a.keywords.Common.CRLF;
		// The second branch takes only the fractional part of CANTIDAD and expresses it in the
		// alternate unit. With CANTIDAD 3.5 and factor 0.25, the first branch returns 3 base units
		// and this one returns ROUND(0.5 / 0.25) = 2 units priced at PRECIO * 0.25.
		query += "\t\t\t\t\t\t   ROUND((D.CANTIDAD - CAST(D.CANTIDAD AS INTEGER)) / UA2.FACTOR_CONVERSION, 0) CANTIDAD,"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.CANTIDAD_BONIFICADA," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.PRECIO * UA2.FACTOR_CONVERSION PRECIO," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.PORCENTAJE_DESC," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   (ROUND((D.CANTIDAD - CAST(D.CANTIDAD AS INTEGER)) / UA2.FACTOR_CONVERSION, 0)) * (D.PRECIO * UA2.FACTOR_CONVERSION) SUBTOTAL,"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.SUBTOTAL_GRAVADO," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.SUBTOTAL_EXENTO," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.SUBTOTAL_EXONERADO," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   (ROUND((D.CANTIDAD - CAST(D.CANTIDAD AS INTEGER)) / UA2.FACTOR_CONVERSION, 0)) * (D.PRECIO * UA2.FACTOR_CONVERSION) * D.PORCENTAJE_DESC / 100 DESCUENTO,"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   (((ROUND((D.CANTIDAD - CAST(D.CANTIDAD AS INTEGER)) / UA2.FACTOR_CONVERSION, 0)) * (D.PRECIO * UA2.FACTOR_CONVERSION)) - ((ROUND((D.CANTIDAD - CAST(D.CANTIDAD AS INTEGER)) / UA2.FACTOR_CONVERSION, 0)) * (D.PRECIO * UA2.FACTOR_CONVERSION) * D.PORCENTAJE_DESC / 100)) * ROUND((D.IMPUESTO / (D.SUBTOTAL - (D.DESCUENTO * 1.00))) * 100, 0) / 100 IMPUESTO,"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   (((ROUND((D.CANTIDAD - CAST(D.CANTIDAD AS INTEGER)) / UA2.FACTOR_CONVERSION, 0)) * (D.PRECIO * UA2.FACTOR_CONVERSION)) - ((ROUND((D.CANTIDAD - CAST(D.CANTIDAD AS INTEGER)) / UA2.FACTOR_CONVERSION, 0)) * (D.PRECIO * UA2.FACTOR_CONVERSION) * D.PORCENTAJE_DESC / 100) + ((((ROUND((D.CANTIDAD - CAST(D.CANTIDAD AS INTEGER)) / UA2.FACTOR_CONVERSION, 0)) * (D.PRECIO * UA2.FACTOR_CONVERSION)) - ((ROUND((D.CANTIDAD - CAST(D.CANTIDAD AS INTEGER)) / UA2.FACTOR_CONVERSION, 0)) * (D.PRECIO * UA2.FACTOR_CONVERSION) * D.PORCENTAJE_DESC / 100)) * ROUND((D.IMPUESTO / (D.SUBTOTAL - (D.DESCUENTO * 1.00))) * 100, 0) / 100)) TOTAL,"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   D.NUM_LINEA," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   AR.DESCRIPCION," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   AR.GRAVADO," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   UA2.FACTOR_CONVERSION AS EMBALAJE," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   AR.EXISTENCIA_CAMION AS EXISTENCIA_CIA," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   UA2.UNIDAD UNIDAD," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t   ROUND((D.IMPUESTO / (D.SUBTOTAL - (D.DESCUENTO * 1.00))) * 100, 0) AS TARIFA_IVA "
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  FROM PEDIDOS_ENTREGAR_DET D" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t INNER JOIN ARTICULOS AR " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t    ON D.COD_CIA = AR.COD_CIA " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t   AND D.COD_ART = AR.COD_ART" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  LEFT JOIN " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t  (" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t       -- Unidades alternas con la lógica de multiplicación/división"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\tSELECT UAA.UNIDAD AS UNIDAD," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t   CASE WHEN UAA.MULTIPLICA_UNIDAD_BASE = 1 " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t        THEN UAA.FACTOR_CONVERSION " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t\t    ELSE " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t\t\t   CASE " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t\t\t\t   WHEN UAA.DIVIDE_UNIDAD_BASE = 1 " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t\t\t\t   THEN 1.000000 / UAA.FACTOR_CONVERSION " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t\t\t\t   ELSE UAA.FACTOR_CONVERSION " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t\t\t   END " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t   END AS FACTOR_CONVERSION," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t   UAA.COD_ART," + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t   UAA.COD_CIA" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t  FROM UNIDADES_ALTERNAS_ARTICULOS UAA" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t WHERE EXISTS " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t (" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\tSELECT 1" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t  FROM ARTICULOS A" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t WHERE A.COD_CIA = UAA.COD_CIA " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t   AND A.COD_ART = UAA.COD_ART" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t   AND A.COD_CIA = '" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _literalsql(cia))
				+ '\'' + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t\t   And (UAA.COD_RUTA = '"
				+ anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _literalsql(ruta)) + "' OR UAA.COD_RUTA = '*')"
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t\t)" + anywheresoftware.b4a.keywords.Common.CRLF;
		// UA2 is joined on company and article only, not on unit. An article with several matching
		// alternate units therefore yields one row per unit.
		query += "\t\t\t\t\t\t) UA2 " + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\t ON D.COD_CIA = UA2.COD_CIA" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\t\tAnd D.COD_ART = UA2.COD_ART" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t\tWHERE D.NUM_PED in ('" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _literalsql(numPedido))
				+ "')" + anywheresoftware.b4a.keywords.Common.CRLF;
		// A line with no alternate unit gets a NULL UA2.FACTOR_CONVERSION, which makes this
		// condition false. Such lines appear only through the first branch.
		query += "\t\t\t\t\t  And Round((D.CANTIDAD - CAST(D.CANTIDAD As INTEGER)) / UA2.FACTOR_CONVERSION, 0) > 0 "
				+ anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t\t\t\t) d\t" + anywheresoftware.b4a.keywords.Common.CRLF;
		query += "\t";
		return query;
	}

	/**
	 * Returns the article's base unit, with factor 1 and UNIDAD_DEFAULT 1, followed by the
	 * alternate units for route ruta or '*', with UNIDAD_DEFAULT 0.
	 */
	public static String _queryunidadalterna(anywheresoftware.b4a.BA _ba, String cia, String ruta) throws Exception {
		String query = "";
		// The pieces carry no line breaks, so each one must keep its leading and trailing blanks.
		// A "--" comment added to this query would cut off everything after it.
		query += " \t\t\tSELECT \t\t\t   U.UNIDAD UNIDAD ";
		query += "\t\t\t  ,1.000000 FACTOR_CONVERSION ";
		query += "\t\t\t  ,A.COD_ART  ";
		query += "\t\t\t  ,A.COD_CIA  ";
		query += "\t\t\t  ,U.IMPRIME_TOTAL_EN_FACT  ";
		query += "\t\t\t  ,1 UNIDAD_DEFAULT  ";
		query += "\t\t\tFROM UNIDADES U ";
		query += "\t\t\tINNER JOIN ARTICULOS A ";
		query += "\t\t\t\t ON A.COD_CIA = U.COD_CIA  ";
		query += "\t\t\t\tAND A.UNIDAD = U.UNIDAD  ";
		// Java turns a null cia into the text "null" here, so the query would then match no
		// company rather than fail.
		query += "\t\t\t\tAND A.COD_CIA =  '" + _literalsql(cia) + "' ";
		query += "\t\t\tUNION ALL ";
		query += "\t\t\tSELECT ";
		query += "\t\t\t   UAA.UNIDAD UNIDAD ";
		// MULTIPLICA_UNIDAD_BASE wins over DIVIDE_UNIDAD_BASE. With factor 12, divide gives 1 / 12
		// ≈ 0.083333 and multiply gives 12. 1.000000 forces real division.
		query += "\t\t\t  ,(CASE WHEN UAA.MULTIPLICA_UNIDAD_BASE = 1 THEN UAA.FACTOR_CONVERSION ELSE (CASE WHEN UAA.DIVIDE_UNIDAD_BASE = 1 THEN 1.000000 / UAA.FACTOR_CONVERSION ELSE UAA.FACTOR_CONVERSION END) END) FACTOR_CONVERSION ";
		query += "\t\t\t  ,UAA.COD_ART  ";
		query += "\t\t\t  ,UAA.COD_CIA  ";
		query += "\t\t\t  ,UAA.IMPRIME_TOTAL_EN_FACT  ";
		query += "\t\t\t  ,0 UNIDAD_DEFAULT  ";
		query += "\t\t\tFROM UNIDADES_ALTERNAS_ARTICULOS  UAA ";
		query += "\t\t\tWHERE EXISTS ";
		query += "\t\t\t(  ";
		query += "\t\t\t  SELECT 1 ";
		// This test and the one below must remain exact complements. For VENTA_DIRECTA, TIQUETE
		// and ENTREGA, units are checked against ARTICULOS_CAMION, and the stock filter refers to
		// its columns.
		if (_perfilventa != mostCurrent._prm._perfilventap.VENTA_DIRECTA
				&& _perfilventa != mostCurrent._prm._perfilventap.TIQUETE
				&& _perfilventa != mostCurrent._prm._perfilventap.ENTREGA) {

			query += "\t\t\t  FROM ARTICULOS A ";

		} else {

			query += "\t\t\t  FROM ARTICULOS_CAMION A ";

		}
		query += "\t\t\t\tWHERE A.COD_CIA = UAA.COD_CIA  ";
		query += "\t\t\t\t  AND A.COD_ART = UAA.COD_ART ";
		query += "\t\t\t\t  AND A.COD_CIA =  '" + _literalsql(cia) + "' ";
		query += "\t\t\t\t  AND (UAA.COD_RUTA = '" + _literalsql(ruta) + "' OR UAA.COD_RUTA = '*') ";
		if (_perfilventa == mostCurrent._prm._perfilventap.VENTA_DIRECTA
				|| _perfilventa == mostCurrent._prm._perfilventap.TIQUETE
				|| _perfilventa == mostCurrent._prm._perfilventap.ENTREGA) {

			// Applies only when the global flag is set. Services stay listed even with no stock.
			if (mostCurrent._starter._globalparametros._ocultarartexistenciacero)
				query += "\t\t\t\t  AND (A.EXISTENCIA_CIA > 0 OR A.ES_SERVICIO = 'S')";
		}
		query += "\t\t\t) ";
		query += "\t\t\tAND EXISTS ";
		query += "\t\t\t( ";
		query += "\t\t\t  SELECT 1 ";
		// Alternate units whose code is missing from UNIDADES for that company are dropped.
		query += "\t\t\t  FROM UNIDADES U  ";
		query += "  \t\t\tWHERE U.COD_CIA = UAA.COD_CIA ";
		query += "\t  \t\t\tAND U.UNIDAD = UAA.UNIDAD ";
		query += "\t\t\t)  ";
		return query;
	}

	/**
	 * Draws _length characters from the pool built by the flags plus _caracteres. Characters
	 * repeated in _caracteres are drawn more often. A _length of 0 or less returns "".
	 */
	public static String _randomstring(anywheresoftware.b4a.BA _ba, int _length, boolean _letmin, boolean _letmayus,
			boolean _numeros, String _caracteres) throws Exception {
		String _validchars = "";
		anywheresoftware.b4a.keywords.StringBuilderWrapper _strb = null;
		int i = 0;
		int _char = 0;

		_validchars = "";
		if (_letmin)
			_validchars += "abcdefghijklmnopqrstuvwxyz";
		if (_letmayus)
			_validchars += "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		if (_numeros)
			_validchars += "0123456789";
		// Otros caracteres
		if (_caracteres.length() > 0)
			_validchars += _caracteres;

		// Genera el string random
		_strb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
		_strb.Initialize();
		for (i = 1; i <= _length; i++) {
			// Rnd returns an index from 0 up to, but not including, the pool length. When the pool
			// is empty, substring throws for any index.
			_char = (int) (anywheresoftware.b4a.keywords.Common.Rnd(0, _validchars.length()));
			_strb.Append(_validchars.substring(_char, _char + 1));
		}

		return _strb.ToString();
	}

	/**
	 * Paints a dark solid colour, then tries to lay Fondo.jpg from the assets over it. It always
	 * returns "".
	 */
	public static String _rayasfondo(anywheresoftware.b4a.BA _ba,
			anywheresoftware.b4a.objects.ConcreteViewWrapper _declarar_bk) throws Exception {
		anywheresoftware.b4a.objects.drawable.BitmapDrawable _dw = null;

		try {
			// The colour is set first so the view still has a background if the bitmap cannot be
			// loaded.
			_declarar_bk.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255, 15, 35, 50));
			_dw = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();

			// The bitmap is sampled down to the view's current width and height, so the view
			// should already be sized.
			_dw.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(
					anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "Fondo.jpg", _declarar_bk.getWidth(),
					_declarar_bk.getHeight()).getObject());
			_declarar_bk.setBackground(_dw.getObject());
			// The tag records that the image background was applied. It is not reached when
			// loading fails.
			_declarar_bk.setTag("Tiene fondo");
		} catch (Exception e6) {

			// The exception is stored on processBA when one exists, otherwise on _ba, and then
			// logged. Nothing is rethrown.
			if (_ba.processBA == null)
				_ba.setLastException(e6);
			else
				_ba.processBA.setLastException(e6);
			anywheresoftware.b4a.keywords.Common.LogImpl("8182517770", anywheresoftware.b4a.BA.ObjectToString(
					anywheresoftware.b4a.keywords.Common.LastException(_ba)), 0);
		}

		return "";
	}
}

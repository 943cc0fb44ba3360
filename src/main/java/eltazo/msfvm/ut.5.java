package eltazo.msfvm;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

// Utility module. This method builds the condition-based discount for an order: it copies the order
// tables to backup tables, recalculates the discount rules and writes the results back to the order.
public class ut
{

    /**
     * The shown code reaches the company code, the current client, the SQL connection and the
     * discount engine through this instance's starter.
     */
    private static ut mostCurrent = new ut();

    // Devuelve el valor como texto para un literal SQL entre comillas simples
    private static String _sqltexto(Object valor) {
        // Doubling each single quote keeps a value with an apostrophe inside the literal, so ab'c
        // becomes ab''c. This applies only to text placed between single quotes.
        return anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",valor).replace("'", "''");
    }

    /**
     * Proceso para aplicar descuentos por condicion en el encabezado y detalle de un pedido existente.
     * PARAMETROS:
     *				- numLineas: Cantidad de lineas actuales en el PEDIDO
     *				- subTotal: Subtotal actual en el PEDIDO
     *				- ruta: La ruta del pedido
     *				- numPed: El numero del pedido
     *				- nivel_impuesto: no se usa en este calculo
     * Devuelve "" si el proceso termina bien, o el mensaje de error.
    */
    public static String _descuentos_condicion_calcular(BA ba, int numLineas, double subTotal, String ruta, String numPed, int nivel_impuesto) throws Exception{
        // Steps run in a fixed order: back up the order, clear this origin's escalonado rows,
        // gather the rules, let the engine compute the amounts per article, write the breakdown,
        // update the lines, then update the header. nivel_impuesto is never read. numLineas and
        // subTotal act only as rule thresholds and are not read back from the order.
        anywheresoftware.b4a.keywords.Common.LogImpl("8182779913","Crear las tablas backup para este tipo de descuento condición...",0);
        _creartablasbackuppedidosinolasa(ba);
        anywheresoftware.b4a.keywords.Common.LogImpl("8182779916","backup del pedido original antes de calcular los descuentos condición...",0);
        // Each backup deletes and then inserts by company, route and order, so running again for
        // the same order replaces the copy instead of adding a second one.
        _ejecutarquery(ba,"DELETE FROM PEDIDOS_DET_INOLASA WHERE COD_CIA = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "' AND RUTA = '" + _sqltexto(ruta) + "' AND NUM_PED = '" + _sqltexto(numPed) + "';");
        _ejecutarquery(ba,"INSERT INTO PEDIDOS_DET_INOLASA (COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, PORCENTAJE_DESC, DESCUENTO, IMPUESTO, TOTAL, SUBTOTAL) SELECT COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, PORCENTAJE_DESC, DESCUENTO, IMPUESTO, TOTAL, SUBTOTAL FROM PEDIDOS_DET WHERE COD_CIA = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "' AND RUTA = '" + _sqltexto(ruta) + "' AND NUM_PED = '" + _sqltexto(numPed) + "';");
        _ejecutarquery(ba,"DELETE FROM PEDIDOS_DET_IMPUESTOS_INOLASA WHERE COD_CIA = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "' AND RUTA = '" + _sqltexto(ruta) + "' AND NUM_PED = '" + _sqltexto(numPed) + "';");
        _ejecutarquery(ba,"INSERT INTO PEDIDOS_DET_IMPUESTOS_INOLASA (COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, CODIGO_IMPUESTO, CODIGO_TARIFA, MONTO, TARIFA, FACTOR_IVA) SELECT COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, CODIGO_IMPUESTO, CODIGO_TARIFA, MONTO, TARIFA, FACTOR_IVA FROM PEDIDOS_DET_IMPUESTOS WHERE COD_CIA = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "' AND RUTA = '" + _sqltexto(ruta) + "' AND NUM_PED = '" + _sqltexto(numPed) + "';");
        _ejecutarquery(ba,"DELETE FROM PEDIDOS_DET_EXONERACIONES_INOLASA WHERE COD_CIA = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "' AND RUTA = '" + _sqltexto(ruta) + "' AND NUM_PED = '" + _sqltexto(numPed) + "';");
        _ejecutarquery(ba,"INSERT INTO PEDIDOS_DET_EXONERACIONES_INOLASA (COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, CODIGO_EXONERACION, MONTO_EXONERACION, PORCENTAJE_EXONERACION) SELECT COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, CODIGO_EXONERACION, MONTO_EXONERACION, PORCENTAJE_EXONERACION FROM PEDIDOS_DET_EXONERACIONES WHERE COD_CIA = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "' AND RUTA = '" + _sqltexto(ruta) + "' AND NUM_PED = '" + _sqltexto(numPed) + "';");
        _ejecutarquery(ba,"DELETE FROM PEDIDOS_ENC_INOLASA WHERE COD_CIA = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "' AND RUTA = '" + _sqltexto(ruta) + "' AND NUM_PED = '" + _sqltexto(numPed) + "';");
        // error_msg starts from the header copy's result, and a non-empty value stops the process
        // before any discount is computed.
        String error_msg = _ejecutarquery(ba,"INSERT INTO PEDIDOS_ENC_INOLASA (COD_CIA, RUTA, NUM_PED, DESCUENTO, IMPUESTO, TOTAL) SELECT COD_CIA, RUTA, NUM_PED, DESCUENTO, IMPUESTO, TOTAL FROM PEDIDOS_ENC WHERE COD_CIA = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "' AND RUTA = '" + _sqltexto(ruta) + "' AND NUM_PED = '" + _sqltexto(numPed) + "';");

        // CTEs con las reglas aplicables, el pedido y los montos recalculados
        String StrSqlDescuentos = "\n" +
                "\t\t\t\t    with reglas As\n" +
                "\t\t\t\t    (\n" +
                "\t\t\t\t-- Lógica original de reglas    \n" +
                "\t\t\t\t    \tSelect DISTINCT\n" +
                "\t\t\t\t    \t       d.COD_CIA\n" +
                "\t\t\t\t            ,D.CODIGO\n" +
                "\t\t\t\t            ,D.DESCRIPCION_CONDICION_DESCUENTO\n" +
                "\t\t\t\t            ,D.DESCUENTO\n" +
                "\t\t\t\t            ,D.CANTIDAD_LINEAS\n" +
                "\t\t\t\t            ,D.SUBTOTAL_MINIMO\n" +
                "\t\t\t\t            ,D.COMBINA_CON_DESCUENTO_FIJO\n" +
                "\t\t\t\t            ,DPO_A.DATO COD_ART\n" +
                "\t\t\t\t    \t  FROM DESCUENTOS_CONDICION D\n" +
                "\t\t\t\t    \t INNER JOIN DESCUENTOS_CONDICION_OBJETIVO DPO_C\n" +
                "\t\t\t\t    \t\t  ON D.COD_CIA = DPO_C.COD_CIA\n" +
                "\t\t\t\t    \t\t And D.CODIGO = DPO_C.CODIGO\n" +
                "\t\t\t\t    \t\t And\n" +
                "\t\t\t\t    \t\t ( \n" +
                "\t\t\t\t             (DPO_C.TIPO_OBJETIVO = 'RUTA' AND (RTRIM(DPO_C.DATO) = '" + _sqltexto(mostCurrent._starter._globalcliente._ruta.trim()) + "' OR RTRIM(DPO_C.DATO) = '*')) OR \n" +
                "\t\t\t\t             (DPO_C.TIPO_OBJETIVO = 'CANAL' AND (RTRIM(DPO_C.DATO) = '" + _sqltexto(mostCurrent._starter._globalcliente._gettipo_cliente().trim()) + "' OR RTRIM(DPO_C.DATO) = '*')) OR \n" +
                "\t\t\t\t             (DPO_C.TIPO_OBJETIVO = 'SEGMENTO_ABC' AND (RTRIM(DPO_C.DATO) = '" + _sqltexto(mostCurrent._starter._globalcliente._segmento_abc.trim()) + "' OR RTRIM(DPO_C.DATO) = '*')) OR \n" +
                "\t\t\t\t             (DPO_C.TIPO_OBJETIVO = 'TIPO_PRECIO' AND (RTRIM(DPO_C.DATO) = '" + _sqltexto(mostCurrent._starter._globalcliente._tipo_precio.trim()) + "' OR RTRIM(DPO_C.DATO) = '*')) OR \n" +
                "\t\t\t\t             (DPO_C.TIPO_OBJETIVO = 'CLIENTE' AND (RTRIM(DPO_C.DATO) = '" + _sqltexto(mostCurrent._starter._globalcliente._no_cliente.trim()) + "' OR RTRIM(DPO_C.DATO) = '*'))\n" +
                "\t\t\t\t    \t\t )\n" +
                "\t\t\t\t    \t INNER JOIN DESCUENTOS_CONDICION_OBJETIVO DPO_A\n" +
                "\t\t\t\t    \t\t  ON D.COD_CIA = DPO_A.COD_CIA\n" +
                "\t\t\t\t         And D.CODIGO = DPO_A.CODIGO\n" +
                "\t\t\t\t    \t WHERE D.COD_CIA = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "'\n" +
                "\t\t\t\t    \t\t And D.ESTA_ACTIVO = 'S'\n" +
                "\t\t\t\t    \t\t And D.TIPO_DESCUENTO = 'VARIABLE'\n" +
                "\t\t\t\t    \t\t And DPO_A.TIPO_OBJETIVO = 'ARTICULO'\n" +
                "\t\t\t\t    \t\t And (DATE() >= D.FECHA_INI Or D.FECHA_INI Is Null)  \n" +
                "\t\t\t\t    \t\t And (DATE() <= D.FECHA_FIN Or D.FECHA_FIN Is Null)\t\n" +
                "\t\t\t\t    \t\t And D.CANTIDAD_LINEAS <= " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",numLineas) + "\t\t\t--NUM_LINEAS DEL PEDIDO\n" +
                "\t\t\t\t    \t\t And D.SUBTOTAL_MINIMO <= " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",subTotal) + "\t\t\t--SUB_TOTAL DEL PEDIDO\n" +
                "\t\t\t\t    ), \n" +
                "\t\t\t\t    ped As\n" +
                "\t\t\t\t    (\n" +
                "\t\t\t\t-- Lógica para seleccionar el pedido que queremos afectar\n" +
                "\t\t\t\t    \tSelect d.COD_CIA, d.RUTA, d.NUM_PED, d.COD_ART, d.UNIDAD, PORCENTAJE_DESC, d.SUBTOTAL, d.DESCUENTO, d.IMPUESTO, d.TOTAL \n" +
                "\t\t\t\t              ,di.CODIGO_IMPUESTO, di.CODIGO_TARIFA, di.TARIFA, di.FACTOR_IVA, di.MONTO, di.IMPUESTO_NETO\n" +
                "\t\t\t\t              ,de.CODIGO_EXONERACION, de.PORCENTAJE_EXONERACION, de.MONTO_EXONERACION, e.NO_CLIENTE\n" +
                "\t\t\t\t    \t  from PEDIDOS_ENC e\n" +
                "\t\t\t\t\t     inner join PEDIDOS_DET d\n" +
                "\t\t\t\t    \t    on e.cod_cia = d.cod_cia\n" +
                "\t\t\t\t    \t   And e.ruta = d.ruta\n" +
                "\t\t\t\t    \t   And e.num_ped = d.NUM_PED\n" +
                "\t\t\t\t    \t  left outer join PEDIDOS_DET_IMPUESTOS di\n" +
                "\t\t\t\t    \t    on d.cod_cia = di.cod_cia\n" +
                "\t\t\t\t    \t   And d.ruta = di.ruta\n" +
                "\t\t\t\t    \t   And d.num_ped = di.NUM_PED\n" +
                "\t\t\t\t    \t   And d.COD_ART = di.COD_ART\n" +
                "\t\t\t\t    \t   And d.UNIDAD = di.UNIDAD\n" +
                "\t\t\t\t    \t  LEFT join PEDIDOS_DET_EXONERACIONES de\n" +
                "\t\t\t\t    \t    on d.cod_cia = de.cod_cia\n" +
                "\t\t\t\t    \t   And d.ruta = de.ruta\n" +
                "\t\t\t\t    \t   And d.num_ped = de.NUM_PED\n" +
                "\t\t\t\t    \t   And d.COD_ART = de.COD_ART\n" +
                "\t\t\t\t    \t   And d.UNIDAD = de.UNIDAD\n" +
                "\t\t\t\t       where d.cod_cia = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "'\n" +
                "\t\t\t\t    \t   And d.ruta = '" + _sqltexto(ruta) + "'\n" +
                "\t\t\t\t    \t   And d.num_ped = '" + _sqltexto(numPed) + "'\n" +
                "\t\t\t\t    ),\n" +
                "\t\t\t\t    new_ped As \n" +
                "\t\t\t\t    (\n" +
                "\t\t\t\t-- Lógica para obtener el nuevo porcentaje de descuento si es que las reglas se cumplen\n" +
                "\t\t\t\t    \tSelect pd.COD_CIA, Ruta, Num_Ped, PD.NO_CLIENTE, pd.COD_ART, UNIDAD, SubTotal, CODIGO, DESCRIPCION_CONDICION_DESCUENTO \n" +
                "\t\t\t\t    \t\t  ,pd.CODIGO_IMPUESTO, pd.CODIGO_TARIFA, pd.TARIFA, pd.FACTOR_IVA \n" +
                "\t\t\t\t    \t\t  ,pd.CODIGO_EXONERACION, pd.PORCENTAJE_EXONERACION, pd.MONTO_EXONERACION\n" +
                "\t\t\t\t    \t\t  --,IIf(COMBINA_CON_DESCUENTO_FIJO = 'S',(IFNULL(PORCENTAJE_DESC,0) + IFNULL(r.DESCUENTO,0)),IFNULL(r.DESCUENTO,0)) NEW_PORCENTAJE_DESC\n" +
                "\t\t\t\t\t\t\t  ,IFNULL(r.DESCUENTO,0) NEW_PORCENTAJE_DESC\n" +
                "\t\t\t\t    \t  from ped pd\n" +
                "\t\t\t\t    \t  inner join reglas r\n" +
                "\t\t\t\t    \t    on pd.COD_CIA = r.COD_CIA\n" +
                "\t\t\t\t    \t   And pd.COD_ART = r.COD_ART\n" +
                "\t\t\t\t    ),\n" +
                "\t\t\t\t\tnew_ped_calculado As\n" +
                "\t\t\t\t\t(\n" +
                "\t\t\t\t\t    Select \n" +
                "\n" +
                "\t\t\t\t\t          -- Solo informativo si quieres mantenerlo\n" +
                "\t\t\t\t\t\t\tIIf(pd.SUBTOTAL > 0,\n" +
                "\t\t\t\t\t\t\t    (\n" +
                "\t\t\t\t\t\t\t        (\n" +
                "\t\t\t\t\t\t\t            SELECT IFNULL(SUM(dd.MONTO_DESCUENTO),0)\n" +
                "\t\t\t\t\t\t\t            FROM PEDIDOS_DET_TMP_DSC_ESCALONADO dd\n" +
                "\t\t\t\t\t\t\t            WHERE dd.COD_CIA = pd.COD_CIA\n" +
                "\t\t\t\t\t\t\t              AND dd.RUTA = pd.RUTA\n" +
                "\t\t\t\t\t\t\t              AND dd.NUM_PED = pd.NUM_PED\n" +
                "\t\t\t\t\t\t\t              AND dd.COD_ART = pd.COD_ART\n" +
                "\t\t\t\t\t\t\t              AND dd.UNIDAD = pd.UNIDAD\n" +
                "\t\t\t\t\t\t\t        ) * 100.0\n" +
                "\t\t\t\t\t\t\t    ) / pd.SUBTOTAL,\n" +
                "\t\t\t\t\t\t\t    0\n" +
                "\t\t\t\t\t\t\t) AS NEW_PORCENTAJE_DESC\n" +
                "\n" +
                "\t\t\t\t\t        ,(\n" +
                "\t\t\t\t\t            SELECT IFNULL(SUM(dd.MONTO_DESCUENTO),0)\n" +
                "\t\t\t\t\t            FROM PEDIDOS_DET_TMP_DSC_ESCALONADO dd\n" +
                "\t\t\t\t\t            WHERE dd.COD_CIA = pd.COD_CIA\n" +
                "\t\t\t\t\t              AND dd.RUTA = pd.RUTA\n" +
                "\t\t\t\t\t              AND dd.NUM_PED = pd.NUM_PED\n" +
                "\t\t\t\t\t              AND dd.COD_ART = pd.COD_ART\n" +
                "\t\t\t\t\t              AND dd.UNIDAD = pd.UNIDAD\n" +
                "\t\t\t\t\t         ) NEW_DESCUENTO\n" +
                "\n" +
                "\t\t\t\t\t        ,(\n" +
                "\t\t\t\t\t            (pd.SUBTOTAL - (\n" +
                "\t\t\t\t\t                SELECT IFNULL(SUM(dd.MONTO_DESCUENTO),0)\n" +
                "\t\t\t\t\t                FROM PEDIDOS_DET_TMP_DSC_ESCALONADO dd\n" +
                "\t\t\t\t\t                WHERE dd.COD_CIA = pd.COD_CIA\n" +
                "\t\t\t\t\t                  AND dd.RUTA = pd.RUTA\n" +
                "\t\t\t\t\t                  AND dd.NUM_PED = pd.NUM_PED\n" +
                "\t\t\t\t\t                  AND dd.COD_ART = pd.COD_ART\n" +
                "\t\t\t\t\t                  AND dd.UNIDAD = pd.UNIDAD\n" +
                "\t\t\t\t\t            )) * PD.TARIFA\n" +
                "\t\t\t\t\t         ) / 100 NEW_IMPUESTO\n" +
                "\n" +
                "\t\t\t\t\t        ,(\n" +
                "\t\t\t\t\t            pd.SUBTOTAL \n" +
                "\t\t\t\t\t            - (\n" +
                "\t\t\t\t\t                SELECT IFNULL(SUM(dd.MONTO_DESCUENTO),0)\n" +
                "\t\t\t\t\t                FROM PEDIDOS_DET_TMP_DSC_ESCALONADO dd\n" +
                "\t\t\t\t\t                WHERE dd.COD_CIA = pd.COD_CIA\n" +
                "\t\t\t\t\t                  AND dd.RUTA = pd.RUTA\n" +
                "\t\t\t\t\t                  AND dd.NUM_PED = pd.NUM_PED\n" +
                "\t\t\t\t\t                  AND dd.COD_ART = pd.COD_ART\n" +
                "\t\t\t\t\t                  AND dd.UNIDAD = pd.UNIDAD\n" +
                "\t\t\t\t\t            )\n" +
                "\t\t\t\t\t            + (\n" +
                "\t\t\t\t\t                (pd.SUBTOTAL - (\n" +
                "\t\t\t\t\t                    SELECT IFNULL(SUM(dd.MONTO_DESCUENTO),0)\n" +
                "\t\t\t\t\t                    FROM PEDIDOS_DET_TMP_DSC_ESCALONADO dd\n" +
                "\t\t\t\t\t                    WHERE dd.COD_CIA = pd.COD_CIA\n" +
                "\t\t\t\t\t                      AND dd.RUTA = pd.RUTA\n" +
                "\t\t\t\t\t                      AND dd.NUM_PED = pd.NUM_PED\n" +
                "\t\t\t\t\t                      AND dd.COD_ART = pd.COD_ART\n" +
                "\t\t\t\t\t                      AND dd.UNIDAD = pd.UNIDAD\n" +
                "\t\t\t\t\t                )) * PD.TARIFA\n" +
                "\t\t\t\t\t              ) / 100\n" +
                "\t\t\t\t\t         ) NEW_TOTAL \n" +
                "\n" +
                "\t\t\t\t\t        ,(\n" +
                "\t\t\t\t\t            (pd.SUBTOTAL - (\n" +
                "\t\t\t\t\t                SELECT IFNULL(SUM(dd.MONTO_DESCUENTO),0)\n" +
                "\t\t\t\t\t                FROM PEDIDOS_DET_TMP_DSC_ESCALONADO dd\n" +
                "\t\t\t\t\t                WHERE dd.COD_CIA = pd.COD_CIA\n" +
                "\t\t\t\t\t                  AND dd.RUTA = pd.RUTA\n" +
                "\t\t\t\t\t                  AND dd.NUM_PED = pd.NUM_PED\n" +
                "\t\t\t\t\t                  AND dd.COD_ART = pd.COD_ART\n" +
                "\t\t\t\t\t                  AND dd.UNIDAD = pd.UNIDAD\n" +
                "\t\t\t\t\t            )) * PD.TARIFA\n" +
                "\t\t\t\t\t         ) / 100 NEW_MONTO\n" +
                "\n" +
                "\t\t\t\t\t        ,(\n" +
                "\t\t\t\t\t            (\n" +
                "\t\t\t\t\t                (pd.SUBTOTAL - (\n" +
                "\t\t\t\t\t                    SELECT IFNULL(SUM(dd.MONTO_DESCUENTO),0)\n" +
                "\t\t\t\t\t                    FROM PEDIDOS_DET_TMP_DSC_ESCALONADO dd\n" +
                "\t\t\t\t\t                    WHERE dd.COD_CIA = pd.COD_CIA\n" +
                "\t\t\t\t\t                      AND dd.RUTA = pd.RUTA\n" +
                "\t\t\t\t\t                      AND dd.NUM_PED = pd.NUM_PED\n" +
                "\t\t\t\t\t                      AND dd.COD_ART = pd.COD_ART\n" +
                "\t\t\t\t\t                      AND dd.UNIDAD = pd.UNIDAD\n" +
                "\t\t\t\t\t                )) * PD.TARIFA\n" +
                "\t\t\t\t\t            ) / 100\n" +
                "\t\t\t\t\t          ) * (IFNULL(pd.PORCENTAJE_EXONERACION,0) / 100) NEW_MONTO_EXONERACION\n" +
                "\n" +
                "\t\t\t\t\t        ,(\n" +
                "\t\t\t\t\t            (\n" +
                "\t\t\t\t\t                (pd.SUBTOTAL - (\n" +
                "\t\t\t\t\t                    SELECT IFNULL(SUM(dd.MONTO_DESCUENTO),0)\n" +
                "\t\t\t\t\t                    FROM PEDIDOS_DET_TMP_DSC_ESCALONADO dd\n" +
                "\t\t\t\t\t                    WHERE dd.COD_CIA = pd.COD_CIA\n" +
                "\t\t\t\t\t                      AND dd.RUTA = pd.RUTA\n" +
                "\t\t\t\t\t                      AND dd.NUM_PED = pd.NUM_PED\n" +
                "\t\t\t\t\t                      AND dd.COD_ART = pd.COD_ART\n" +
                "\t\t\t\t\t                      AND dd.UNIDAD = pd.UNIDAD\n" +
                "\t\t\t\t\t                )) * PD.TARIFA\n" +
                "\t\t\t\t\t            ) / 100\n" +
                "\t\t\t\t\t          )\n" +
                "\t\t\t\t\t          -\n" +
                "\t\t\t\t\t          (\n" +
                "\t\t\t\t\t            (\n" +
                "\t\t\t\t\t                (pd.SUBTOTAL - (\n" +
                "\t\t\t\t\t                    SELECT IFNULL(SUM(dd.MONTO_DESCUENTO),0)\n" +
                "\t\t\t\t\t                    FROM PEDIDOS_DET_TMP_DSC_ESCALONADO dd\n" +
                "\t\t\t\t\t                    WHERE dd.COD_CIA = pd.COD_CIA\n" +
                "\t\t\t\t\t                      AND dd.RUTA = pd.RUTA\n" +
                "\t\t\t\t\t                      AND dd.NUM_PED = pd.NUM_PED\n" +
                "\t\t\t\t\t                      AND dd.COD_ART = pd.COD_ART\n" +
                "\t\t\t\t\t                      AND dd.UNIDAD = pd.UNIDAD\n" +
                "\t\t\t\t\t                )) * PD.TARIFA\n" +
                "\t\t\t\t\t            ) / 100\n" +
                "\t\t\t\t\t          ) * (IFNULL(pd.PORCENTAJE_EXONERACION,0) / 100) NEW_IMPUESTO_NETO\n" +
                "\n" +
                "\t\t\t\t\t        ,pd.COD_CIA, RUTA, NUM_PED, pd.COD_ART, UNIDAD \n" +
                "\t\t\t\t\t        ,pd.CODIGO_IMPUESTO, pd.CODIGO_TARIFA, pd.TARIFA, pd.FACTOR_IVA\n" +
                "\t\t\t\t\t        ,pd.CODIGO_EXONERACION, pd.PORCENTAJE_EXONERACION, pd.MONTO_EXONERACION\n" +
                "\t\t\t\t\t        ,pd.NO_CLIENTE \n" +
                "\n" +
                "\t\t\t\t\t    from new_ped pd \n" +
                "\n" +
                "\t\t\t\t\t    group by pd.COD_CIA, RUTA, NUM_PED, pd.COD_ART, UNIDAD \n" +
                "\t\t\t\t\t            ,pd.CODIGO_IMPUESTO, pd.CODIGO_TARIFA, pd.TARIFA, pd.FACTOR_IVA\n" +
                "\t\t\t\t\t            ,pd.CODIGO_EXONERACION, pd.PORCENTAJE_EXONERACION, pd.MONTO_EXONERACION\n" +
                "\t\t\t\t\t            ,pd.SUBTOTAL,pd.NO_CLIENTE \n" +
                "\t\t\t\t\t)\t\t\t\t\t\t\n" +
                "\t\t       ";

        // Eliminar descuentos escalonados asociados a este pedido, origen DESCUENTOS_CONDICION
        if (error_msg.equals("")) {
            // Only rows with ORIGEN DESCUENTOS_CONDICION are removed. Escalonado amounts from
            // other origins stay and still add into the sums of new_ped_calculado. This has to
            // happen before the per-article loop, so that reloading the table in that loop does
            // not bring back this origin's earlier results as expected rules.
            error_msg = _ejecutarquery(ba,"\n" +
                    "\t\t\tDELETE FROM PEDIDOS_DET_TMP_DSC_ESCALONADO\n" +
                    "\t\t\tWHERE COD_CIA = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "'\n" +
                    "\t\t\t  AND RUTA = '" + _sqltexto(ruta) + "'\n" +
                    "\t\t\t  AND NUM_PED = '" + _sqltexto(numPed) + "'\n" +
                    "\t\t\t  AND ORIGEN = 'DESCUENTOS_CONDICION'\n" +
                    "\t\t");
        }

        // Si falló el respaldo o el borrado se devuelve el error
        if(!error_msg.equals("")) {
            // Returns before any discount work, and the backups written above remain.
            return error_msg;
        }

        //------------------------------------------------------------------------------------------------------------------------------------------

        // Total de registros con regla válida
        int conteo_registros = 0;
        // If the count fails, error_msg takes the message and conteo_registros stays 0, so the
        // check below returns that message. A count of 0 with no failure returns "", which means
        // nothing was applied.
        try {
            String StrSqlTotalRegistros = StrSqlDescuentos + " Select count(1) FROM new_ped_calculado;";
            // ExecQuerySingleResult returns text, so it is converted to double and then truncated
            // to int.
            conteo_registros = (int)(_cdbl(ba,mostCurrent._starter._sql1.ExecQuerySingleResult(StrSqlTotalRegistros)));
        }  catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);error_msg = anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage();
        }

        // ****************************************************************************************************************************************
        // Si no existen registros con regla válida no hay nada que calcular
        if(conteo_registros == 0) {
            // The order is left untouched here, apart from the backups and the delete of this
            // origin's escalonado rows.
            return error_msg;
        }

        // ****************************************************************************************************************************************
        try {

            /*
              Se agrupan las reglas por artículo:
                Artículo
                    └── Reglas[
                              REGLA1 -> 5%,
                              REGLA2 -> 10%
                                  ]
               Las reglas de cada artículo se pasan a la clsDescuentosEscalonados, que calcula el descuento resultante
               y lo guarda en la tabla PEDIDOS_DET_TMP_DSC_ESCALONADO.
             */

            String StrSqlTotalRegistros = StrSqlDescuentos + " SELECT * FROM new_ped;";

            // Maps "COD_ART|UNIDAD" to the article, its unit, the line SubTotal and its list of
            // rules. An order line that matches several rules appears here once.
            Map oArticulos1;

            // Agrupar las reglas por artículo y unidad
            SQL.CursorWrapper oCursor1 = new SQL.CursorWrapper();
            oArticulos1 = new Map();
            oArticulos1.Initialize();

            // This reads new_ped, not new_ped_calculado. It returns one row per line and rule
            // pair, repeated for each tax and exoneration row joined to the line, and every row
            // read adds an entry to that line's rule list.
            oCursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(StrSqlTotalRegistros));
            int ultimo_reg1 = oCursor1.getRowCount() - 1;

            for (int i1 = 0; i1 <= ultimo_reg1; i1++) {
                oCursor1.setPosition(i1);

                String sCodArt1 = oCursor1.GetString("COD_ART");
                String sUnidad1 = oCursor1.GetString("UNIDAD");
                String sKey1 = sCodArt1 + "|" + sUnidad1;

                Map oArticulo1; // objeto que representa al artículo con todas las reglas

                if (oArticulos1.ContainsKey(sKey1)) {
                    // The wrapper shares the map stored in oArticulos1. Rules added below
                    // therefore land in the stored entry without it being put back.
                    oArticulo1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) oArticulos1.Get(sKey1));
                } else {
                    oArticulo1 = new Map();
                    oArticulo1.Initialize();
                    oArticulo1.Put("COD_ART", sCodArt1);
                    oArticulo1.Put("UNIDAD", sUnidad1);
                    // All rows under one key come from the same order line, so the SubTotal of the
                    // first row is kept.
                    oArticulo1.Put("SUBTOTAL", oCursor1.GetDouble("SubTotal"));

                    List alReglas;
                    alReglas = new List();
                    alReglas.Initialize();

                    // The underlying list object is stored, not the wrapper, so it can be wrapped
                    // again each time a rule is added.
                    oArticulo1.Put("REGLAS", alReglas.getObject());

                    oArticulos1.Put(sKey1, oArticulo1.getObject());
                }

                // Agregar esta regla al array
                List alReglas1; // arreglo donde van las reglas

                alReglas1 = new List();
                // The first new List() is replaced at once. The wrapper refers to the list stored
                // under REGLAS, so the Add below changes the article entry in place.
                alReglas1 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) oArticulo1.Get("REGLAS"));

                Map oRegla1;
                oRegla1 = new Map();
                oRegla1.Initialize();

                oRegla1.Put("CODIGO", oCursor1.GetString("CODIGO"));
                oRegla1.Put("DESCRIPCION", oCursor1.GetString("DESCRIPCION_CONDICION_DESCUENTO"));
                // This value comes from new_ped, which is the rule's DESCUENTO, or 0 when that is
                // NULL. The line's existing PORCENTAJE_DESC is not added to it.
                oRegla1.Put("PORCENTAJE", oCursor1.GetDouble("NEW_PORCENTAJE_DESC"));

                alReglas1.Add(oRegla1.getObject());

            }
            if (oCursor1.IsInitialized()) oCursor1.Close();

            // ****************************************************************************************************************************************
            // Recorrer los artículos con sus reglas.
            // Esas reglas se pasan a la clsDescuentosEscalonados y ahí se calcula el descuento resultante por artículo.
            for(int y = 0; y <= oArticulos1.getSize() - 1; y++) {

                Map jArticulo; // detalle del artículo y su arreglo de reglas
                jArticulo = new Map();
                // Walking indexes 0 to size - 1 visits each article once, in the order it was
                // first read, because the B4A Map keeps insertion order.
                jArticulo = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) oArticulos1.GetValueAt(y));

                String sCodArt; // código artículo
                sCodArt = BA.ObjectToString(jArticulo.Get("COD_ART"));

                String sUnidad; // unidad del artículo
                sUnidad = BA.ObjectToString(jArticulo.Get("UNIDAD"));

                double sSubTotal; // subtotal línea sin descuento (para calcular el descuento real de la línea)
                // This is the line subtotal before discount, and the engine computes each rule's
                // amount from it.
                sSubTotal = BA.ObjectToNumber(jArticulo.Get("SUBTOTAL"));

                // Per article the engine calls run in a fixed order: reset, load saved rows, add
                // rules, calculate, clear saved rows, save. The clear comes after the load, so
                // rows of other origins are first held by the engine and then written back with
                // the recalculated result rather than lost.
                List jReglas; // arreglo de reglas del artículo
                jReglas = new List();
                jReglas = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) jArticulo.Get("REGLAS"));

                // Reseteo las reglas de la instancia en caso de ya haber procesado una línea anteriormente
                mostCurrent._starter._descuentosescalonados._reset();

                // Cargo las reglas que ya se guardaron en la tabla PEDIDOS_DET_TMP_DSC_ESCALONADO como esperados
                mostCurrent._starter._descuentosescalonados._cargarreglasarticulodesdetmp(mostCurrent._starter._globalcod_cia, ruta, numPed, sCodArt, sUnidad, "PED","","");

                // Agregar cada regla individualmente
                for(int x = 0; x <= jReglas.getSize() - 1; x++) {
                    Map jRegla; // reglas 1 por 1
                    jRegla = new Map();
                    // One rule map, holding CODIGO, DESCRIPCION and PORCENTAJE.
                    jRegla = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) jReglas.Get(x));

                    // Enviar cada regla a agregar a la instancia de la clase
                    mostCurrent._starter._descuentosescalonados._addregla("DESCUENTOS_CONDICION", BA.ObjectToString(jRegla.Get("CODIGO")), BA.ObjectToString(jRegla.Get("DESCRIPCION")), BA.ObjectToNumber(jRegla.Get("PORCENTAJE")));

                }

                // Calcular el descuento escalonado de las reglas para este artículo
                mostCurrent._starter._descuentosescalonados._calculardescuentoescalonado(sSubTotal);

                // Borrar las reglas anteriores que ya se guardaron en la tabla PEDIDOS_DET_TMP_DSC_ESCALONADO para poder volver a guardar las mismas, con el resultado de _calculardescuentoescalonado
                mostCurrent._starter._descuentosescalonados._limpiardescuentosescalonadostmp(mostCurrent._starter._globalcod_cia, ruta, numPed, sCodArt, sUnidad, "PED","","");

                // Guardar las reglas en la tabla PEDIDOS_DET_TMP_DSC_ESCALONADO
                mostCurrent._starter._descuentosescalonados._guardardescuentosescalonadostmp(mostCurrent._starter._globalcod_cia, ruta, numPed, sCodArt, sUnidad, "PED","","");

            }

        }
        // ****************************************************************************************************************************************
        catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);error_msg = "Error aplicando descuentos condición: " + anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage();anywheresoftware.b4a.keywords.Common.LogImpl("8182780258",error_msg,0);
            // Nothing in PEDIDOS_DET has been changed yet at this point. However, articles
            // processed before the failure already have their rewritten rows in
            // PEDIDOS_DET_TMP_DSC_ESCALONADO.
            return error_msg;
        }
        // ****************************************************************************************************************************************

        /*
            Acá la tabla PEDIDOS_DET_TMP_DSC_ESCALONADO ya tiene los descuentos de cada artículo, calculados a partir
            de las reglas que se guardaron en el FOR anterior.
            Ahora, desde la CTE se crea el registro en PEDIDOS_DET_DESGLOSE_DESC (para guardar el desglose por línea de artículos).
         */
        // Borrar posibles datos de PEDIDOS_DET_DESGLOSE_DESC del pedido actual
        _ejecutarquery(ba,"\n" +
                "\t\t\t\t\t-- Borrar posibles datos de PEDIDOS_DET_DESGLOSE_DESC del pedido actual\n" +
                "\t\t\t\t\tdelete from PEDIDOS_DET_DESGLOSE_DESC\n" +
                "\t\t\t         where cod_cia = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "'\n" +
                "\t\t\t    \t   and ruta = '" + _sqltexto(ruta) + "'\n" +
                "\t\t\t    \t   and num_ped = '" + _sqltexto(numPed) + "'\n" +
                "\t\t\t\t\t;\n" +
                "\t\t        ");

        // Insertar en PEDIDOS_DET_DESGLOSE_DESC
        error_msg = _ejecutarquery(ba,"\n" +
                "\t\t\t\t\t" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",StrSqlDescuentos) + "\n" +
                "\t\t\t\t\tINSERT INTO PEDIDOS_DET_DESGLOSE_DESC (\n" +
                "\t\t\t\t\t    COD_CIA, \n" +
                "\t\t\t\t\t    Ruta, \n" +
                "\t\t\t\t\t    Num_Ped, \n" +
                "\t\t\t\t\t    NO_CLIENTE, \n" +
                "\t\t\t\t\t    COD_ART, \n" +
                "\t\t\t\t\t    UNIDAD, \n" +
                "\t\t\t\t\t    PORCENTAJE, \n" +
                "\t\t\t\t\t    DESCUENTO, \n" +
                "\t\t\t\t\t    REGLA_ORIGEN, \n" +
                "\t\t\t\t\t    REGLA_CODIGO,\n" +
                "\t\t\t\t\t\tDESCRIPCION_CONDICION_DESCUENTO,  \n" +
                "\t\t\t\t\t    ENVIADO, \n" +
                "\t\t\t\t\t    NUM_CIERRE, \n" +
                "\t\t\t\t\t    PROCESADO_CONECTOR, \n" +
                "\t\t\t\t\t    AGRUPACION_ALTERNA, \n" +
                "\t\t\t\t\t    ConteoModificaciones\n" +
                "\t\t\t\t\t)\n" +
                "\t\t\t\t\tSelect \n" +
                "\t\t\t\t\t    COD_CIA, \n" +
                "\t\t\t\t\t    Ruta, \n" +
                "\t\t\t\t\t    Num_Ped, \n" +
                "\t\t\t\t\t    NO_CLIENTE,  \n" +
                "\t\t\t\t\t    COD_ART, \n" +
                "\t\t\t\t\t    UNIDAD, \n" +
                "\t\t\t\t\t    NEW_PORCENTAJE_DESC As PORCENTAJE, \n" +
                "\t\t\t\t\t    (SubTotal * NEW_PORCENTAJE_DESC)/100 As DESCUENTO, \n" +
                "\t\t\t\t\t    'DESCUENTOS_CONDICION' AS REGLA_ORIGEN, \t-- Tabla de donde proceden las reglas de estos descuentos condición\n" +
                "\t\t\t\t\t    CODIGO As REGLA_CODIGO, \t\t\t\t\t-- Cambia por datos específicos si aplica\n" +
                "\t\t\t\t\t\tDESCRIPCION_CONDICION_DESCUENTO, \n" +
                "\t\t\t\t\t    0 As ENVIADO, -- Valor por defecto\n" +
                "\t\t\t\t\t    Null As NUM_CIERRE, \n" +
                "\t\t\t\t\t    Null As PROCESADO_CONECTOR, \n" +
                "\t\t\t\t\t    Null As AGRUPACION_ALTERNA, \n" +
                "\t\t\t\t\t    0 As ConteoModificaciones\n" +
                "\t\t\t\t\tFROM new_ped \n" +
                "\t\t\t\t\t;\n" +
                "\t\t        ");

        // Una vez creados los registros de desglose se leen 1 x 1 los montos recalculados a partir de la tabla
        // PEDIDOS_DET_TMP_DSC_ESCALONADO para afectar las líneas de artículos del pedido con los % de descuentos
        if(error_msg.equals("")) {
            // This runs only if the breakdown insert above succeeded. That insert writes one row
            // per new_ped row with DESCUENTO = SubTotal * rule percentage / 100, for example 1000
            // * 5 / 100 = 50.
            SQL.CursorWrapper oCursorLocal = new SQL.CursorWrapper();

            String StrSqlUPDATEPedido =
                    StrSqlDescuentos + "" +
                            " SELECT * FROM new_ped_calculado WHERE cod_cia = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "' and ruta = '" + _sqltexto(ruta) + "' and num_ped = '" + _sqltexto(numPed) + "'";
            // This query runs after the loop above has saved the engine results, so the sums it
            // reads are the new escalonado amounts. These include rows of every origin for the
            // line, not only DESCUENTOS_CONDICION.
            oCursorLocal = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(StrSqlUPDATEPedido));
            int ultimo_reg = oCursorLocal.getRowCount() - 1;
            // Each row is one line, tax and exoneration combination, so a line with several tax or
            // exoneration rows gets its PEDIDOS_DET update repeated with the same values.
            for (int i = 0; i <= ultimo_reg; i++) {
                oCursorLocal.setPosition(i);

                // ****************************************************************************************************************************************
                try {

                    // Actualiza la línea del original específicamente con el PORCENTAJE (% real del descuento aplicado según las reglas)
                    // También el impuesto y el total
                    // El subtotal debe de quedar como estaba
                    mostCurrent._starter._sql1.ExecNonQuery2("UPDATE PEDIDOS_DET \n" +
                            "\t\t\t\t                 SET PORCENTAJE_DESC = ?, \n" +
                            "\t\t\t\t                     DESCUENTO = ?, \n" +
                            "\t\t\t\t                     IMPUESTO = ?, \n" +
                            "\t\t\t\t                     TOTAL = ?\n" +
                            "\t\t\t\t               WHERE COD_CIA = ? \n" +
                            "\t\t\t\t                 AND RUTA = ? \n" +
                            "\t\t\t\t                 AND NUM_PED = ? \n" +
                            "\t\t\t\t                 AND COD_ART = ? \n" +
                            "\t\t\t\t                 AND UNIDAD = ?\n" +
                            "\t\t\t\t\t",
                            anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{
                            oCursorLocal.GetDouble("NEW_PORCENTAJE_DESC"),
                            oCursorLocal.GetDouble("NEW_DESCUENTO"),
                            oCursorLocal.GetDouble("NEW_IMPUESTO"),
                            oCursorLocal.GetDouble("NEW_TOTAL"),
                            oCursorLocal.GetString("COD_CIA"),
                            oCursorLocal.GetString("RUTA"),
                            oCursorLocal.GetString("NUM_PED"),
                            oCursorLocal.GetString("COD_ART"),
                            oCursorLocal.GetString("UNIDAD"),
                    }));
                }
                catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("8182780342",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);error_msg = anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage();
                    // The first failing line stops the loop. Lines already processed keep their
                    // new amounts, later lines keep their old ones, and the non-empty error_msg
                    // skips the header totals.
                    break;
                }

                // ****************************************************************************************************************************************
                try {

                    // Actualiza la línea de los impuestos
                    mostCurrent._starter._sql1.ExecNonQuery2("UPDATE PEDIDOS_DET_IMPUESTOS \n" +
                            "\t\t\t\t                 SET MONTO = ?  \n" +
                            "\t\t\t\t               WHERE COD_CIA = ? \n" +
                            "\t\t\t\t                 AND RUTA = ? \n" +
                            "\t\t\t\t                 AND NUM_PED = ? \n" +
                            "\t\t\t\t                 AND COD_ART = ? \n" +
                            "\t\t\t\t                 AND UNIDAD = ?\n" +
                            "\t\t\t\t                 AND CODIGO_IMPUESTO = ?\n" +
                            "\t\t\t\t                 AND CODIGO_TARIFA = ?\n" +
                            "\t\t\t\t\t",
                            anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{
                                    oCursorLocal.GetDouble("NEW_MONTO"),
                                    oCursorLocal.GetString("COD_CIA"),
                                    oCursorLocal.GetString("RUTA"),
                                    oCursorLocal.GetString("NUM_PED"),
                                    oCursorLocal.GetString("COD_ART"),
                                    oCursorLocal.GetString("UNIDAD"),
                                    oCursorLocal.GetString("CODIGO_IMPUESTO"),
                                    oCursorLocal.GetString("CODIGO_TARIFA"),
                            }));
                }
                catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("8182780362",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);error_msg = anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage();
                    // A failure here comes after PEDIDOS_DET for this line has already been
                    // updated. A line without a tax row passes NULL codes, and "= NULL" matches no
                    // row in SQL, so nothing is updated and no error is raised.
                    break;
                }

                // ****************************************************************************************************************************************
                try {

                    // Actualiza la línea de las exoneraciones no quedaría desactualizadas con respecto a los impuestos, y se utiliza el porcentaje de exoneración
                    mostCurrent._starter._sql1.ExecNonQuery2("UPDATE PEDIDOS_DET_EXONERACIONES \n" +
                            "\t\t\t\t                 SET MONTO_EXONERACION = ? \n" +
                            "\t\t\t\t               WHERE COD_CIA = ? \n" +
                            "\t\t\t\t                 AND RUTA = ? \n" +
                            "\t\t\t\t                 AND NUM_PED = ? \n" +
                            "\t\t\t\t                 AND COD_ART = ? \n" +
                            "\t\t\t\t                 AND UNIDAD = ?\n" +
                            "\t\t\t\t                 AND CODIGO_EXONERACION = ?\n" +
                            "\t\t\t\t\t",
                            anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{
                                    oCursorLocal.GetDouble("NEW_MONTO_EXONERACION"),
                                    oCursorLocal.GetString("COD_CIA"),
                                    oCursorLocal.GetString("RUTA"),
                                    oCursorLocal.GetString("NUM_PED"),
                                    oCursorLocal.GetString("COD_ART"),
                                    oCursorLocal.GetString("UNIDAD"),
                                    oCursorLocal.GetString("CODIGO_EXONERACION"),
                            }));
                }
                catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("8182780381",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);error_msg = anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage();
                    // A failure here comes after both the line and its tax row have been updated.
                    // A NULL CODIGO_EXONERACION matches no row, so lines without an exoneration
                    // are left as they are.
                    break;
                }

                // ****************************************************************************************************************************************
            }
            if (oCursorLocal.IsInitialized()) oCursorLocal.Close();
        }

        // ****************************************************************************************************************************************
        if(error_msg.equals("")) {
            /*
                Ahora dentro de este proceso ya logré afectar la línea de PEDIDO_DET y en base a esto calcular los impuestos y exoneraciones.
                Ahora solo me queda obtener el total del PEDIDO_DET y guardarlo en PEDIDO_ENC para este número de pedido en específico [$]
             */
            // ****************************************************************************************************************************************
            SQL.CursorWrapper oCursorTotales = new SQL.CursorWrapper();
            // Header totals are the sums over all PEDIDOS_DET lines of the order, including lines
            // no rule touched. For example, line totals of 960.5 and 500 give a header total of
            // 1460.5.
            try {

                // Consulta los totales calculados
                String StrSqlobtenertotales = "\n" +
                        "\t\t\t\t\t\t  \tselect \n" +
                        "\t\t\t\t\t\t           d.COD_CIA, d.RUTA, d.NUM_PED, \n" +
                        "\t\t\t\t\t\t           SUM(d.DESCUENTO) DESCUENTO, SUM(d.IMPUESTO) IMPUESTO, SUM(d.TOTAL) TOTAL \n" +
                        "\t\t\t\t\t\t  \t  from PEDIDOS_DET d\n" +
                        "\t\t\t\t\t         where d.cod_cia = '" + _sqltexto(mostCurrent._starter._globalcod_cia) + "'\n" +
                        "\t\t\t\t\t    \t   and d.ruta = '" + _sqltexto(ruta) + "'\n" +
                        "\t\t\t\t\t    \t   and d.num_ped = '" + _sqltexto(numPed) + "'\n" +
                        "\t\t\t\t\t\t  group by d.COD_CIA, d.RUTA, d.NUM_PED\n" +
                        "\t\t\t\t        ";
                oCursorTotales = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(StrSqlobtenertotales));
                // An order with no lines leaves the header unchanged, and error_msg stays "".
                if(oCursorTotales.getRowCount()>0) {
                    oCursorTotales.setPosition(0);

                    // Actualiza el pedido original con los totales nuevos
                    error_msg = _ejecutarquery(ba,"\n" +
                            "\t\t\t\t\t\t\t\tupdate pedidos_enc \n" +
                            "\t\t\t\t\t\t\t\t   set descuento = " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",oCursorTotales.GetDouble("DESCUENTO")) + "\n" +
                            "\t\t\t\t\t\t\t\t      ,impuesto = " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",oCursorTotales.GetDouble("IMPUESTO")) + "\n" +
                            "\t\t\t\t\t\t\t\t      ,total = " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",oCursorTotales.GetDouble("TOTAL")) + " \n" +
                            "\t\t\t\t\t\t\t\t where cod_cia = '" + _sqltexto(oCursorTotales.GetString("COD_CIA")) + "'\n" +
                            "\t\t\t\t\t\t\t\t   and ruta = '" + _sqltexto(oCursorTotales.GetString("RUTA")) + "'\n" +
                            "\t\t\t\t\t\t\t\t   and num_ped = '" + _sqltexto(oCursorTotales.GetString("NUM_PED")) + "'\n" +
                            "\t\t\t\t\t        ");
                }

            } catch (Exception e) {
                (ba.processBA == null ? ba : ba.processBA).setLastException(e);error_msg = "DESCUENTOS_CONDICION_CALCULAR: " + anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage();anywheresoftware.b4a.keywords.Common.LogImpl("8182780423",error_msg,0);
            }
            if (oCursorTotales.IsInitialized()) oCursorTotales.Close();
        }

        // This is logged in red even when error_msg is empty.
        anywheresoftware.b4a.keywords.Common.LogImpl("8182780430",error_msg,anywheresoftware.b4a.keywords.Common.Colors.Red);

        // "" means the whole process finished; any other value is the first error that stopped it.
        return error_msg;

    }

}

package eltazo.msfvm;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.sql.SQL;

import java.util.ArrayList;

public class ut {
	private static ut mostCurrent = new ut();
	
	
	public static double  _totalegresos(BA ba,String efectivo,String em,String comp,String rt,boolean moned) throws Exception{
		
           	String sql="";
           	// Values are added in the same order as their "?" appear in the text, across both
           	// halves of the UNION; reordering a filter block breaks the binding.
           	ArrayList<String> args=new ArrayList<String>();
           	
           	// moned switches both the summed column and the currency column used below to the
           	// origin-currency ones.
           	sql=(moned?"SELECT  \t (CASE WHEN SUM(DD.MontoMonedaOrigen) IS NULL THEN 0 ELSE SUM(DD.MontoMonedaOrigen) END) MONTO ":"SELECT  \t (CASE WHEN SUM(DD.MONTO_DEPOSITO) IS NULL THEN 0 ELSE SUM(DD.MONTO_DEPOSITO) END) MONTO ");
           	sql += "FROM DEPOSITO_ENC DE ";
           	sql += "INNER JOIN DEPOSITO_DET DD ";
           	sql += "\t ON DE.COD_CIA = DD.COD_CIA ";
           	sql += "\tAND DE.RUTA = DD.RUTA  ";
           	sql += "\tAND DE.NUM_DEPOSITO = DD.NUM_DEPOSITO ";
           	sql += "INNER JOIN COBRO_FORMAS_PAGO CFP  ";
           	sql += "\tON CFP.COD_FORMA_PAGO = DD.COD_FORMA_PAGO\t ";
           	sql += "INNER JOIN COBRO_ENTIDAD_FINANCIERA B ";
           	sql += "\t ON B.COD_CIA = DE.COD_CIA ";
           	sql += "\tAND B.COD_ENTIDAD_FINANCIERA = DE.COD_ENTIDAD_FINANCIERA ";
           	sql += "WHERE (DE.ESTADO IS NULL OR DE.ESTADO <> 'N') ";
           	sql += "  AND CFP.EFECTIVO = 1 ";
           	
           	// An empty efectivo selects rows not yet tied to a closing.
           	if(efectivo.equals("")){
           		sql += "  AND dd.NUM_CIERRE IS NULL  ";
           	}else{
           		sql += "AND  DD.NUM_CIERRE = ? ";
           		args.add(efectivo);
           	}
            
           	if(!comp.equals("")){
           		sql += "  AND dd.COD_CIA = ? ";
           		args.add(comp);
            }	
            if(!rt.equals("")){
                sql += "  AND dd.RUTA = ? ";
                args.add(rt);
            }
			// Both "" and "--" mean no currency filter.
			if(!em.equals("") && !em.equals(("--"))){
				if (moned){
	                 sql += "  AND DD.MonedaOrigen = ? ";
                 }else{
                    sql += "  AND DD.Moneda = ? ";
                 }
				args.add(em);
			}
		    
		    // UNION ALL keeps both rows even when they are equal; with UNION, deposits of 150 and
		    // expenses of 150 would collapse to one row and the total would be 150 instead of 300.
		    sql+="UNION ALL ";
		    // Egresos
			sql+="SELECT SUM(GR.MONTO) AS MONTO ";
			sql+="FROM GASTOS_REGISTRO AS GR, GASTOS_MOTIVO AS GM ";
			sql+="WHERE (GR.COD_MOTIVO = GM.COD_MOTIVO AND GR.COD_CIA = GM.COD_CIA) ";
			sql+="AND GM.LIQUIDABLE = 'S' ";
			sql+="AND GR.ESTADO <> 'N' ";
			
			
			if(efectivo.equals("")){
		           		sql += "AND GR.NUM_CIERRE IS NULL ";
		           	}else{
		           		sql += "AND GR.NUM_CIERRE = ? ";
		           		args.add(efectivo);
		           	}
		            
		           	if(!comp.equals("")){
		           		sql += "AND GR.COD_CIA = ? ";
		           		args.add(comp);
		            }	
		            if(!rt.equals("")){
		                sql += "AND GR.RUTA = ? ";
		                args.add(rt);
		            }
		    
			SQL.CursorWrapper cur1 =new SQL.CursorWrapper();
			cur1=(SQL.CursorWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2(sql, args.toArray(new String[0])));
			double t=0;
			for(int i=0;i<=cur1.getRowCount()-1;i++){
				cur1.setPosition(i);
				t+=_cdbl(ba,cur1.GetDouble("MONTO"));
			}
			if (cur1.IsInitialized()) cur1.Close();
		return t;
	}

	public static double  _totalingresos(BA ba,String efectivo,String em,String comp,String rt,boolean moned) throws Exception{
	
           	String sql="SELECT '√' AS SelectEfectivo, 'REC' AS TIPO_TRANSACCION, RFP.NUM_RECIBO AS NUM_TRANSACCION, RFP.*, FP.DESCRIPCION AS FORMA_PAGO FROM COBRO_RECIBOS_FORMA_PAGO RFP, COBRO_FORMAS_PAGO AS FP WHERE(RFP.COD_FORMA_PAGO = FP.COD_FORMA_PAGO) ";
           	ArrayList<String> args=new ArrayList<String>();
            sql +="AND (RFP.ESTADO <> 'N' OR RFP.ESTADO IS NULL) ";
            
            if(efectivo.equals("")){
           		sql += "AND NUM_CIERRE IS NULL ";
           	}else{
           		sql += "AND NUM_CIERRE = ? ";
           		args.add(efectivo);
           	}
			
			sql +="AND FP.EFECTIVO = 1 ";
			sql +="AND FP.DEPOSITABLE = 1 ";
           	
           	if(!comp.equals("")){
           		sql += "AND RFP.COD_CIA = ? ";
           		args.add(comp);
            }	
            if(!rt.equals("")){
                sql += "AND RFP.RUTA = ? ";
                args.add(rt);
            }
            
		
			if(!em.equals("") && !em.equals(("--"))){
				if (moned){
                     sql +="AND RFP.MonedaOrigen = ? ";
                 }else{
                        sql +="AND RFP.Moneda = ? ";
                   
				  }
				args.add(em);
            }
            
            
            // Both halves select RFP.* from different tables, so UNION ALL requires those tables
            // to yield the same number of columns.
            sql +="UNION ALL ";
            sql +="SELECT '√' AS SelectEfectivo, 'FAC' AS TIPO_TRANSACCION, RFP.NUM_FACTURA AS NUM_TRANSACCION, RFP.*, FP.DESCRIPCION AS FORMA_PAGO ";
            sql +="FROM FACTURAS_DET_FORMA_PAGO AS RFP, COBRO_FORMAS_PAGO AS FP ";
            sql +="WHERE(RFP.COD_FORMA_PAGO = FP.COD_FORMA_PAGO) ";
            sql +="AND (RFP.ESTADO <> 'N' OR RFP.ESTADO IS NULL) ";
            
            if(efectivo.equals("")){
           		sql += "AND NUM_CIERRE IS NULL ";
           	}else{
           		sql += "AND NUM_CIERRE = ? ";
           		args.add(efectivo);
           	}
			
			sql +="AND FP.EFECTIVO = 1 ";
			sql +="AND FP.DEPOSITABLE = 1 ";
           	
           	if(!comp.equals("")){
           		sql += "AND RFP.COD_CIA = ? ";
           		args.add(comp);
            }	
            if(!rt.equals("")){
                sql += "AND RFP.RUTA = ? ";
                args.add(rt);
            }
            
		
			if(!em.equals("") && !em.equals(("--"))){
				if (moned){
                     sql +="AND RFP.MonedaOrigen = ? ";
                 }else{
                        sql +="AND RFP.Moneda = ? ";
                   
				  }
				args.add(em);
            }
		    
			SQL.CursorWrapper cur1 =new SQL.CursorWrapper();
			cur1=(SQL.CursorWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2(sql, args.toArray(new String[0])));
			double t=0.0;
			for(int i=0;i<=cur1.getRowCount()-1;i++){
				cur1.setPosition(i);
				// Amounts are summed here row by row instead of in SQL; moned picks which amount
				// column is read.
				t+= moned?_cdbl(ba,cur1.GetDouble("MontoMonedaOrigen")):_cdbl(ba,cur1.GetDouble("MONTO"));
			}
			if (cur1.IsInitialized()) cur1.Close();
		return t;
	}
	


	public static boolean  _validar_mail(BA ba,String mail) throws Exception{
		
			BA.IterableList correo=null;
			Regex.MatcherWrapper m =null;
			stringfunctions sf = new stringfunctions();
			sf._initialize(ba.processBA == null ? ba : ba.processBA);
		   	
		   	try{
		   		
			   	// Several addresses may be given, separated by ";".
			   	correo=sf._vvvvvv5(mail, ";");
			   	int size=correo.getSize();
			   	// true once at least one non-empty address has been checked
			   	boolean valid=false;
			   	for(int i=0;i<size;i++){
			   		
			   		String item=BA.ObjectToString(correo.Get(i));
			   		// Empty items, such as after a trailing ";", are skipped; if every item is
			   		// empty, valid stays false and false is returned.
			   		if (!(item.equals("")) ){
			   	    
			   			m=Regex.Matcher("^(?i)[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\."+"[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?"+"\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])$",item);
					 	
					 	if (!(m.Find()) ){
					 		Common.LogImpl("8185073689", "Oops, Chequee su dirección de correo", 0);
					 			return false;
					 	}
					 	
					 	mail=item;
					 	valid=true;
					 	// Rejects characters the pattern above accepts, such as '#', '&' or '*';
					 	// the test runs on the lowercased address.
					 	String simb=",\\|[ ]¡!#$%^&*()+^&*{}<>~':áéíóúüñ¿?Ì";
					 	for(int j=0;j<simb.length();j++){
					 		String d=simb.substring(j,j+1);
					 		if(mail.toLowerCase().contains(d)){
					 			valid=false;
					 		}
					 	}
					 	
					 	// One bad address makes the whole list invalid.
					 	if(!valid){ return false; }
					 	
			   		}
			   		
			   	}
			   	
			   	return valid;
		   		
		   	}catch (Exception e27) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e27);
		   	  Common.LogImpl("8185073697", BA.ObjectToString(Common.LastException(ba)), 0);
		   	}
		   	return false;
	}


	public static String  _xmlescape(BA ba,String p) throws Exception{
		
			// Ampersand must be escaped first; done later, the "&" inside "&lt;" would be turned
			// into "&amp;lt;".
			p=p.replace("&", "&amp;");
			p=p.replace("<", "&lt;");
			p=p.replace(">", "&gt;");
			p=p.replace("\"", "&quot;");
			p=p.replace("'", "&apos;");
		return p;
	}


	public static long  _pausaimpresion(BA ba,long j) throws Exception{

		//Valor por default 2000 para mínima conexión.
		//le sumamos 50 x cada unidad de j
		j=j*50+(2000);
		return j;
	}
}

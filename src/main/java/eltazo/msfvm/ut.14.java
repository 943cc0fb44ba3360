package eltazo.msfvm;

import adr.stringfunctions.stringfunctions;
import anywheresoftware.b4a.BA;

/**
 * Spells numbers as upper-case Spanish words for amounts written out in full.
 */
public class ut {
   
   
 /**
  * Expects n >= 0; _num2textdecimales removes the sign before calling. Exact words are tried
  * first, then the ranges below.
  */
 public static String _num2text(BA ba,double _n) throws Exception{
switch (BA.switchObjectToInt(_n,(double) (0),(double) (1),(double) (2),(double) (3),(double) (4),(double) (5),(double) (6),(double) (7),(double) (8),(double) (9),(double) (10),(double) (11),(double) (12),(double) (13),(double) (14),(double) (15),(double) (20),(double) (30),(double) (40),(double) (50),(double) (60),(double) (70),(double) (80),(double) (90),(double) (100),(double) (200),(double) (300),(double) (400),(double) (600),(double) (800),(double) (500),(double) (700),(double) (900),(double) (1000),(double) (1000000),(double) (1.0E+12))) {
case 0: {
if (true) return "CERO";
 break; }
case 1: {
if (true) return "UN";
 break; }
case 2: {
if (true) return "DOS";
 break; }
case 3: {
if (true) return "TRES";
 break; }
case 4: {
if (true) return "CUATRO";
 break; }
case 5: {
if (true) return "CINCO";
 break; }
case 6: {
if (true) return "SEIS";
 break; }
case 7: {
if (true) return "SIETE";
 break; }
case 8: {
if (true) return "OCHO";
 break; }
case 9: {
if (true) return "NUEVE";
 break; }
case 10: {
if (true) return "DIEZ";
 break; }
case 11: {
if (true) return "ONCE";
 break; }
case 12: {
if (true) return "DOCE";
 break; }
case 13: {
if (true) return "TRECE";
 break; }
case 14: {
if (true) return "CATORCE";
 break; }
case 15: {
if (true) return "QUINCE";
 break; }
case 16: {
if (true) return "VEINTE";
 break; }
case 17: {
if (true) return "TREINTA";
 break; }
case 18: {
if (true) return "CUARENTA";
 break; }
case 19: {
if (true) return "CINCUENTA";
 break; }
case 20: {
if (true) return "SESENTA";
 break; }
case 21: {
if (true) return "SETENTA";
 break; }
case 22: {
if (true) return "OCHENTA";
 break; }
case 23: {
if (true) return "NOVENTA";
 break; }
case 24: {
if (true) return "CIEN";
 break; }
// 500, 700 and 900 have their own words and are matched separately below.
case 25: 
case 26: 
case 27: 
case 28: 
case 29: {
// 200, 300, 400, 600 and 800 are built from the hundreds digit
if (true) return ut._num2text /*String*/ (ba,_clng(ba,_clng(ba,_n)/(double)100))+"CIENTOS";
 break; }
case 30: {
if (true) return "QUINIENTOS";
 break; }
case 31: {
if (true) return "SETECIENTOS";
 break; }
case 32: {
if (true) return "NOVECIENTOS";
 break; }
case 33: {
if (true) return "MIL";
 break; }
case 34: {
if (true) return "UN MILLON";
 break; }
case 35: {
if (true) return "UN BILLON";
 break; }
default: {
// no exact word: pick the first range the number falls in
switch (BA.switchObjectToInt(true,_n<20,_n<30,_n<100,_n<200,_n<1000,_n<2000,_n<1000000,_n<2000000,_n<1.0E+12,_n<2.0E+12)) {
// Only 16 to 19 reach here, since 0 to 15 match exactly: 17 gives DIECISIETE.
case 0: {
if (true) return "DIECI"+ut._num2text /*String*/ (ba,_n-10);
 break; }
case 1: {
if (true) return "VEINTI"+ut._num2text /*String*/ (ba,_n-20);
 break; }
// Round tens match exactly above: 45 gives CUARENTA Y CINCO.
case 2: {
if (true) return ut._num2text /*String*/ (ba,_clng(ba,_clng(ba,_n)/(double)10)*10L)+" Y "+ut._num2text /*String*/ (ba,_n%10);
 break; }
case 3: {
if (true) return "CIENTO "+ut._num2text /*String*/ (ba,_n-100);
 break; }
case 4: {
// 250 gives DOSCIENTOS plus CINCUENTA.
if (true) return ut._num2text /*String*/ (ba,_clng(ba,_clng(ba,_n)/(double)100)*100L)+" "+ut._num2text /*String*/ (ba,_n%100);
 break; }
// 1000 matches exactly above, so n%1000 here is never zero.
case 5: {
if (true) return "MIL "+ut._num2text /*String*/ (ba,_n%1000);
 break; }
case 6: {
String _n2 = "";
_n2 = ut._num2text /*String*/ (ba,_clng(ba,_clng(ba,_n)/(double)1000));
_n2 = _n2+" MIL";
double _nmod = 0;
_nmod = _n%1000;
if (_cbool(ba,_nmod)) { 
_n2 = _n2+" "+ut._num2text /*String*/ (ba,_nmod);};
if (true) return _n2;
 break; }
case 7: {
// 1000000 matches exactly above, so the remainder here is never zero.
if (true) return "UN MILLON "+ut._num2text /*String*/ (ba,_n%1000000);
 break; }
case 8: {
double _div = 0;
_div = (_n/(double)1000000);
String _n2 = "";
_n2 = ut._num2text /*String*/ (ba,_clng(ba,_div));
_n2 = _n2+" MILLONES ";
double _nmod = 0;
_nmod = _n-(_clng(ba,_div)*1000000L);
if (_cbool(ba,_nmod)) { 
_n2 = _n2+" "+ut._num2text /*String*/ (ba,_n-(_clng(ba,_div)*1000000L));};
if (true) return _n2;
 break; }
case 9: {
if (true) return "UN BILLON "+ut._num2text /*String*/ (ba,_n-(_clng(ba,_n/(double)1000000000000.)*1000000000000.));
 break; }
// Every range test failed, so n is at least 2E12.
default: {
double _div = 0;
_div = (_n/(double)1000000000000.);
String _n2 = "";
_n2 = ut._num2text /*String*/ (ba,_clng(ba,_div));
_n2 = _n2+" BILLONES";
double _nmod = 0;
_nmod = _n-(_clng(ba,_div)*1000000000000.);
if (_cbool(ba,_nmod)) { 
_n2 = _n2+" "+ut._num2text /*String*/ (ba,_n-(_clng(ba,_div)*1000000000000.));};
if (true) return _n2;
 break; }
}
;
 break; }
}
;
return "";
}
/**
 * With "1,234.50" and "colones", this gives MIL DOSCIENTOS TREINTA Y CUATRO COLONES CON CINCUENTA
 * CENTIMOS.
 */
public static String _num2textdecimales(BA ba,String _n,String _m) throws Exception{
stringfunctions _sf = null;
String _s = "";
String _scn = "";
long _dn = 0;
_s = "MENOS ";
// The sign is carried by the MENOS prefix, because _num2text expects a non-negative value.
if (_cdbl(ba,_n)>=0) { 
_s = "";
 }else {
_n = BA.NumberToString(_cdbl(ba,_n)*-1);
 };
_sf = new stringfunctions();
_sf._initialize(ba.processBA == null ? ba : ba.processBA);
// Commas are read as thousands separators, so the point is the only decimal mark.
_n = _n.replace(",","");
// integer part: everything before the decimal point
_scn = _sf._vvv6(_n,_n.indexOf("."));
_dn = (long)(Double.parseDouble(_scn));
// decimal part: everything after the decimal point
_scn = _sf._vvvvv7(_n,_n.length()-_n.indexOf("."));
// The character count includes the point itself, so ".50" becomes "50".
_scn = _scn.replace(".","");
// Upper-casing makes the COLONES match ignore case and puts the name in capitals.
_m = _m.toUpperCase();
// The decimal digits are spelled as one whole number, and a zero decimal part gives EXACTOS.
if (Double.parseDouble(_scn)>0) { 
switch (BA.switchObjectToInt(_m,"COLONES")) {
case 0: {
if (true) return _s+ut._num2text /*String*/ (ba,_dn)+" COLONES CON "+ut._num2text /*String*/ (ba,Double.parseDouble(_scn))+" CENTIMOS";
 break; }
default: {
if (true) return _s+ut._num2text /*String*/ (ba,_dn)+" "+_m+" CON "+ut._num2text /*String*/ (ba,Double.parseDouble(_scn))+" CENTAVOS";
 break; }
}
;
 }else {
if (true) return _s+ut._num2text /*String*/ (ba,_dn)+" "+_m+" EXACTOS";
 };
return "";
}
}

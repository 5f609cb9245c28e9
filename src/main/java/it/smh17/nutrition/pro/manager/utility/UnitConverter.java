/*
 * Static conversions between metric and imperial units, plus rounding and locale-aware formatting
 * of doubles.
 */
package it.smh17.nutrition.pro.manager.utility;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class UnitConverter {
	
	public static double inchesToCentimeters(double misuraInPollici) {
		// The inch is defined as exactly 2.54 cm, so 10 in gives 25.4 cm.
		return 2.54d * misuraInPollici;
	}

	public static String formatNumber(double value, int decimali) {
		NumberFormat formatter;
		formatter = NumberFormat.getNumberInstance();
		// Uses the default locale's separators and grouping and rounds half-even; for example,
		// 1234.567 with 1 digit gives "1,234.6" in US English.
		formatter.setMaximumFractionDigits(decimali);
		return formatter.format(value);
	}
	
	public static double centimetersToInches(double misuraInCentimetri) {
		return 0.3937007874015748d * misuraInCentimetri;
	}
	
    public static double roundToScale(double floatNumber, int scale) { 
        // valueOf goes through Double.toString, so 2.675 rounds half-up to 2.68 at scale 2 instead
        // of following its binary value; the value is also printed to standard output.
        BigDecimal decimal = BigDecimal.valueOf(floatNumber); 
        System.out.println(decimal);       
        return decimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue(); 
    } 
    
	public static double poundsToKilograms(double pesoInLibre) {
		return 0.45359237 * pesoInLibre;
	}
	
	public static double ouncesToGrams(double pesoInOnce) {
		return 28.349523125 * pesoInOnce;
	}
	
	public static double kilogramsToPounds(double pesoInKg) {
		// The reciprocal of 0.45359237, so this undoes poundsToKilograms up to rounding.
		return 2.204622621848776 * pesoInKg;
	}
}

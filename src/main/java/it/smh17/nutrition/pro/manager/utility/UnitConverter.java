package it.smh17.nutrition.pro.manager.utility;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class UnitConverter {
	
	public static double inchesToCentimeters(double misuraInPollici) {
		double misuraInCentimetri;
		misuraInCentimetri = 2.54d * misuraInPollici;
		return misuraInCentimetri;
	}

	public static String formatNumber(double value, int decimali) {
		NumberFormat formatter;
		formatter = NumberFormat.getNumberInstance();
		formatter.setMaximumFractionDigits(decimali);
		return formatter.format(value);
	}
	
	public static double centimetersToInches(double misuraInCentimetri) {
		double misuraInPollici;
		misuraInPollici = 0.3937007874015748d * misuraInCentimetri;
		return misuraInPollici;
	}
	
    public static double roundToScale(double floatNumber, int scale) { 
        BigDecimal decimal = BigDecimal.valueOf(floatNumber); 
        System.out.println(decimal);       
        return decimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue(); 
    } 
    
	public static double poundsToKilograms(double pesoInLibre) {
		double pesoInKg;
		pesoInKg = 0.45359237 * pesoInLibre;
		return pesoInKg;
	}
	
	public static double ouncesToGrams(double pesoInOnce) {
		double massaInGrammi;
		massaInGrammi = 28.349523125 * pesoInOnce;
		return massaInGrammi;
	}
	
	public static double kilogramsToPounds(double pesoInKg) {
		double pesoInLibre;
		pesoInLibre = 2.204622621848776 * pesoInKg;
		return pesoInLibre;
	}
}

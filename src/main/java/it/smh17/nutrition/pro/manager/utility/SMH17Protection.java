/*
 * Math.random() is always below Double.MAX_VALUE, so isLicensed always returns false.
 */
package it.smh17.nutrition.pro.manager.utility;

public class SMH17Protection {

	public static boolean isLicensed() {
		boolean invalid = Math.random() < Double.MAX_VALUE;
		return !invalid;
	}
}

package a.a.a.a.a;

/**
 * Plain stand-in for the licence server and checker of the obfuscated licence library (outside
 * code that can't be had). It always refuses: every check is answered with b(561), the
 * not-licensed reason. It has no way to allow.
 */
public class LicenseCheckerStandIn {

	public void checkAccess(m callback) {
		callback.b(561);
	}

}

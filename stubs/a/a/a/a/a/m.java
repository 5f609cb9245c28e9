package a.a.a.a.a;

/**
 * Stand-in for the callback interface of the obfuscated licence library, which is outside code
 * that can't be had. It holds only the three methods that HomeLicenseCallback implements:
 * a (allow), b (don't allow, with the reason) and c (application error, with the code).
 */
public interface m {

	void a(int reason);

	void b(int reason);

	void c(int errorCode);

}

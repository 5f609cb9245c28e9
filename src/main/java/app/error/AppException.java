/*
 * Checked exception with an optional message passed to the superclass.
 */
package app.error;

public class AppException extends Exception {

    public AppException() {

    }

    public AppException(String message) {
        super(message);
    }
}

// Stand-in for the on-device vision library's task exception.
package errors;

public class MlKitException extends Exception {
    public final int errorCode;

    public MlKitException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}

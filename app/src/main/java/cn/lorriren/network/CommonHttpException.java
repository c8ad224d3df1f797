/*
 * Checked exception that the network client throws, carrying an HTTP response code and a separate
 * error code. The cause-wrapping constructor has no status, so it stores CODE_UNKNOWN_STATUS as
 * the response code.
 */
package cn.lorriren.network;

public class CommonHttpException extends Exception {
    /**
     * Value -1, stored by the cause-only constructor in place of an HTTP status.
     */
    public static int CODE_UNKNOWN_STATUS = -1;
    private final int responseCode;
    private final int errorCode;

    public int getErrorCode() {
        return this.errorCode;
    }

    public int getResponseCode() {
        return this.responseCode;
    }

    public CommonHttpException(int errorCode, Throwable cause) {
        super(cause);
        this.responseCode = CODE_UNKNOWN_STATUS;
        this.errorCode = errorCode;
    }

    public CommonHttpException(int responseCode, int errorCode, String message) {
        super(message);
        this.responseCode = responseCode;
        this.errorCode = errorCode;
    }
}

// Stand-in for the base library's CommonHttpException (com.bytedance.common.utility), which no registry
// serves: the error a NetworkClient throws for a failed request, carrying its HTTP status (0 when none came).
package com.bytedance.common.utility;

public class CommonHttpException extends Exception {
    private final int responseCode;

    public CommonHttpException(int responseCode, String message) {
        super(message);
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}

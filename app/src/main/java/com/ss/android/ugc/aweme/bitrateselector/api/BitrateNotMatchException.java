/*
 * Checked exception that carries an integer code along with its message, read back through
 * getCode.
 */
package com.ss.android.ugc.aweme.bitrateselector.api;

public class BitrateNotMatchException extends Exception {
    private final int code;

    public int getCode() {
        return code;
    }

    public BitrateNotMatchException(int code, String message) {
        super(message);
        this.code = code;
    }
}

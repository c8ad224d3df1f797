// Stand-in for the ByteDance account-sharing SDK's read result (com.ss.android.account.share.data).
package com.ss.android.account.share.data.read;

public class ReadResult {
    private final boolean success;
    private final int readType;
    private final String fromPkg;
    private final String errorMsg;
    private final String value;

    public ReadResult(boolean success, int readType, String fromPkg, String errorMsg, String value) {
        this.success = success;
        this.readType = readType;
        this.fromPkg = fromPkg;
        this.errorMsg = errorMsg;
        this.value = value;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getReadType() {
        return readType;
    }

    public String getFromPkg() {
        return fromPkg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ReadResult{success=" + success + ", readType=" + readType + ", fromPkg=" + fromPkg
                + ", errorMsg=" + errorMsg + "}";
    }
}

/*
 * An immutable result record: an error code, an error message, a log id and a base64 string, all
 * set once by the constructor and read back through the getters.
 */
package com.xt.retouch.gen;

public final class PlayFunctionResult {
    public int getErrCode() {
        return errCode;
    }

    /**
     * 错误码
     */
    final int errCode;

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * 错误信息
     */
    final String errMsg;

    public String getLogId() {
        return logId;
    }

    /**
     * 日志 id
     */
    final String logId;

    public String getBmpBase64() {
        return bmpBase64;
    }

    /**
     * base64结果
     */
    final String bmpBase64;

    public PlayFunctionResult(int errCode, String errMsg, String logId, String bmpBase64) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.logId = logId;
        this.bmpBase64 = bmpBase64;
    }

    /**
     * Prints bmpBase64 in full, so an encoded bitmap can make this string very long. For example,
     * errCode 0 with a null errMsg prints as errCode=0,errMsg=null.
     */
    public String toString() {
        return "PlayFunctionResult{" +
                "errCode=" + errCode + "," +
                "errMsg=" + errMsg + "," +
                "logId=" + logId + "," +
                "bmpBase64=" + bmpBase64 +
                "}";
    }
}

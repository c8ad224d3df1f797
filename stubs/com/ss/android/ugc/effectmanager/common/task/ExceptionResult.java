// Stand-in for the effect manager SDK's error result (com.ss.android.ugc.effectmanager.common.task.ExceptionResult),
// which no registry serves: carries an error code, a message and the exception behind it.
package com.ss.android.ugc.effectmanager.common.task;

public class ExceptionResult {
    private int errorCode = -1;
    private String msg = "";
    private Exception exception;

    public ExceptionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public ExceptionResult(Exception exception) {
        this.exception = exception;
        if (exception != null && exception.getMessage() != null) {
            this.msg = exception.getMessage();
        }
    }

    public ExceptionResult(int errorCode, Exception exception) {
        this(exception);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "ExceptionResult{errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}

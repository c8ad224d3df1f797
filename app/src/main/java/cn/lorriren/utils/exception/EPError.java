/*
 * Abstract exception base for module errors, each carrying a numeric code checked against a module
 * base code. The range constructor stores the codes and detail message, then immediately reports a
 * warning through MonitorKit with the code and message, so every constructed error is logged
 * whether or not it is thrown. The names constructor joins the names into both the detail message
 * and the human message. Codes are compared with equals(int), since equals(Object) never matches.
 */
package cn.lorriren.utils.exception;

import android.text.TextUtils;

import cn.lorriren.utils.LogUtils;
import cn.lorriren.utils.monitor.MonitorKit;

/**
 * 1. 使用EPError子类划分错误，各模块应当根据自己需求添加EPError
 * 2. 错误码基于模块，每个模块都有一个独立的模块码
 */

public abstract class EPError extends Exception {
    protected int errorCode;
    protected int baseCode;

    public int getErrorCode() {
        return errorCode;
    }

    protected String detailMessage; // 用于log reporting
    private String humanMsg;

    public String getHumanMsg() {
        return humanMsg;
    }

    @Override
    public String getMessage() {
        // Returns the field rather than the superclass message, and an empty string instead of
        // null.
        return detailMessage == null ? "" : detailMessage;
    }

    protected void report(){
        MonitorKit.logWarning("epError", String.valueOf(getErrorCode()), getMessage());
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("EPError{");
            sb.append("errorCode=").append(errorCode);
            sb.append(", detailMessage='").append(detailMessage).append('\'');
            if (!TextUtils.isEmpty(humanMsg)) {
                sb.append(", humanMsg='").append(humanMsg).append('\'');
            }
            sb.append('}');
        return sb.toString();
    }

    public void setHumanMsg(String humanMsg) {
        this.humanMsg = humanMsg;
    }

    @Deprecated
    @Override
    public boolean equals(Object obj) {
        // Returns false even for the same instance, so collections cannot find stored errors by
        // equality.
        return false;
    }

    public boolean equals(int errorCode) {
        return getErrorCode() == errorCode;
    }

    protected static String joinNames(String... names) {
        if(names == null) return "";
        if (names.length == 0) return "";
        // A single name gets no dot; with several, each is followed by one, e.g. "a","b" gives
        // "a.b.".
        if (names.length == 1) return names[0];
        StringBuilder builder = new StringBuilder();
        for (String name : names) {
            builder.append(name);
            builder.append(".");
        }
        return builder.toString();
    }

    protected EPError(int baseCode, int errorCode, String detailMessage, String... names) {
        // A null detail message drops the names from the detail; otherwise it becomes "msg |
        // a.b.".
        this(true, baseCode, errorCode, detailMessage == null ? "" : (detailMessage + " | " + joinNames(names)));
        this.humanMsg = joinNames(names);
    }

    protected EPError(boolean checkRange, int baseCode, int errorCode, String detailMessage) {
        super(detailMessage);
        this.baseCode = baseCode;
        if (checkRange) {
            // With baseCode 20000, codes 20000 to 29999 pass; an out-of-range code is only logged
            // and still kept.
            if (errorCode < baseCode || errorCode >= baseCode + 10000) {
                LogUtils.e("epError", "invalid base code and error code! baseCode = " + baseCode + ", errorCode = " + errorCode);
            }
        }
        this.errorCode = errorCode;
        this.detailMessage = detailMessage;
        try {
            // Runs inside the constructor, so a subclass override sees its own fields still unset;
            // any failure is logged, not thrown.
            report();
        } catch (Throwable e) {
            LogUtils.logException("EPError", e);
        }
    }
}

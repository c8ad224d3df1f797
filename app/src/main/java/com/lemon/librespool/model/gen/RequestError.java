/*
 * Pairs a message string with an int code, both set by the constructor and read through getters.
 * toString prints msg before code, so msg "failed" with code 3 gives
 * RequestError{msg=failed,code=3}.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class RequestError {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /*package*/ String msg;
    /*package*/ int code;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130589);
            if (result.a) {
                return (String)result.b;
            }
        }
        return "RequestError{" +
                "msg=" + msg + "," +
                "code=" + code +
                "}";
    }

    public RequestError(String msg,
                        int code) {
        if (changeQuickRedirect != null) {
            // The int code is passed along with msg. When the result's a is true, msg stays null
            // and code stays 0.
            if (PatchProxy.a(msg, code, this, changeQuickRedirect, false, 130590).a) {
                return;
            }
        }
        this.msg = msg;
        this.code = code;
    }
}

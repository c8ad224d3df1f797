/*
 * Gathers seven values: two boolean flags, fromNet and netUndetermined, four strings (ret,
 * errorMsg, sysTime and logId) and a RequestContext. The constructor sets all seven, getters read
 * them, and toString prints them in declaration order. sysTime is kept as a string and is never
 * parsed here.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class RequestCommonRet {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /*package*/ boolean fromNet;
    /*package*/ String ret;
    /*package*/ String errorMsg;
    /*package*/ String sysTime;
    /*package*/ String logId;
    /*package*/ RequestContext context;
    /*package*/ boolean netUndetermined;

    public RequestContext getContext() {
        return context;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean getFromNet() {
        return fromNet;
    }

    public String getLogId() {
        return logId;
    }

    public boolean getNetUndetermined() {
        return netUndetermined;
    }

    public String getRet() {
        return ret;
    }

    public String getSysTime() {
        return sysTime;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130586);
            if (result.a) {
                return (String)result.b;
            }
        }
        // For example, fromNet true, ret "0", nulls for the rest and netUndetermined false give
        // RequestCommonRet{fromNet=true,ret=0,errorMsg=null,sysTime=null,logId=null,context=null,netUndetermined=false}.
        // A non-null context prints through RequestContext.toString.
        return "RequestCommonRet{" +
                "fromNet=" + fromNet + "," +
                "ret=" + ret + "," +
                "errorMsg=" + errorMsg + "," +
                "sysTime=" + sysTime + "," +
                "logId=" + logId + "," +
                "context=" + context + "," +
                "netUndetermined=" + netUndetermined +
                "}";
    }

    public RequestCommonRet(boolean fromNet,
                            String ret,
                            String errorMsg,
                            String sysTime,
                            String logId,
                            RequestContext context,
                            boolean netUndetermined) {
        if (changeQuickRedirect != null) {
            // Both booleans are boxed as a Byte of 1 or 0 and placed with the five references in
            // one Object array, in parameter order. If the result's a is true, every field keeps
            // its default of false or null.
            if (PatchProxy.a(new Object[]{new Byte(fromNet ? (byte) 1 : (byte) 0), ret, errorMsg, sysTime, logId, context, new Byte(netUndetermined ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 130585).a) {
                return;
            }
        }
        this.fromNet = fromNet;
        this.ret = ret;
        this.errorMsg = errorMsg;
        this.sysTime = sysTime;
        this.logId = logId;
        this.context = context;
        this.netUndetermined = netUndetermined;
    }
}

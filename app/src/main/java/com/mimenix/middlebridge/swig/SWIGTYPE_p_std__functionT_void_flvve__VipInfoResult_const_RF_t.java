/*
 * Carries one opaque 64-bit handle and hands it out either as a raw long or wrapped in a
 * SWIGTYPE_p_void. Every constructor and instance method first checks the static
 * changeQuickRedirect. When it is set and the PatchProxy result's a flag is true, that result is
 * used in place of the method's own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_flvve__VipInfoResult_const_RF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * transient keeps the handle out of Java serialization. After the no-argument constructor it
     * stays 0, the same value getCPtr gives for null.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public SWIGTYPE_p_std__functionT_void_flvve__VipInfoResult_const_RF_t() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 249810).a) {
        }
    }

    public SWIGTYPE_p_std__functionT_void_flvve__VipInfoResult_const_RF_t(long swigCPtr, boolean unusedFlag) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(swigCPtr, unusedFlag, this, changeQuickRedirect2, false, 249808).a) {
            return;
        }
        // Reached only when the redirect check did not take the call; otherwise swigCPtr keeps its
        // default 0.
        this.swigCPtr = swigCPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 249809);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        // Goes through getCPtr, so the wrapper holds the same handle that getObjPointer returns.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 249811);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Null maps to 0, so callers can pass an absent wrapper. An instance built with 42 yields 42.
     */
    public static long getCPtr(SWIGTYPE_p_std__functionT_void_flvve__VipInfoResult_const_RF_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}

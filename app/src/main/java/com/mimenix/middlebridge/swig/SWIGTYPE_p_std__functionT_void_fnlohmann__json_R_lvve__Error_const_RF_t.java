/*
 * Stores one native-side handle as a long and exposes it unchanged through getCPtr and
 * getObjPointer, or boxed in a new SWIGTYPE_p_void through getVoidPointer. Each constructor and
 * instance method starts by consulting the static changeQuickRedirect. If PatchProxy reports the
 * call as taken through the result's a flag, the method returns early or returns that result's
 * value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fnlohmann__json_R_lvve__Error_const_RF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * transient, so serialization does not carry the handle. A default-constructed instance leaves
     * it at 0.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public SWIGTYPE_p_std__functionT_void_fnlohmann__json_R_lvve__Error_const_RF_t() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 249818).a) {
        }
    }

    public SWIGTYPE_p_std__functionT_void_fnlohmann__json_R_lvve__Error_const_RF_t(long swigCPtr, boolean unusedFlag) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(swigCPtr, unusedFlag, this, changeQuickRedirect2, false, 249816).a) {
            return;
        }
        // The only place the handle is set, and only if the redirect check above did not return
        // first.
        this.swigCPtr = swigCPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 249817);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        // Builds a fresh wrapper on every call, so two calls give two distinct objects with equal
        // handles.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 249819);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Static and free of the redirect check; a null argument gives 0 instead of a
     * NullPointerException.
     */
    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fnlohmann__json_R_lvve__Error_const_RF_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}

/*
 * Gives Java code an opaque handle on a native address: the two-argument constructor stores it,
 * getCPtr and getObjPointer read it back, and getVoidPointer re-wraps it as a SWIGTYPE_p_void.
 * When the static changeQuickRedirect is non-null, each of these checks a PatchProxy result first.
 * If that result's a flag is true, the method returns early, or returns the result's h or b value
 * in place of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_char_pfvoid_p_char_const_p_char_const_pF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public SWIGTYPE_p_std__functionT_char_pfvoid_p_char_const_p_char_const_pF_t(long cPtr, boolean futureUse) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249602).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_std__functionT_char_pfvoid_p_char_const_p_char_const_pF_t() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249604).a) {
            return;
        }
    }

    /**
     * A null wrapper maps to 0, so callers can pass an absent wrapper straight through as address
     * 0.
     */
    public static long getCPtr(SWIGTYPE_p_std__functionT_char_pfvoid_p_char_const_p_char_const_pF_t obj) {
        if (obj == null) {
            return 0L;
        }
        return obj.swigCPtr;
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249605);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return this.swigCPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249603);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        return new SWIGTYPE_p_void(this.swigCPtr, false);
    }
}

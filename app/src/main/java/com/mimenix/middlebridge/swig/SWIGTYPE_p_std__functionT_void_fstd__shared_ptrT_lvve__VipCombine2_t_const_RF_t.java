/*
 * Stores a native address as a long and exposes it in two forms, as a raw long and as a
 * SWIGTYPE_p_void wrapper. The address is fixed at construction and never changed or released by
 * this class. Before each constructor or instance method runs its body, it offers the call to
 * PatchProxy through changeQuickRedirect. A result whose a is true ends the call with that
 * result's value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__VipCombine2_t_const_RF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Package-invisible and transient, so only getCPtr exposes it, and a serialized copy loses the
     * address.
     */
    private transient long swigCPtr;

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__VipCombine2_t_const_RF_t() {
        // Only gives a hotfix patch the chance to run; the pointer stays 0.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249878).a) {
        }
    }

    /**
     * Returns a fresh SWIGTYPE_p_void holding the same address, so identity comparison between two
     * results is always false.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249877);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249879);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * The no-argument constructor leaves the address at 0, while this one copies swigCPtr in
     * unless a patch intercepts; futureUse is never read here.
     */
    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__VipCombine2_t_const_RF_t(long swigCPtr, boolean futureUse) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 249876).a) {
            this.swigCPtr = swigCPtr;
        }
    }

    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__VipCombine2_t_const_RF_t obj) {
        if (obj == null) {
            return 0L;
        }
        return obj.swigCPtr;
    }
}

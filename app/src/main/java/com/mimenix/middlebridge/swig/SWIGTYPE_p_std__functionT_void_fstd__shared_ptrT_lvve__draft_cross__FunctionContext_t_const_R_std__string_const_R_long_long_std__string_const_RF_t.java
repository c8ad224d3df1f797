/*
 * Holds one native pointer as a long so the SWIG bindings can hand it across the native boundary
 * without Java knowing its layout. The pointer enters only through the two-argument constructor.
 * It leaves through the static getCPtr, which the instance methods getObjPointer and
 * getVoidPointer both build on. When changeQuickRedirect is set, PatchProxy sees every constructor
 * and instance call first, and a true a in its result replaces the normal outcome. No code here
 * frees the pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__draft_cross__FunctionContext_t_const_R_std__string_const_R_long_long_std__string_const_RF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Default 0 until the two-argument constructor assigns it; transient, so Java serialization
     * neither writes nor restores it.
     */
    private transient long swigCPtr;

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__draft_cross__FunctionContext_t_const_R_std__string_const_R_long_long_std__string_const_RF_t() {
        // Only gives a hotfix patch the chance to run; the pointer stays 0.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249886).a) {
        }
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249885);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        // getCPtr(this) reads the field directly; the new wrapper gets the same address with false
        // as its second argument.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249887);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__draft_cross__FunctionContext_t_const_R_std__string_const_R_long_long_std__string_const_RF_t(long swigCPtr, boolean futureUse) {
        // If changeQuickRedirect is null the assignment always happens; otherwise it happens only
        // when PatchProxy returns a false a.
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 249884).a) {
            this.swigCPtr = swigCPtr;
        }
    }

    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__draft_cross__FunctionContext_t_const_R_std__string_const_R_long_long_std__string_const_RF_t obj) {
        if (obj == null) {
            return 0L;
        }
        return obj.swigCPtr;
    }
}

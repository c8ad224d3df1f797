/*
 * Wraps a native address for the SWIG bridge as a private transient long, exposed as a raw value
 * or as a SWIGTYPE_p_void. Construction with an address sets it once, and nothing afterwards
 * changes or releases it. The instance methods and constructors can be taken over by PatchProxy
 * when changeQuickRedirect is non-null: a true a in its result returns the result's b or h, or
 * skips the assignment. Otherwise the stored address is used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__draft_cross__FunctionContext_t_const_R_std__string_const_R_void_const_pF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * The only state that matters to native code; 0 means no address, either from the no-argument
     * constructor or after deserialization.
     */
    private transient long swigCPtr;

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__draft_cross__FunctionContext_t_const_R_std__string_const_R_void_const_pF_t() {
        // Only gives a hotfix patch the chance to run; the pointer stays 0.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249890).a) {
        }
    }

    /**
     * Each call allocates a new SWIGTYPE_p_void around the current address rather than caching
     * one.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249889);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249891);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * futureUse reaches only PatchProxy; the plain path stores swigCPtr as given, including 0 or
     * any other value, with no check.
     */
    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__draft_cross__FunctionContext_t_const_R_std__string_const_R_void_const_pF_t(long swigCPtr, boolean futureUse) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 249888).a) {
            this.swigCPtr = swigCPtr;
        }
    }

    /**
     * Returns 0L for null so that a missing wrapper becomes a null native pointer rather than a
     * NullPointerException.
     */
    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__draft_cross__FunctionContext_t_const_R_std__string_const_R_void_const_pF_t obj) {
        if (obj == null) {
            return 0L;
        }
        return obj.swigCPtr;
    }
}

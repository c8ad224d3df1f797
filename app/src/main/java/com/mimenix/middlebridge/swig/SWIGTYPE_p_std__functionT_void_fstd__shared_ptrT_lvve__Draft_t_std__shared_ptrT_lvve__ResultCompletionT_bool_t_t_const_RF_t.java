/*
 * Keeps a raw native address in a long so it can pass between Java and the SWIG-bound native layer
 * as an opaque handle. The two-argument constructor stores the address. getCPtr and getObjPointer
 * read it back, and getVoidPointer rewraps it as SWIGTYPE_p_void. Both constructors and both
 * instance methods first hand the call to PatchProxy through the static changeQuickRedirect, and
 * run their own body only when that field is null or the result's a is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_std__shared_ptrT_lvve__ResultCompletionT_bool_t_t_const_RF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Transient, so Java serialization skips it and a deserialized instance reads 0; nothing in
     * this class frees the address it holds.
     */
    private transient long swigCPtr;

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_std__shared_ptrT_lvve__ResultCompletionT_bool_t_t_const_RF_t() {
        // Only gives a hotfix patch the chance to run; the pointer stays 0.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249866).a) {
        }
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249865);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        // Each call builds a new wrapper around the same address, so two calls give distinct
        // objects with equal pointers.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249867);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_std__shared_ptrT_lvve__ResultCompletionT_bool_t_t_const_RF_t(long swigCPtr, boolean futureUse) {
        // The address is stored only on the unpatched path; futureUse is otherwise ignored, and
        // with an active patch the field keeps its default 0.
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 249864).a) {
            this.swigCPtr = swigCPtr;
        }
    }

    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_std__shared_ptrT_lvve__ResultCompletionT_bool_t_t_const_RF_t obj) {
        if (obj == null) {
            return 0L;
        }
        return obj.swigCPtr;
    }
}

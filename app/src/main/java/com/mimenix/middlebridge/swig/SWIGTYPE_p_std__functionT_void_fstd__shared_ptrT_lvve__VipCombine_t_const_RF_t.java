/*
 * Carries a native address between Java and native code as an opaque SWIG handle, set by the
 * two-argument constructor and read by the accessors. getObjPointer returns it as a long, and
 * getVoidPointer returns the same value wrapped as SWIGTYPE_p_void. Each of these, and each
 * constructor, consults PatchProxy first whenever the static changeQuickRedirect is non-null.
 * There is no method in the class that frees or resets the address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__VipCombine_t_const_RF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    /**
     * Produces a handle whose address is 0, since only a patch could act here and the field is
     * never assigned.
     */
    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__VipCombine_t_const_RF_t() {
        // Only gives a hotfix patch the chance to run; the pointer stays 0.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249882).a) {
        }
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249881);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    /**
     * Delegates to getCPtr with this, which is never null here, so the result is exactly the
     * stored field or a patch's h.
     */
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249883);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__VipCombine_t_const_RF_t(long swigCPtr, boolean futureUse) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 249880).a) {
            this.swigCPtr = swigCPtr;
        }
    }

    /**
     * Null-safe read: getCPtr(null) yields 0L instead of throwing, so a null wrapper and an empty
     * handle look the same to native code.
     */
    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__VipCombine_t_const_RF_t obj) {
        if (obj == null) {
            return 0L;
        }
        return obj.swigCPtr;
    }
}

/*
 * Holds a native address as an opaque SWIG handle and returns it either as a raw long or wrapped
 * in SWIGTYPE_p_void. Nothing here checks, dereferences or releases that address. Every
 * constructor and instance method first lets PatchProxy intercept the call when
 * changeQuickRedirect is set. If the returned result's a is true, that result's b or h value is
 * returned in place of the stored pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Segment_t_const_R_bool_pF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Stays 0 for instances made by the no-argument constructor, and Java serialization drops it
     * because it is transient.
     */
    private transient long swigCPtr;

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Segment_t_const_R_bool_pF_t() {
        // Only gives a hotfix patch the chance to run; the pointer stays 0.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249870).a) {
        }
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249869);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    /**
     * Returns the stored address unchanged unless a patch answers first, in which case the patch
     * result's h is returned instead.
     */
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249871);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Segment_t_const_R_bool_pF_t(long swigCPtr, boolean futureUse) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 249868).a) {
            this.swigCPtr = swigCPtr;
        }
    }

    /**
     * A null wrapper maps to address 0, so callers can pass a missing handle without a null check;
     * for example, getCPtr(null) returns 0L.
     */
    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Segment_t_const_R_bool_pF_t obj) {
        if (obj == null) {
            return 0L;
        }
        return obj.swigCPtr;
    }
}

/*
 * Wraps one native pointer value for the SWIG layer: it is set once in the two-argument
 * constructor and only read afterwards. getCPtr is the static accessor that the other methods
 * reuse, and it turns a null wrapper into 0. getObjPointer and getVoidPointer can each be answered
 * by PatchProxy when changeQuickRedirect is non-null and the result's a is true. Otherwise they
 * fall back to the stored value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__TemplatePublisherOut_t_constF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__TemplatePublisherOut_t_constF_t() {
        // Only gives a hotfix patch the chance to run; the pointer stays 0.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249874).a) {
        }
    }

    /**
     * Passes false as the second argument when wrapping; a patch result's b is cast to
     * SWIGTYPE_p_void without a type check.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249873);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249875);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__TemplatePublisherOut_t_constF_t(long swigCPtr, boolean futureUse) {
        // Short-circuit order matters: PatchProxy is called only when changeQuickRedirect is
        // non-null, and the pointer is assigned unless that call reports a true.
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 249872).a) {
            this.swigCPtr = swigCPtr;
        }
    }

    /**
     * Static so it also accepts null, returning 0L, which the instance methods rely on when they
     * pass this.
     */
    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__TemplatePublisherOut_t_constF_t obj) {
        if (obj == null) {
            return 0L;
        }
        return obj.swigCPtr;
    }
}

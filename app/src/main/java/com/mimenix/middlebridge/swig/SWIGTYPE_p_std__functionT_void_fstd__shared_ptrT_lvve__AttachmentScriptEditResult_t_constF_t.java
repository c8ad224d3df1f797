/*
 * Carries one opaque handle as a long and returns it unchanged or wrapped in a new
 * SWIGTYPE_p_void. Each constructor and instance method begins with a check against the static
 * changeQuickRedirect through PatchProxy. When the result's a flag is true, the method returns
 * early or returns the result's value. Otherwise the getters fall back to getCPtr on this object,
 * which reads the stored field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentScriptEditResult_t_constF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * transient, so the handle is not serialized. After the no-argument constructor it is 0, the
     * same as for a null wrapper.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentScriptEditResult_t_constF_t() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 249838).a) {
        }
    }

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentScriptEditResult_t_constF_t(long swigCPtr, boolean unusedFlag) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(swigCPtr, unusedFlag, this, changeQuickRedirect2, false, 249836).a) {
            return;
        }
        // Executed only when the redirect check did not intercept construction; in that case the
        // handle stays 0.
        this.swigCPtr = swigCPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 249837);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        // Builds a distinct SWIGTYPE_p_void on every call, each carrying the handle obtained
        // through getCPtr.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 249839);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Safe to call with null, which gives 0. An instance holding 3 gives 3, and this path has no
     * redirect check.
     */
    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentScriptEditResult_t_constF_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}

/*
 * Holds an opaque handle as a long, passing it out either as a number or wrapped in
 * SWIGTYPE_p_void. Each constructor and instance getter first tests the static
 * changeQuickRedirect. If it is non-null and PatchProxy's result has its a flag set, that result
 * short-circuits the call. Otherwise the getters fall through to getCPtr on this object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fpreset_action_type_lvve__ActionParam_pF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * transient keeps it out of serialized form. With the no-argument constructor it remains 0.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public SWIGTYPE_p_std__functionT_void_fpreset_action_type_lvve__ActionParam_pF_t() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 249826).a) {
        }
    }

    public SWIGTYPE_p_std__functionT_void_fpreset_action_type_lvve__ActionParam_pF_t(long swigCPtr, boolean unusedFlag) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(swigCPtr, unusedFlag, this, changeQuickRedirect2, false, 249824).a) {
            return;
        }
        // Assignment happens only when no redirect intercepted the constructor; otherwise the
        // handle stays 0.
        this.swigCPtr = swigCPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 249825);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        // Wraps the current handle, which is 0 if this object was built without one.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 249827);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Treats a null wrapper as handle 0. An instance holding 5 returns 5, and no interception is
     * checked here.
     */
    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fpreset_action_type_lvve__ActionParam_pF_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}

/*
 * Carries a single native address in a long field and exposes it as a raw long or as a
 * SWIGTYPE_p_void wrapper. Only the constructor taking a long stores the address, and every read
 * goes through the static getCPtr. Each constructor and instance method starts by checking the
 * static changeQuickRedirect field. If that field is non-null and PatchProxy's result has its a
 * flag set, the body is skipped and that result supplies any return value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__shared_ptrT_lvve__Draft_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public SWIGTYPE_p_std__shared_ptrT_lvve__Draft_t() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__Draft_t.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250028).a) {
            return;
        }
    }

    public SWIGTYPE_p_std__shared_ptrT_lvve__Draft_t(long swigCPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__Draft_t.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, ownsMemory, this, changeQuickRedirect, false, 250026).a) {
            return;
        }
        // Reached only when the hook is absent or declines the call; an intercepted construction
        // leaves swigCPtr at 0.
        this.swigCPtr = swigCPtr;
    }

    public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_lvve__Draft_t draft_t) {
        if (draft_t == null) {
            return 0;
        }
        return draft_t.swigCPtr;
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__Draft_t.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250029);
            if (result.a) {
                return result.h;
            }
        }
        // Delegating to getCPtr keeps a single read path for the address; for a
        // default-constructed instance this returns 0.
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__Draft_t.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250027);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }
}

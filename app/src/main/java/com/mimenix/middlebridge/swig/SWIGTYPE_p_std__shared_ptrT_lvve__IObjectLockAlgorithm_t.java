/*
 * Wraps a native address held in a long and offers it either as that long or wrapped in a
 * SWIGTYPE_p_void. The address is assigned in the constructor that takes a long and a boolean, and
 * it is read back only through the static getCPtr. Every constructor and instance method first
 * checks the static changeQuickRedirect hook. If PatchProxy's result has a set, the method returns
 * without running the rest and uses the result as the return value where there is one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__shared_ptrT_lvve__IObjectLockAlgorithm_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public SWIGTYPE_p_std__shared_ptrT_lvve__IObjectLockAlgorithm_t() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__IObjectLockAlgorithm_t.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250040).a) {
            return;
        }
    }

    public SWIGTYPE_p_std__shared_ptrT_lvve__IObjectLockAlgorithm_t(long swigCPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__IObjectLockAlgorithm_t.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, ownsMemory, this, changeQuickRedirect, false, 250038).a) {
            return;
        }
        // Assigned only after the hook check, so if the hook intercepts, the new instance keeps
        // swigCPtr at 0 and later reads return 0.
        this.swigCPtr = swigCPtr;
    }

    public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_lvve__IObjectLockAlgorithm_t algorithm_t) {
        if (algorithm_t == null) {
            return 0;
        }
        return algorithm_t.swigCPtr;
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__IObjectLockAlgorithm_t.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250041);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__IObjectLockAlgorithm_t.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250039);
            if (result.a) {
                // On interception the returned wrapper is the result's b field cast to
                // SWIGTYPE_p_void, so no new wrapper is built; without the hook, each call builds
                // a new one below.
                return (SWIGTYPE_p_void) result.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }
}

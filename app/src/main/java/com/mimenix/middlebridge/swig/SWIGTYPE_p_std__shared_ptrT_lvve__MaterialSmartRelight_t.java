/*
 * Keeps one native address in a long field and returns it either raw or inside a SWIGTYPE_p_void.
 * The address arrives only through the constructor taking a long and a boolean, and it is read
 * back only through the static getCPtr, which both instance methods call with this. Both
 * constructors and both instance methods begin by checking the static changeQuickRedirect hook.
 * When the hook is set and PatchProxy's result has a true, the method returns there, with that
 * result standing in for any return value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__shared_ptrT_lvve__MaterialSmartRelight_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public SWIGTYPE_p_std__shared_ptrT_lvve__MaterialSmartRelight_t() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__MaterialSmartRelight_t.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250052).a) {
            return;
        }
    }

    public SWIGTYPE_p_std__shared_ptrT_lvve__MaterialSmartRelight_t(long swigCPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__MaterialSmartRelight_t.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, ownsMemory, this, changeQuickRedirect, false, 250050).a) {
            return;
        }
        // Runs only when the hook did not intercept; an intercepted call leaves swigCPtr at 0, the
        // same as the no-argument constructor.
        this.swigCPtr = swigCPtr;
    }

    /**
     * Null-safe read of the address: a null argument returns 0 rather than throwing, so callers
     * get 0 for both a missing wrapper and an unset one.
     */
    public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_lvve__MaterialSmartRelight_t relight_t) {
        if (relight_t == null) {
            return 0;
        }
        return relight_t.swigCPtr;
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__MaterialSmartRelight_t.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250053);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__MaterialSmartRelight_t.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250051);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }
}

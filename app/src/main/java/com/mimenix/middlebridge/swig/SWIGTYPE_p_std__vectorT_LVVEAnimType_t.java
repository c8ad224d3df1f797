/*
 * Keeps the native address of a vector of LVVEAnimType values as an opaque handle. Each call goes
 * through a patch redirect check first. Only when the redirect does not report handling the call
 * does the code fall back to the stored address, and the void-pointer view shares that same
 * address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_LVVEAnimType_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Zero means no address was set, either because the no-arg constructor was used or because a
     * redirect took over construction.
     */
    private transient long swigCPtr;

    public SWIGTYPE_p_std__vectorT_LVVEAnimType_t() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 250112).a) {
            return;
        }
    }

    /**
     * Example: an instance built with address 42 and no redirect returns 42 here.
     */
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 250113);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 250111);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public static long getCPtr(SWIGTYPE_p_std__vectorT_LVVEAnimType_t wrapper) {
        // Guards against null so a missing wrapper yields 0 instead of a NullPointerException.
        if (wrapper == null) {
            return 0;
        }
        return wrapper.swigCPtr;
    }

    public SWIGTYPE_p_std__vectorT_LVVEAnimType_t(long swigCPtr, boolean futureUse) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 250110).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }
}

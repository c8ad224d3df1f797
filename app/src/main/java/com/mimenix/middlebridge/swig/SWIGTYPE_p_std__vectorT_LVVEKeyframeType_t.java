/*
 * Represents the native address of a vector of LVVEKeyframeType values as an opaque Java handle.
 * Each method checks the static patch redirect and returns its result when handled; otherwise
 * getObjPointer and getVoidPointer both read the address through getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_LVVEKeyframeType_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Left at 0 by the no-arg constructor; nothing in this class frees the memory it points to.
     */
    private transient long swigCPtr;

    public SWIGTYPE_p_std__vectorT_LVVEKeyframeType_t() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 250116).a) {
            return;
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 250117);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 250115);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        // The new wrapper gets this object's address, which is 0 for an unset handle.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public static long getCPtr(SWIGTYPE_p_std__vectorT_LVVEKeyframeType_t wrapper) {
        if (wrapper == null) {
            return 0;
        }
        return wrapper.swigCPtr;
    }

    public SWIGTYPE_p_std__vectorT_LVVEKeyframeType_t(long swigCPtr, boolean futureUse) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // A handled dispatch returns before the assignment, leaving the address at 0.
        if (redirect != null && PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 250114).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }
}

/*
 * Wraps the native address of a vector of LvAlgoCommUnion values so Java code can hold and pass it
 * without touching its elements. Each call is first offered to the static patch redirect, and a
 * handled dispatch supplies the result. Otherwise the stored address is returned directly or
 * rewrapped as a void pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_lvve__LvAlgoCommUnion_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Zero until the two-argument constructor stores an address; no member here releases it.
     */
    private transient long swigCPtr;

    public SWIGTYPE_p_std__vectorT_lvve__LvAlgoCommUnion_t() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 250124).a) {
            return;
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 250125);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 250123);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        // Creates a separate void-pointer object on each call, around the same address.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public static long getCPtr(SWIGTYPE_p_std__vectorT_lvve__LvAlgoCommUnion_t wrapper) {
        if (wrapper == null) {
            return 0;
        }
        return wrapper.swigCPtr;
    }

    public SWIGTYPE_p_std__vectorT_lvve__LvAlgoCommUnion_t(long swigCPtr, boolean futureUse) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // When this check reports the call handled, the constructor returns without storing the
        // address.
        if (redirect != null && PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 250122).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }
}

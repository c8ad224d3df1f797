/*
 * Keeps the native address of a vector of LvStabResultEx values as an opaque Java handle. Methods
 * try the static patch redirect first and return its value when the dispatch reports handling the
 * call. Otherwise they read the private address, either directly or wrapped as a void pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_lvve__LvStabResultEx_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Set only by the two-argument constructor; it stays 0 after the no-arg constructor or a
     * redirected one, and nothing here frees it.
     */
    private transient long swigCPtr;

    public SWIGTYPE_p_std__vectorT_lvve__LvStabResultEx_t() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 250128).a) {
            return;
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 250129);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Delegates to getCPtr, so this never differs from the static getter for the same
        // instance.
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 250127);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public static long getCPtr(SWIGTYPE_p_std__vectorT_lvve__LvStabResultEx_t wrapper) {
        // A null argument yields 0, which cannot be told apart from an unset handle.
        if (wrapper == null) {
            return 0;
        }
        return wrapper.swigCPtr;
    }

    public SWIGTYPE_p_std__vectorT_lvve__LvStabResultEx_t(long swigCPtr, boolean futureUse) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 250126).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }
}

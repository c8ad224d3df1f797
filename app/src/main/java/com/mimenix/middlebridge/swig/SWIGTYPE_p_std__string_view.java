/*
 * Holds the native address of a string_view as an opaque Java handle, with no way to read or
 * change what it points to. Each method first offers the call to the static patch redirect, and if
 * the dispatch reports it handled the call, returns the patched value; otherwise it reads the
 * stored address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__string_view {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Native address; stays 0 after the no-arg constructor or when a redirect handles
     * construction, and no member here frees it.
     */
    private transient long swigCPtr;

    public SWIGTYPE_p_std__string_view() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 250096).a) {
            return;
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 250097);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 250095);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        // Each call builds a new wrapper around the same address.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public static long getCPtr(SWIGTYPE_p_std__string_view wrapper) {
        // A null wrapper yields 0, the same as an unset one.
        if (wrapper == null) {
            return 0;
        }
        return wrapper.swigCPtr;
    }

    public SWIGTYPE_p_std__string_view(long swigCPtr, boolean futureUse) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 250094).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }
}

/*
 * Wraps a native pointer to bool as a Java handle that holds the address without ownership,
 * because the constructor ignores memoryOwn. getCPtr gives the address, or 0 for null.
 * getObjPointer returns it as a long, and getVoidPointer rewraps it as a non-owning
 * SWIGTYPE_p_void. When changeQuickRedirect is set, the constructors and getters call PatchProxy
 * first and take its path when the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_bool {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public static long getCPtr(SWIGTYPE_p_bool pointer) {
        if (pointer == null) {
            return 0;
        }
        return pointer.swigCPtr;
    }

    public SWIGTYPE_p_bool(long swigCPtr, boolean memoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_bool.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, memoryOwn, this, changeQuickRedirect, false, 249470).a) {
            // Only the address is stored, so this handle never deletes the pointed-to bool.
            this.swigCPtr = swigCPtr;
        }
    }

    /**
     * swigCPtr stays 0, so getObjPointer returns 0.
     */
    public SWIGTYPE_p_bool() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_bool.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249472).a) {
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_bool.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return getCPtr(this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249473);
        if (dispatch.a) {
            return dispatch.h;
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_bool.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249471);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        // Passing false keeps the new void handle non-owning as well.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }
}

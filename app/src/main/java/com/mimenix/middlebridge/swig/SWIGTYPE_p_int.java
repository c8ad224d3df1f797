/*
 * Wraps a native pointer to int as a Java handle that stores the address and never frees it, since
 * memoryOwn is ignored. getCPtr returns the address, or 0 for a null handle. getObjPointer exposes
 * it as a long, and getVoidPointer exposes it as a SWIGTYPE_p_void that does not own it. When
 * changeQuickRedirect is set, the constructors and getters consult PatchProxy first and use its
 * outcome when the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_int {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public static long getCPtr(SWIGTYPE_p_int pointer) {
        if (pointer == null) {
            return 0;
        }
        return pointer.swigCPtr;
    }

    public SWIGTYPE_p_int(long swigCPtr, boolean memoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_int.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, memoryOwn, this, changeQuickRedirect, false, 249474).a) {
            // The ownership flag is dropped, so the int memory is never released here.
            this.swigCPtr = swigCPtr;
        }
    }

    /**
     * Leaves the address at 0, so both getters yield the null address.
     */
    public SWIGTYPE_p_int() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_int.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249476).a) {
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_int.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return getCPtr(this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249477);
        if (dispatch.a) {
            // A handled patch supplies the returned address through field h.
            return dispatch.h;
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_int.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249475);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }
}

/*
 * Wraps a native pointer to long long as a Java handle that keeps only the address and never takes
 * ownership; the constructor discards memoryOwn. getCPtr maps a handle to the address, or 0 for
 * null. getObjPointer returns it as a Java long, and getVoidPointer returns it inside a non-owning
 * SWIGTYPE_p_void. When changeQuickRedirect is set, the constructors and getters run PatchProxy
 * first and yield to it when the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_long_long {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public static long getCPtr(SWIGTYPE_p_long_long pointer) {
        if (pointer == null) {
            return 0;
        }
        return pointer.swigCPtr;
    }

    public SWIGTYPE_p_long_long(long swigCPtr, boolean memoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_long_long.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, memoryOwn, this, changeQuickRedirect, false, 249478).a) {
            // memoryOwn is not recorded, so nothing here frees the pointed-to value.
            this.swigCPtr = swigCPtr;
        }
    }

    /**
     * With no address supplied, swigCPtr is 0 and getVoidPointer wraps 0.
     */
    public SWIGTYPE_p_long_long() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_long_long.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249480).a) {
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_long_long.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return getCPtr(this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249481);
        if (dispatch.a) {
            return dispatch.h;
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_long_long.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249479);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        // Ownership false keeps both handles from freeing the shared address.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }
}

/*
 * Wraps a native VEObjectLockType pointer as a Java handle that only records the address and never
 * releases it, since memoryOwn is discarded. getCPtr maps a handle to that address, or 0 for null.
 * getObjPointer returns it as a long, and getVoidPointer returns it inside a non-owning
 * SWIGTYPE_p_void. When changeQuickRedirect is set, the constructors and getters first consult
 * PatchProxy, and a true a flag replaces their normal result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_VEObjectLockType {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public static long getCPtr(SWIGTYPE_p_VEObjectLockType type) {
        if (type == null) {
            return 0;
        }
        return type.swigCPtr;
    }

    public SWIGTYPE_p_VEObjectLockType(long swigCPtr, boolean memoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_VEObjectLockType.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, memoryOwn, this, changeQuickRedirect, false, 249462).a) {
            // The ownership argument is dropped, so this handle never frees what it points to.
            this.swigCPtr = swigCPtr;
        }
    }

    public SWIGTYPE_p_VEObjectLockType() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_VEObjectLockType.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249464).a) {
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_VEObjectLockType.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return getCPtr(this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249465);
        if (dispatch.a) {
            // A handled patch returns its h value instead of this handle's address.
            return dispatch.h;
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_VEObjectLockType.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249463);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        // Wraps the same address with ownership false, so neither handle frees it.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }
}

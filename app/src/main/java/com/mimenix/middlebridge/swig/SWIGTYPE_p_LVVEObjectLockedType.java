/*
 * Holds the address of a native LVVEObjectLockedType in a Java handle that never frees it, because
 * the constructor drops the ownership flag. getCPtr reads the address, or 0 for null, and
 * getObjPointer and getVoidPointer hand it out as a long or as a non-owning SWIGTYPE_p_void. When
 * changeQuickRedirect is set, the constructors and getters first call PatchProxy and skip their
 * body, or return its value, when the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_LVVEObjectLockedType {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public static long getCPtr(SWIGTYPE_p_LVVEObjectLockedType type) {
        if (type == null) {
            return 0;
        }
        return type.swigCPtr;
    }

    public SWIGTYPE_p_LVVEObjectLockedType(long swigCPtr, boolean memoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_LVVEObjectLockedType.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, memoryOwn, this, changeQuickRedirect, false, 249454).a) {
            // memoryOwn is not stored, so nothing in this class deletes the native object.
            this.swigCPtr = swigCPtr;
        }
    }

    /**
     * Leaves swigCPtr at 0, so getObjPointer returns 0 and getVoidPointer wraps 0.
     */
    public SWIGTYPE_p_LVVEObjectLockedType() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_LVVEObjectLockedType.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249456).a) {
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_LVVEObjectLockedType.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return getCPtr(this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249457);
        if (dispatch.a) {
            // When the patch handled the call, its long field h replaces the stored address.
            return dispatch.h;
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_LVVEObjectLockedType.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249455);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }
}

/*
 * Wraps a native address kept in a long; getObjPointer and getCPtr return it and getVoidPointer
 * rewraps it as a SWIGTYPE_p_void. Each constructor and instance getter checks the static
 * changeQuickRedirect first and, when PatchProxy.a yields a result with a set, takes that path
 * instead of its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__string_const_RF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Holds 0 for instances made by the no-argument constructor or by an intercepted two-argument
     * one.
     */
    private transient long swigCPtr;

    public SWIGTYPE_p_std__functionT_void_fstd__string_const_RF_t(long swigCPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(swigCPtr, ownsMemory, this, changeQuickRedirect2, false, 249904).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }

    public SWIGTYPE_p_std__functionT_void_fstd__string_const_RF_t() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 249906).a) {
            return;
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 249907);
            if (result.a) {
                return result.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 249905);
            if (result.a) {
                SWIGTYPE_p_void voidPointer = (SWIGTYPE_p_void) result.b;
                return voidPointer;
            }
        }
        // The second argument is always false here; getCPtr(this) cannot see null, so the address
        // is the stored field.
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }

    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__string_const_RF_t obj) {
        if (obj == null) {
            return 0;
        }
        // Example: an object built with address 0x10L and no redirect returns 16 here; a null
        // argument returns 0.
        return obj.swigCPtr;
    }
}

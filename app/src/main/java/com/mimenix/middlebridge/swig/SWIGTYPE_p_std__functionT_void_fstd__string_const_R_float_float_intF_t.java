/*
 * Holds a native address as a long and offers it raw via getObjPointer or static getCPtr, or
 * wrapped as a new SWIGTYPE_p_void. Every constructor and instance getter first checks the static
 * changeQuickRedirect and, if PatchProxy.a returns a result with a set, returns early or returns
 * that result's payload instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_float_intF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_float_intF_t(long swigCPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(swigCPtr, ownsMemory, this, changeQuickRedirect2, false, 249916).a) {
            return;
        }
        // Runs only when no redirect handled construction, so an intercepted object keeps address
        // 0.
        this.swigCPtr = swigCPtr;
    }

    public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_float_intF_t() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 249918).a) {
            return;
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 249919);
            if (result.a) {
                // The h field supplies the long result; otherwise the stored address is returned.
                return result.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 249917);
            if (result.a) {
                // The b field is cast to SWIGTYPE_p_void, so any other type there would throw
                // ClassCastException.
                SWIGTYPE_p_void voidPointer = (SWIGTYPE_p_void) result.b;
                return voidPointer;
            }
        }
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }

    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_float_intF_t obj) {
        // With a null argument the method returns 0 without touching any field.
        if (obj == null) {
            return 0;
        }
        return obj.swigCPtr;
    }
}

/*
 * Stores a native address as a long and returns it as a number or inside a fresh SWIGTYPE_p_void;
 * the class makes no native calls. Each constructor and instance getter checks the static
 * changeQuickRedirect first, and when PatchProxy.a returns a result flagged by a, that result
 * replaces the method's own work.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_int_floatF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Starts at 0 and changes only in the two-argument constructor.
     */
    private transient long swigCPtr;

    public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_int_floatF_t(long swigCPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(swigCPtr, ownsMemory, this, changeQuickRedirect2, false, 249920).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }

    /**
     * Sets no address, so getters on this object report 0.
     */
    public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_int_floatF_t() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 249922).a) {
            return;
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 249923);
            if (result.a) {
                return result.h;
            }
        }
        // getCPtr(this) never sees null here, so this is simply the stored field.
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 249921);
            if (result.a) {
                SWIGTYPE_p_void voidPointer = (SWIGTYPE_p_void) result.b;
                return voidPointer;
            }
        }
        // Example: for a stored address of 42 and no redirect, the returned wrapper is built from
        // 42 and false.
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }

    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_int_floatF_t obj) {
        if (obj == null) {
            return 0;
        }
        return obj.swigCPtr;
    }
}

/*
 * Keeps a native address as a long so it can be passed back as a number or as a SWIGTYPE_p_void
 * built around the same address. Constructors and the two instance getters each start by checking
 * the static changeQuickRedirect; when PatchProxy.a reports a handled result through its a flag,
 * the method returns early or returns that result's value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_floatF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Only the static getCPtr reads this field directly; the instance getters go through it.
     */
    private transient long swigCPtr;

    public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_floatF_t(long swigCPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // The two-argument form also passes the address and flag to PatchProxy.a, so the redirect
        // sees the constructor arguments before anything is stored.
        if (changeQuickRedirect2 != null && PatchProxy.a(swigCPtr, ownsMemory, this, changeQuickRedirect2, false, 249912).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }

    public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_floatF_t() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 249914).a) {
            return;
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 249915);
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
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 249913);
            if (result.a) {
                SWIGTYPE_p_void voidPointer = (SWIGTYPE_p_void) result.b;
                return voidPointer;
            }
        }
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }

    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_floatF_t obj) {
        // Null in, 0 out; otherwise the stored address, whatever it is.
        if (obj == null) {
            return 0;
        }
        return obj.swigCPtr;
    }
}

/*
 * Carries one native address in a long, exposed raw through getObjPointer and getCPtr or rewrapped
 * as a SWIGTYPE_p_void. Before its own logic, each constructor and instance getter hands control
 * to PatchProxy.a when the static changeQuickRedirect is set, and uses that call's result when its
 * a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__stringF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public SWIGTYPE_p_std__functionT_void_fstd__stringF_t(long swigCPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(swigCPtr, ownsMemory, this, changeQuickRedirect2, false, 249896).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }

    /**
     * Leaves swigCPtr at its default 0, so both getters report address 0 for such an object.
     */
    public SWIGTYPE_p_std__functionT_void_fstd__stringF_t() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 249898).a) {
            return;
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 249899);
            if (result.a) {
                // Taken only when PatchProxy.a signalled a result; the long in h is returned in
                // place of swigCPtr.
                return result.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 249897);
            if (result.a) {
                SWIGTYPE_p_void voidPointer = (SWIGTYPE_p_void) result.b;
                return voidPointer;
            }
        }
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }

    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__stringF_t obj) {
        // A null argument gives 0 rather than throwing, so static callers need no null check.
        if (obj == null) {
            return 0;
        }
        return obj.swigCPtr;
    }
}

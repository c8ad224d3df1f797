/*
 * Represents a native address as a plain long value with no native calls of its own; callers read
 * it raw or as a SWIGTYPE_p_void. All constructors and instance getters share one prologue: if the
 * static changeQuickRedirect is non-null and PatchProxy.a returns a result whose a is true, that
 * result decides the outcome.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__string_const_R_boolF_t {
    /**
     * Static and public, so assigning it affects every instance at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_boolF_t(long swigCPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(swigCPtr, ownsMemory, this, changeQuickRedirect2, false, 249908).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }

    /**
     * No address is set, so this object reports 0 from getObjPointer and getCPtr.
     */
    public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_boolF_t() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 249910).a) {
            return;
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 249911);
            // h carries the long answer when a redirect handles the call.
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
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 249909);
            if (result.a) {
                SWIGTYPE_p_void voidPointer = (SWIGTYPE_p_void) result.b;
                return voidPointer;
            }
        }
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }

    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_boolF_t obj) {
        // Returning 0 for null lets a missing wrapper stand in for an empty address.
        if (obj == null) {
            return 0;
        }
        return obj.swigCPtr;
    }
}

/*
 * Holds a native address as a long and gives it back either raw or inside a new SWIGTYPE_p_void;
 * nothing here reads or frees that memory. Each constructor and getter first checks the static
 * changeQuickRedirect, and when PatchProxy.a returns a result whose a flag is set, it returns
 * early or returns the value that result carries instead of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__draft_cross__FunctionContext_t_const_R_std__string_const_R_void_pF_t {
    /**
     * While this static stays null, every method skips the check and runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Stays 0 unless the two-argument constructor reaches its assignment.
     */
    private transient long swigCPtr;

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__draft_cross__FunctionContext_t_const_R_std__string_const_R_void_pF_t(long swigCPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // An early return here leaves swigCPtr at 0, so getCPtr then yields 0 for this object.
        if (changeQuickRedirect2 != null && PatchProxy.a(swigCPtr, ownsMemory, this, changeQuickRedirect2, false, 249892).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__draft_cross__FunctionContext_t_const_R_std__string_const_R_void_pF_t() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 249894).a) {
            return;
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 249895);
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
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 249893);
            if (result.a) {
                SWIGTYPE_p_void voidPointer = (SWIGTYPE_p_void) result.b;
                return voidPointer;
            }
        }
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }

    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__draft_cross__FunctionContext_t_const_R_std__string_const_R_void_pF_t obj) {
        if (obj == null) {
            // Null maps to address 0, the same value an unset wrapper holds.
            return 0;
        }
        return obj.swigCPtr;
    }
}

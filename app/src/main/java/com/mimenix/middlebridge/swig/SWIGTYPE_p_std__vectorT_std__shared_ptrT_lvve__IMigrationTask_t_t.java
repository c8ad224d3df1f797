/*
 * Wraps a native address, passed in as a long, as an opaque handle for the vector type in the
 * class name, and gives Java no way to reach the elements. The two-argument constructor stores the
 * address, and getObjPointer and getVoidPointer both read it back through the static getCPtr;
 * getVoidPointer rewraps it as a void handle. Each constructor and instance method first copies
 * the static changeQuickRedirect into a local. When a redirect is installed and the PatchProxy
 * result reports a as true, that result is used instead of the method's own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_std__shared_ptrT_lvve__IMigrationTask_t_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    /**
     * Leaves swigCPtr at 0, so getCPtr returns 0 for this instance just as it does for null.
     */
    public SWIGTYPE_p_std__vectorT_std__shared_ptrT_lvve__IMigrationTask_t_t() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 250236);
        }
    }

    public SWIGTYPE_p_std__vectorT_std__shared_ptrT_lvve__IMigrationTask_t_t(long cPtr, boolean reserved) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, reserved, this, changeQuickRedirect2, false, 250234).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 250237);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 250235);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public static long getCPtr(SWIGTYPE_p_std__vectorT_std__shared_ptrT_lvve__IMigrationTask_t_t pointer) {
        if (pointer == null) {
            return 0;
        }
        return pointer.swigCPtr;
    }
}

/*
 * Wraps a single 64-bit handle that can be read back as a long or passed on as a SWIGTYPE_p_void.
 * Before doing its own work, each constructor and instance method asks PatchProxy whether the
 * static changeQuickRedirect should handle the call. If the returned a flag is true, the method
 * uses that result and skips its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_flvve__adapter__PlayerStatusF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Not touched by Java serialization because it is transient. It is 0 until the two-argument
     * constructor assigns it.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public SWIGTYPE_p_std__functionT_void_flvve__adapter__PlayerStatusF_t() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 249814).a) {
        }
    }

    public SWIGTYPE_p_std__functionT_void_flvve__adapter__PlayerStatusF_t(long swigCPtr, boolean unusedFlag) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(swigCPtr, unusedFlag, this, changeQuickRedirect2, false, 249812).a) {
            return;
        }
        // Skipped when the redirect claims the call, which leaves the handle at 0.
        this.swigCPtr = swigCPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 249813);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        // The false passed here is a constant; only the handle value comes from this object.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 249815);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Returns 0 for null rather than throwing. For an instance holding 7 it returns 7, with no
     * redirect check.
     */
    public static long getCPtr(SWIGTYPE_p_std__functionT_void_flvve__adapter__PlayerStatusF_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}

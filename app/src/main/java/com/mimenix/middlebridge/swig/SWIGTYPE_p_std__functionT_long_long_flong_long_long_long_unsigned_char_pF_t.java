/*
 * Carries a single native address for callers that need it as a long or as a SWIGTYPE_p_void. All
 * instance state is the one swigCPtr field. When changeQuickRedirect is non-null, every
 * constructor and accessor first asks PatchProxy and can return its result's h or b value, or
 * return early, instead of continuing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_long_long_flong_long_long_long_unsigned_char_pF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public SWIGTYPE_p_std__functionT_long_long_flong_long_long_long_unsigned_char_pF_t(long cPtr, boolean futureUse) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249614).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_std__functionT_long_long_flong_long_long_long_unsigned_char_pF_t() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249616).a) {
            return;
        }
    }

    /**
     * Null yields 0 instead of throwing, e.g. a field that was never assigned a wrapper passes
     * along as address 0.
     */
    public static long getCPtr(SWIGTYPE_p_std__functionT_long_long_flong_long_long_long_unsigned_char_pF_t obj) {
        if (obj == null) {
            return 0L;
        }
        return obj.swigCPtr;
    }

    /**
     * The null check on changeQuickRedirect comes first, so PatchProxy is not consulted at all
     * while it is unset.
     */
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249617);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return this.swigCPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249615);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        return new SWIGTYPE_p_void(this.swigCPtr, false);
    }
}

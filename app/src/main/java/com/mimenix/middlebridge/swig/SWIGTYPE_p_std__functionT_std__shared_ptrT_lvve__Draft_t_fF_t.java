/*
 * Holds one native address as a long and exposes it read-only through getCPtr, getObjPointer and
 * getVoidPointer. When the static changeQuickRedirect is set, every constructor and accessor may
 * return a PatchProxy result instead of running its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_std__shared_ptrT_lvve__Draft_t_fF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public SWIGTYPE_p_std__functionT_std__shared_ptrT_lvve__Draft_t_fF_t(long cPtr, boolean futureUse) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249626).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    /**
     * Without the address argument, swigCPtr stays 0; getVoidPointer then wraps 0 as well.
     */
    public SWIGTYPE_p_std__functionT_std__shared_ptrT_lvve__Draft_t_fF_t() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249628).a) {
            return;
        }
    }

    public static long getCPtr(SWIGTYPE_p_std__functionT_std__shared_ptrT_lvve__Draft_t_fF_t obj) {
        if (obj == null) {
            return 0L;
        }
        return obj.swigCPtr;
    }

    /**
     * When the redirect is set but its a flag is false, execution falls through and returns the
     * stored field as usual.
     */
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249629);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return this.swigCPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249627);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        return new SWIGTYPE_p_void(this.swigCPtr, false);
    }
}

/*
 * Wraps a single long handle and exposes it through getCPtr, getObjPointer and getVoidPointer. The
 * static changeQuickRedirect is checked at the top of each constructor and instance method. If it
 * is set and PatchProxy reports the call handled through the a flag, that outcome replaces the
 * body. Otherwise the getters return or wrap the stored handle, with getCPtr as the single point
 * that reads it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentAdmakerDraft_tF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * transient, so Java serialization leaves it out. A no-argument instance keeps it at 0, as
     * getCPtr reports for null.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentAdmakerDraft_tF_t() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 249834).a) {
        }
    }

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentAdmakerDraft_tF_t(long swigCPtr, boolean unusedFlag) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(swigCPtr, unusedFlag, this, changeQuickRedirect2, false, 249832).a) {
            return;
        }
        // Only reached if the redirect check above did not claim the call; otherwise the handle is
        // left at 0.
        this.swigCPtr = swigCPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 249833);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        // The wrapper gets the same value getObjPointer would return when not redirected.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 249835);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * A null argument maps to 0. An instance constructed with 9 returns 9, and no redirect is
     * checked.
     */
    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentAdmakerDraft_tF_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}

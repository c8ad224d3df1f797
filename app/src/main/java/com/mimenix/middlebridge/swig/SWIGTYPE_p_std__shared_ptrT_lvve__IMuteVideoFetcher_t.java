/*
 * Stores one native address as a long and lets callers read it back as a long or as a
 * SWIGTYPE_p_void. Writes happen only in the two-argument constructor, and all reads funnel
 * through the static getCPtr, which getObjPointer and getVoidPointer call with this. The static
 * changeQuickRedirect field is a hook checked at the top of both constructors and both instance
 * methods. When it is set and PatchProxy reports a hit, the method returns immediately and takes
 * its return value from the proxy result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__shared_ptrT_lvve__IMuteVideoFetcher_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    /**
     * Whether or not the hook intercepts, swigCPtr stays at 0 here, since this constructor never
     * assigns it.
     */
    public SWIGTYPE_p_std__shared_ptrT_lvve__IMuteVideoFetcher_t() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__IMuteVideoFetcher_t.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250036).a) {
            return;
        }
    }

    public SWIGTYPE_p_std__shared_ptrT_lvve__IMuteVideoFetcher_t(long swigCPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__IMuteVideoFetcher_t.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, ownsMemory, this, changeQuickRedirect, false, 250034).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }

    public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_lvve__IMuteVideoFetcher_t fetcher_t) {
        if (fetcher_t == null) {
            return 0;
        }
        return fetcher_t.swigCPtr;
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__IMuteVideoFetcher_t.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // When the hook intercepts, the long comes from the result's h field and swigCPtr is
            // not read at all.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250037);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__IMuteVideoFetcher_t.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250035);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }
}

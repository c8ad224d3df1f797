/*
 * Stores one 64-bit handle and hands it to callers either raw or inside a new SWIGTYPE_p_void.
 * Every constructor and instance method routes through a check on the static changeQuickRedirect
 * first. When PatchProxy answers with its a flag true, the method takes that result instead of
 * running its own code. The static getCPtr is the shared read path and also accepts null.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentAdDraft_tF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * transient, so serialization skips it. It holds 0 until a handle is given to the two-argument
     * constructor.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentAdDraft_tF_t() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 249830).a) {
        }
    }

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentAdDraft_tF_t(long swigCPtr, boolean unusedFlag) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(swigCPtr, unusedFlag, this, changeQuickRedirect2, false, 249828).a) {
            return;
        }
        // Bypassed when the redirect check returns early, in which case the handle remains 0.
        this.swigCPtr = swigCPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 249829);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        // Creates a new wrapper per call around the handle obtained from getCPtr.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 249831);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * null yields 0 and a held handle is returned as is, for example 12 gives 12. This method
     * never consults the redirect.
     */
    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentAdDraft_tF_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}

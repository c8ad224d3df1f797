/*
 * Keeps a single long handle and offers it as a raw value or inside a SWIGTYPE_p_void. The static
 * changeQuickRedirect lets PatchProxy intercept both constructors and the two instance getters.
 * When the PatchProxy result's a flag is set, its value replaces the normal outcome. Without
 * interception, every getter reads the handle through getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fnlohmann__json_const_RF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * transient, so serialization drops it. It is 0 unless the long-taking constructor stored a
     * value.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public SWIGTYPE_p_std__functionT_void_fnlohmann__json_const_RF_t() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 249822).a) {
        }
    }

    public SWIGTYPE_p_std__functionT_void_fnlohmann__json_const_RF_t(long swigCPtr, boolean unusedFlag) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(swigCPtr, unusedFlag, this, changeQuickRedirect2, false, 249820).a) {
            return;
        }
        // Runs only after the redirect check declined, so an intercepted construction leaves 0
        // here.
        this.swigCPtr = swigCPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 249821);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        // Uses getCPtr(this) rather than the field directly, keeping one read path for the handle.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 249823);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * For example, null gives 0 and an instance built with 100 gives 100. No redirect check runs
     * here.
     */
    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fnlohmann__json_const_RF_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}

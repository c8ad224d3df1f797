/*
 * Carries a native address for the vector type in the class name as an opaque long that Java never
 * dereferences. Construction with an address stores it, and getCPtr exposes it with null mapped to
 * 0. getObjPointer returns it as a raw long and getVoidPointer returns it as a SWIGTYPE_p_void.
 * Before doing its own work, each constructor and instance method consults the static
 * changeQuickRedirect and uses the PatchProxy result instead when that result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_std__shared_ptrT_lvve__adapter__StickerAnimInfo_t_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public SWIGTYPE_p_std__vectorT_std__shared_ptrT_lvve__adapter__StickerAnimInfo_t_t() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 250248);
        }
    }

    public SWIGTYPE_p_std__vectorT_std__shared_ptrT_lvve__adapter__StickerAnimInfo_t_t(long cPtr, boolean reserved) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, reserved, this, changeQuickRedirect2, false, 250246).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    /**
     * A redirected call returns the result's h field as the long; otherwise it returns the stored
     * address, for example 0 for an instance made with the no-argument constructor.
     */
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 250249);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 250247);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public static long getCPtr(SWIGTYPE_p_std__vectorT_std__shared_ptrT_lvve__adapter__StickerAnimInfo_t_t pointer) {
        if (pointer == null) {
            return 0;
        }
        return pointer.swigCPtr;
    }
}

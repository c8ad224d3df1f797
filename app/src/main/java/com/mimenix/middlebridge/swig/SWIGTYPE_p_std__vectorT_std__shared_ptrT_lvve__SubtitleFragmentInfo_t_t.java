/*
 * Holds a native address as a private long so that the vector type in the class name can be passed
 * around Java as a typed, opaque handle. Only the two-argument constructor sets the address, and
 * getCPtr reads it, mapping null to 0. Both getObjPointer and getVoidPointer go through getCPtr.
 * When the static changeQuickRedirect is set, it is offered each constructor and instance call
 * first, and a PatchProxy result whose a is true replaces the normal outcome.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_std__shared_ptrT_lvve__SubtitleFragmentInfo_t_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public SWIGTYPE_p_std__vectorT_std__shared_ptrT_lvve__SubtitleFragmentInfo_t_t() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 250244);
        }
    }

    public SWIGTYPE_p_std__vectorT_std__shared_ptrT_lvve__SubtitleFragmentInfo_t_t(long cPtr, boolean reserved) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, reserved, this, changeQuickRedirect2, false, 250242).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 250245);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 250243);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        // The new SWIGTYPE_p_void carries the same address as this object; neither class contains
        // code that releases the native memory behind it.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public static long getCPtr(SWIGTYPE_p_std__vectorT_std__shared_ptrT_lvve__SubtitleFragmentInfo_t_t pointer) {
        if (pointer == null) {
            return 0;
        }
        return pointer.swigCPtr;
    }
}

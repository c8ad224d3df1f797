/*
 * Holds a native address as a long and returns it unchanged, either as a number or inside a fresh
 * SWIGTYPE_p_void. The address comes in through the long-and-boolean constructor and goes out
 * through the static getCPtr, which the two instance methods call on this. Before doing any work,
 * each constructor and instance method asks the static changeQuickRedirect hook through PatchProxy
 * and returns early when the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__shared_ptrT_lvve__FrameTime_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public SWIGTYPE_p_std__shared_ptrT_lvve__FrameTime_t() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__FrameTime_t.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250032).a) {
            return;
        }
    }

    public SWIGTYPE_p_std__shared_ptrT_lvve__FrameTime_t(long swigCPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__FrameTime_t.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, ownsMemory, this, changeQuickRedirect, false, 250030).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }

    /**
     * Returns 0 for null instead of throwing; 0 is also what an instance from the no-argument
     * constructor holds, so getCPtr cannot tell the two cases apart.
     */
    public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_lvve__FrameTime_t time_t) {
        if (time_t == null) {
            return 0;
        }
        return time_t.swigCPtr;
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__FrameTime_t.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250033);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__FrameTime_t.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250031);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        // Builds a new SWIGTYPE_p_void on every call around the same address, passing false as its
        // second argument, so two calls return two distinct wrapper objects.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }
}

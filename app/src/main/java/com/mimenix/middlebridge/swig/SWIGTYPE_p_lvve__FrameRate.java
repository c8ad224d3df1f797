/*
 * Serves as an opaque Java handle on a native object, storing only its address as a long. Reads of
 * that address go through getCPtr, which getObjPointer returns directly and getVoidPointer wraps.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_lvve__FrameRate {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    /**
     * Takes the address produced on the native side; when a patch handles the call first, the
     * address is left unset.
     */
    public SWIGTYPE_p_lvve__FrameRate(long cPtr, boolean memoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 249498).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_lvve__FrameRate() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249500).a) {
            return;
        }
    }

    public static long getCPtr(SWIGTYPE_p_lvve__FrameRate rate) {
        // Returning 0L for null lets a null wrapper stand for a native null pointer.
        return rate == null ? 0L : rate.swigCPtr;
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249501);
            if (proxy.a) {
                long longValue = proxy.h;
                return longValue;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249499);
            if (proxy.a) {
                SWIGTYPE_p_void patchedPointer = (SWIGTYPE_p_void) proxy.b;
                return patchedPointer;
            }
        }
        // Builds a fresh wrapper on every call, so two calls return distinct objects holding the
        // same address.
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }
}

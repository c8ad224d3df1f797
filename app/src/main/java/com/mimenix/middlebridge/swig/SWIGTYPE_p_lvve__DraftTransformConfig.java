/*
 * Carries the address of a native object as a long, giving Java callers an opaque handle they can
 * hand back to native code. The address is set at construction and read through getCPtr, which
 * getObjPointer and getVoidPointer both rely on.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_lvve__DraftTransformConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public SWIGTYPE_p_lvve__DraftTransformConfig(long cPtr, boolean memoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 249490).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_lvve__DraftTransformConfig() {
        // The no-argument form never assigns swigCPtr, so it keeps Java's default of 0 and getCPtr
        // returns 0 for it.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249492).a) {
            return;
        }
    }

    public static long getCPtr(SWIGTYPE_p_lvve__DraftTransformConfig config) {
        return config == null ? 0L : config.swigCPtr;
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            // When the patch hook's result says so, the patched value is returned instead of the
            // stored address.
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249493);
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
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249491);
            if (proxy.a) {
                SWIGTYPE_p_void patchedPointer = (SWIGTYPE_p_void) proxy.b;
                return patchedPointer;
            }
        }
        // Wraps the same address in an untyped pointer, with false given as the second constructor
        // argument.
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }
}

/*
 * Keeps a native pointer as a long and offers it to Java callers in three forms: the static
 * getCPtr for any instance or null, getObjPointer for the raw value, and getVoidPointer for an
 * untyped wrapper around the same address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_lvve__Error {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public SWIGTYPE_p_lvve__Error(long cPtr, boolean memoryOwn) {
        // An installed patch may take over construction; when it does, the method returns and the
        // address is not stored.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 249494).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_lvve__Error() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249496).a) {
            return;
        }
    }

    public static long getCPtr(SWIGTYPE_p_lvve__Error error) {
        // Static so callers can pass null; for example getCPtr(null) yields 0L.
        return error == null ? 0L : error.swigCPtr;
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249497);
            if (proxy.a) {
                long longValue = proxy.h;
                return longValue;
            }
        }
        // Without a patch, the raw address comes straight from getCPtr, so with no patch the two
        // agree.
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249495);
            if (proxy.a) {
                SWIGTYPE_p_void patchedPointer = (SWIGTYPE_p_void) proxy.b;
                return patchedPointer;
            }
        }
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }
}

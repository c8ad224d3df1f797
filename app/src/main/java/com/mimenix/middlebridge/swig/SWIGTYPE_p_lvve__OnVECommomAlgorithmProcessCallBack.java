/*
 * Gives Java code a handle on a native object by holding its address as a long. The address enters
 * through the two-argument constructor, leaves through getCPtr, and reaches callers raw through
 * getObjPointer or wrapped through getVoidPointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_lvve__OnVECommomAlgorithmProcessCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    /**
     * Records cPtr unless an installed patch handles construction, in which case swigCPtr stays 0.
     */
    public SWIGTYPE_p_lvve__OnVECommomAlgorithmProcessCallBack(long cPtr, boolean memoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 249514).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_lvve__OnVECommomAlgorithmProcessCallBack() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249516).a) {
            return;
        }
    }

    public static long getCPtr(SWIGTYPE_p_lvve__OnVECommomAlgorithmProcessCallBack callBack) {
        // Null yields 0L, so getCPtr(null) == 0L, while a built instance yields its stored cPtr.
        return callBack == null ? 0L : callBack.swigCPtr;
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249517);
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
            // If the patch hook takes over, its result is cast to the untyped pointer type and
            // returned unchanged.
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249515);
            if (proxy.a) {
                SWIGTYPE_p_void patchedPointer = (SWIGTYPE_p_void) proxy.b;
                return patchedPointer;
            }
        }
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }
}

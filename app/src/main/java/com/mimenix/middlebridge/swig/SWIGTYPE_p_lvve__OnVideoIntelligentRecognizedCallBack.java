/*
 * Keeps the address of a native object as a long so Java code can hand it back across the bridge.
 * Each constructor and instance method first checks the static patch hook; without one,
 * construction stores the address and the getters return it raw or as an untyped pointer via
 * getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_lvve__OnVideoIntelligentRecognizedCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public SWIGTYPE_p_lvve__OnVideoIntelligentRecognizedCallBack(long cPtr, boolean memoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 249518).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_lvve__OnVideoIntelligentRecognizedCallBack() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249520).a) {
            return;
        }
    }

    public static long getCPtr(SWIGTYPE_p_lvve__OnVideoIntelligentRecognizedCallBack callBack) {
        // Returns 0L for a null callBack, so null stands in for a native null pointer.
        return callBack == null ? 0L : callBack.swigCPtr;
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249521);
            if (proxy.a) {
                long longValue = proxy.h;
                return longValue;
            }
        }
        // Without a patch this is exactly the stored address.
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249519);
            if (proxy.a) {
                SWIGTYPE_p_void patchedPointer = (SWIGTYPE_p_void) proxy.b;
                return patchedPointer;
            }
        }
        // Creates a new wrapper each call, passing the address and false.
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }
}

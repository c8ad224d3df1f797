/*
 * Holds a native address as a long so Java code can pass an opaque native pointer around.
 * Constructors set it, getCPtr reads it, and the two instance methods return it either raw or
 * wrapped as an untyped pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_lvve__AttachmentDraftEnterpriseInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public SWIGTYPE_p_lvve__AttachmentDraftEnterpriseInfo(long cPtr, boolean memoryOwn) {
        // If a patch is installed and reports the call handled, the constructor returns early and
        // swigCPtr stays 0.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 249486).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_lvve__AttachmentDraftEnterpriseInfo() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249488).a) {
            return;
        }
    }

    public static long getCPtr(SWIGTYPE_p_lvve__AttachmentDraftEnterpriseInfo info) {
        // Null maps to address 0, so a missing wrapper reads as a native null pointer.
        return info == null ? 0L : info.swigCPtr;
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249489);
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
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249487);
            if (proxy.a) {
                SWIGTYPE_p_void patchedPointer = (SWIGTYPE_p_void) proxy.b;
                return patchedPointer;
            }
        }
        // Wraps the same address in an untyped pointer, with false passed as the second argument.
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }
}

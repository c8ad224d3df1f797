/*
 * Lets Java code hold a native object only by address, stored as a long in swigCPtr. Construction
 * sets that address, getCPtr reads it with null mapped to 0, and the instance methods pass it on
 * raw or as an untyped pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_lvve__IAttachmentControl {
    /**
     * Static hook checked at the start of each constructor and instance method; when it is null,
     * none of them consults a patch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public SWIGTYPE_p_lvve__IAttachmentControl(long cPtr, boolean memoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 249502).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_lvve__IAttachmentControl() {
        // Leaves swigCPtr at 0, so this instance stands for a null native pointer.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249504).a) {
            return;
        }
    }

    public static long getCPtr(SWIGTYPE_p_lvve__IAttachmentControl control) {
        return control == null ? 0L : control.swigCPtr;
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249505);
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
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249503);
            if (proxy.a) {
                SWIGTYPE_p_void patchedPointer = (SWIGTYPE_p_void) proxy.b;
                return patchedPointer;
            }
        }
        // Passes false as the second argument and shares this object's address.
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }
}

/*
 * Wraps a native address for the pointer type in the class name as an opaque long; no code here
 * reads the bytes it points to. It follows the same pattern as the other handle classes in this
 * package. The address is set by the two-argument constructor, read back through the static
 * getCPtr with null giving 0, and then returned by getObjPointer or rewrapped by getVoidPointer.
 * When the static changeQuickRedirect is installed, each constructor and instance method hands the
 * call to PatchProxy first and uses its result if flag a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_unsigned_char {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public SWIGTYPE_p_unsigned_char() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 250256);
        }
    }

    public SWIGTYPE_p_unsigned_char(long cPtr, boolean reserved) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, reserved, this, changeQuickRedirect2, false, 250254).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 250257);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 250255);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        // The void handle gets the same address, so code that takes a SWIGTYPE_p_void can receive
        // this pointer even though the two Java classes are unrelated.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public static long getCPtr(SWIGTYPE_p_unsigned_char pointer) {
        if (pointer == null) {
            return 0;
        }
        return pointer.swigCPtr;
    }
}

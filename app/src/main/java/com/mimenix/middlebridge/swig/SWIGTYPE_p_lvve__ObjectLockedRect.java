/*
 * Wraps the address of a native object in a Java value that carries none of the object's own
 * fields, only the pointer as a long. Constructors record the address, getCPtr reads it with null
 * treated as 0, and the instance methods return it raw or wrapped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_lvve__ObjectLockedRect {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Native address; 0 when the no-argument constructor was used or a patch took over
     * construction.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public SWIGTYPE_p_lvve__ObjectLockedRect(long cPtr, boolean memoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 249510).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_lvve__ObjectLockedRect() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249512).a) {
            return;
        }
    }

    public static long getCPtr(SWIGTYPE_p_lvve__ObjectLockedRect rect) {
        // A null rect gives 0L, the value a native null pointer takes.
        return rect == null ? 0L : rect.swigCPtr;
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249513);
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
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249511);
            if (proxy.a) {
                SWIGTYPE_p_void patchedPointer = (SWIGTYPE_p_void) proxy.b;
                return patchedPointer;
            }
        }
        // A new untyped wrapper is made per call around the same address, with false as its second
        // argument.
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }
}

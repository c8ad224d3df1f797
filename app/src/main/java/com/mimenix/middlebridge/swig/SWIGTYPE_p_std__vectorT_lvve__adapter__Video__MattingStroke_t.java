/*
 * Wraps one native address as a handle: the two-argument constructor stores it, getCPtr and
 * getObjPointer read it back, and getVoidPointer wraps it again, each after first offering the
 * call to the static changeQuickRedirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_lvve__adapter__Video__MattingStroke_t {
    /**
     * Shared by all instances; while it is null, no method calls PatchProxy.a.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Holds the address given to the two-argument constructor, or 0 if the no-argument constructor
     * was used.
     */
    private transient long swigCPtr;

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 250171);
            if (proxy.a) {
                // With a true a field, the result's b field is cast and returned as it is, so no
                // new wrapper is made.
                SWIGTYPE_p_void voidPointer = (SWIGTYPE_p_void) proxy.b;
                return voidPointer;
            }
        }
        SWIGTYPE_p_void voidPointer2 = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer2;
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 250173);
            if (proxy.a) {
                long longValue = proxy.h;
                return longValue;
            }
        }
        // For example, after construction with cPtr 4096 and ownsMemory false this yields 4096,
        // which is the same as getCPtr(this) when no patch is installed.
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public SWIGTYPE_p_std__vectorT_lvve__adapter__Video__MattingStroke_t(long cPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect2, false, 250170).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(SWIGTYPE_p_std__vectorT_lvve__adapter__Video__MattingStroke_t obj) {
        // A null argument yields 0, the same value a handle without an address holds.
        return obj == null ? 0 : obj.swigCPtr;
    }

    public SWIGTYPE_p_std__vectorT_lvve__adapter__Video__MattingStroke_t() {
        // Only gives an installed hotfix patch the chance to handle this constructor.
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 250172).a) {
            return;
        }
    }
}

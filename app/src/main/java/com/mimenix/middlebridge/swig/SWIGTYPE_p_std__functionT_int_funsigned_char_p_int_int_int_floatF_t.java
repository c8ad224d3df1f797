/*
 * Holds a native address as a long and offers it two ways: as the raw number through getCPtr and
 * getObjPointer, or inside a fresh SWIGTYPE_p_void. Before its own body runs, each constructor and
 * accessor checks the static changeQuickRedirect and may return the PatchProxy result instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_int_funsigned_char_p_int_int_int_floatF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Set once by the two-argument constructor and never changed afterwards; the no-argument
     * constructor leaves it 0.
     */
    private transient long swigCPtr;

    public SWIGTYPE_p_std__functionT_int_funsigned_char_p_int_int_int_floatF_t(long cPtr, boolean futureUse) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249610).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_std__functionT_int_funsigned_char_p_int_int_int_floatF_t() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249612).a) {
            return;
        }
    }

    public static long getCPtr(SWIGTYPE_p_std__functionT_int_funsigned_char_p_int_int_int_floatF_t obj) {
        if (obj == null) {
            return 0L;
        }
        return obj.swigCPtr;
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249613);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return this.swigCPtr;
    }

    /**
     * Wraps the same address each time in a new object, so identity checks between results of
     * separate calls are false even though their addresses match.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249611);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        return new SWIGTYPE_p_void(this.swigCPtr, false);
    }
}

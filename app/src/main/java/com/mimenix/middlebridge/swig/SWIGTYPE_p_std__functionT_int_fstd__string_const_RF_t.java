/*
 * Stores one native address in swigCPtr at construction and exposes it read-only; nothing in this
 * class allocates or releases the memory behind it. Every constructor and accessor can be cut
 * short by the static changeQuickRedirect. When the PatchProxy result's a flag is true, the method
 * returns that result's value instead of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_int_fstd__string_const_RF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    /**
     * If the redirect check returns early, swigCPtr keeps its default 0 and the object behaves
     * like one made by the no-argument constructor.
     */
    public SWIGTYPE_p_std__functionT_int_fstd__string_const_RF_t(long cPtr, boolean futureUse) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249606).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_std__functionT_int_fstd__string_const_RF_t() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249608).a) {
            return;
        }
    }

    public static long getCPtr(SWIGTYPE_p_std__functionT_int_fstd__string_const_RF_t obj) {
        if (obj == null) {
            return 0L;
        }
        return obj.swigCPtr;
    }

    /**
     * Reading the field directly gives the same value as getCPtr(this), because this is never
     * null.
     */
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249609);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return this.swigCPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249607);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        return new SWIGTYPE_p_void(this.swigCPtr, false);
    }
}

/*
 * Keeps a native address in a long and returns it unchanged, either as a number or wrapped in a
 * SWIGTYPE_p_void. The static changeQuickRedirect is shared by all instances. While it is null,
 * each method runs its own body directly. While it is set, a PatchProxy result whose a flag is
 * true replaces that body's outcome.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_const_fstd__shared_ptrT_lvve__Draft_t_const_RF_t {
    /**
     * Static, so assigning it affects every instance of this class at once, including objects that
     * already exist.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Transient and private; the only way to read it is through getCPtr, getObjPointer or
     * getVoidPointer.
     */
    private transient long swigCPtr;

    public SWIGTYPE_p_std__functionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_const_fstd__shared_ptrT_lvve__Draft_t_const_RF_t(long cPtr, boolean futureUse) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249618).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_std__functionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_const_fstd__shared_ptrT_lvve__Draft_t_const_RF_t() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249620).a) {
            return;
        }
    }

    public static long getCPtr(SWIGTYPE_p_std__functionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_const_fstd__shared_ptrT_lvve__Draft_t_const_RF_t obj) {
        if (obj == null) {
            return 0L;
        }
        return obj.swigCPtr;
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249621);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return this.swigCPtr;
    }

    /**
     * The returned wrapper is a new object carrying this same address, so a caller ends up with
     * two handles to one native value.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249619);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        return new SWIGTYPE_p_void(this.swigCPtr, false);
    }
}

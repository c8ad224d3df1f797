/*
 * Stores a native address passed to its two-argument constructor and returns it raw or inside a
 * new SWIGTYPE_p_void. Each constructor and accessor first checks the static changeQuickRedirect.
 * If it is set and the PatchProxy result's a flag is true, the method returns early or returns
 * that result's value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_std__shared_ptrT_lvve__AttachmentVipMaterial_t_fstd__string_const_R_std__string_const_RF_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    /**
     * The address is taken as given; 0 is stored like any other value, and getCPtr then returns 0
     * just as it does for null.
     */
    public SWIGTYPE_p_std__functionT_std__shared_ptrT_lvve__AttachmentVipMaterial_t_fstd__string_const_R_std__string_const_RF_t(long cPtr, boolean futureUse) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249622).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_std__functionT_std__shared_ptrT_lvve__AttachmentVipMaterial_t_fstd__string_const_R_std__string_const_RF_t() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249624).a) {
            return;
        }
    }

    /**
     * Null and a wrapper holding 0 both come out as 0, so the result alone cannot tell them apart.
     */
    public static long getCPtr(SWIGTYPE_p_std__functionT_std__shared_ptrT_lvve__AttachmentVipMaterial_t_fstd__string_const_R_std__string_const_RF_t obj) {
        if (obj == null) {
            return 0L;
        }
        return obj.swigCPtr;
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249625);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return this.swigCPtr;
    }

    /**
     * Each call allocates a new SWIGTYPE_p_void; cache the result if the same wrapper object is
     * needed more than once.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249623);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        return new SWIGTYPE_p_void(this.swigCPtr, false);
    }
}

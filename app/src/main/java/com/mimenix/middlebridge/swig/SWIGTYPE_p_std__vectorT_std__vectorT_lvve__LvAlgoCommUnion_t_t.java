/*
 * Wraps the native address of the nested vector type in the class name as an opaque long, so Java
 * can hold and forward it but not look inside. The address enters through the two-argument
 * constructor and leaves only through the static getCPtr. getObjPointer returns that value
 * unchanged and getVoidPointer repackages it as a SWIGTYPE_p_void. Every constructor and instance
 * method begins by checking the static changeQuickRedirect and defers to PatchProxy when its
 * result flag a is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_std__vectorT_lvve__LvAlgoCommUnion_t_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public SWIGTYPE_p_std__vectorT_std__vectorT_lvve__LvAlgoCommUnion_t_t() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 250252);
        }
    }

    /**
     * No check is made on cPtr, so any long, including 0, becomes the stored address.
     */
    public SWIGTYPE_p_std__vectorT_std__vectorT_lvve__LvAlgoCommUnion_t_t(long cPtr, boolean reserved) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, reserved, this, changeQuickRedirect2, false, 250250).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 250253);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 250251);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public static long getCPtr(SWIGTYPE_p_std__vectorT_std__vectorT_lvve__LvAlgoCommUnion_t_t pointer) {
        if (pointer == null) {
            return 0;
        }
        return pointer.swigCPtr;
    }
}

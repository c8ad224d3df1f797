/*
 * Holds a single native address as a long and returns it as that number or as a new
 * SWIGTYPE_p_void around it. The address is written only by the two-argument constructor, and
 * getObjPointer and getVoidPointer read it by calling the static getCPtr on this. At the start of
 * both constructors and both instance methods, the static changeQuickRedirect hook is checked. If
 * it is set and the PatchProxy result's a flag is true, the method ends there, taking any return
 * value from that result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__shared_ptrT_lvve__MaterialLightSource_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    /**
     * Assigns no field, leaving swigCPtr at 0; getCPtr on such an instance returns 0 just as it
     * does for null.
     */
    public SWIGTYPE_p_std__shared_ptrT_lvve__MaterialLightSource_t() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__MaterialLightSource_t.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250048).a) {
            return;
        }
    }

    public SWIGTYPE_p_std__shared_ptrT_lvve__MaterialLightSource_t(long swigCPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__MaterialLightSource_t.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, ownsMemory, this, changeQuickRedirect, false, 250046).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }

    public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_lvve__MaterialLightSource_t source_t) {
        if (source_t == null) {
            return 0;
        }
        return source_t.swigCPtr;
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__MaterialLightSource_t.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250049);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__MaterialLightSource_t.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250047);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        // Each call allocates a fresh SWIGTYPE_p_void around the address from getCPtr and passes
        // false as the second argument; identity comparisons between two results are therefore
        // always false.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }
}

/*
 * Serves as a Java handle for the native address of an unordered map from string_view to a shared
 * Node pointer; the map is passed between calls but never read in Java. Each public method first
 * asks the static patch redirect, and a handled result is returned as-is; otherwise the value
 * comes from the private address field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__unordered_mapT_std__string_view_std__shared_ptrT_lvve__Node_t_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Only the two-argument constructor writes this, and only getCPtr reads it.
     */
    private transient long swigCPtr;

    public SWIGTYPE_p_std__unordered_mapT_std__string_view_std__shared_ptrT_lvve__Node_t_t() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 250108).a) {
            return;
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 250109);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 250107);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public static long getCPtr(SWIGTYPE_p_std__unordered_mapT_std__string_view_std__shared_ptrT_lvve__Node_t_t wrapper) {
        // Null maps to 0, so a caller passing a null wrapper gets the same value as for a wrapper
        // with no address.
        if (wrapper == null) {
            return 0;
        }
        return wrapper.swigCPtr;
    }

    /**
     * The second argument is ignored here.
     */
    public SWIGTYPE_p_std__unordered_mapT_std__string_view_std__shared_ptrT_lvve__Node_t_t(long swigCPtr, boolean futureUse) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 250106).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }
}

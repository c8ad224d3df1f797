/*
 * Holds the native address of a vector of lvve AudioInfo entries as an opaque handle with no
 * element access. Methods consult the patch redirect first and use its result when the dispatch
 * flag is set; otherwise they read the stored address through the static getter.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_lvve__AudioInfo_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    /**
     * Nothing is stored, so the handle reports address 0.
     */
    public SWIGTYPE_p_std__vectorT_lvve__AudioInfo_t() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 250120).a) {
            return;
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 250121);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Returns the same value getCPtr gives for this object, for example 0 after the no-arg
        // constructor.
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 250119);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public static long getCPtr(SWIGTYPE_p_std__vectorT_lvve__AudioInfo_t wrapper) {
        // Null returns 0 rather than throwing.
        if (wrapper == null) {
            return 0;
        }
        return wrapper.swigCPtr;
    }

    /**
     * Only the long is kept; the boolean is not used.
     */
    public SWIGTYPE_p_std__vectorT_lvve__AudioInfo_t(long swigCPtr, boolean futureUse) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 250118).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }
}

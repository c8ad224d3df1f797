/*
 * Keeps the address of a native VEMattingTaskParam in a Java handle that has no ownership and no
 * delete path, since the constructor ignores memoryOwn. getCPtr returns the address, or 0 for a
 * null handle. getObjPointer returns the same value as a long, and getVoidPointer rewraps it as a
 * SWIGTYPE_p_void that does not own it. When changeQuickRedirect is set, the constructors and
 * getters first ask PatchProxy and use the patched path when the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_VEMattingTaskParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public static long getCPtr(SWIGTYPE_p_VEMattingTaskParam param) {
        if (param == null) {
            return 0;
        }
        return param.swigCPtr;
    }

    public SWIGTYPE_p_VEMattingTaskParam(long swigCPtr, boolean memoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_VEMattingTaskParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, memoryOwn, this, changeQuickRedirect, false, 249458).a) {
            // Only the address is kept; memoryOwn has no effect on this handle.
            this.swigCPtr = swigCPtr;
        }
    }

    /**
     * swigCPtr stays at 0 here, so both getters report the null address.
     */
    public SWIGTYPE_p_VEMattingTaskParam() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_VEMattingTaskParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249460).a) {
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_VEMattingTaskParam.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return getCPtr(this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249461);
        if (dispatch.a) {
            return dispatch.h;
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_VEMattingTaskParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249459);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        // The false flag means the SWIGTYPE_p_void shares the address without taking on its
        // lifetime.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }
}

/*
 * Represents a native VESeekFlag pointer as a Java handle that stores only the address and never
 * frees it; the memoryOwn argument is ignored. getCPtr yields the address, or 0 for null.
 * getObjPointer and getVoidPointer expose it as a long or as a non-owning SWIGTYPE_p_void. When
 * changeQuickRedirect is set, the constructors and getters run through PatchProxy first and defer
 * to it when the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_VESeekFlag {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public static long getCPtr(SWIGTYPE_p_VESeekFlag flag) {
        if (flag == null) {
            return 0;
        }
        return flag.swigCPtr;
    }

    public SWIGTYPE_p_VESeekFlag(long swigCPtr, boolean memoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_VESeekFlag.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, memoryOwn, this, changeQuickRedirect, false, 249466).a) {
            // memoryOwn is not kept, so no deletion ever happens through this class.
            this.swigCPtr = swigCPtr;
        }
    }

    /**
     * Without an address, swigCPtr remains 0 and both getters hand out 0.
     */
    public SWIGTYPE_p_VESeekFlag() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_VESeekFlag.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249468).a) {
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_VESeekFlag.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return getCPtr(this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249469);
        if (dispatch.a) {
            // The patched long result h is returned in place of getCPtr.
            return dispatch.h;
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_VESeekFlag.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249467);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }
}

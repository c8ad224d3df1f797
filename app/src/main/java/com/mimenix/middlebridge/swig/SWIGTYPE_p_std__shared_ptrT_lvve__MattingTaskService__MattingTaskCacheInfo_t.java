/*
 * Stores one native address as a long and lets it be read back as a long or as a SWIGTYPE_p_void
 * built around it. Only the two-argument constructor writes the address, and the static getCPtr is
 * the sole reader, called with this by getObjPointer and getVoidPointer. Every constructor and
 * instance method first looks at the static changeQuickRedirect hook. If the hook is non-null and
 * the PatchProxy result's a flag is set, the method stops there, returning the result's h or b
 * value where a value is expected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__shared_ptrT_lvve__MattingTaskService__MattingTaskCacheInfo_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    /**
     * Leaves swigCPtr at its default 0, so getObjPointer on this instance returns 0 and
     * getVoidPointer wraps 0.
     */
    public SWIGTYPE_p_std__shared_ptrT_lvve__MattingTaskService__MattingTaskCacheInfo_t() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__MattingTaskService__MattingTaskCacheInfo_t.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250056).a) {
            return;
        }
    }

    public SWIGTYPE_p_std__shared_ptrT_lvve__MattingTaskService__MattingTaskCacheInfo_t(long swigCPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__MattingTaskService__MattingTaskCacheInfo_t.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, ownsMemory, this, changeQuickRedirect, false, 250054).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }

    public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_lvve__MattingTaskService__MattingTaskCacheInfo_t info_t) {
        if (info_t == null) {
            return 0;
        }
        return info_t.swigCPtr;
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__MattingTaskService__MattingTaskCacheInfo_t.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250057);
            if (result.a) {
                return result.h;
            }
        }
        // Without interception the value is whatever the two-argument constructor stored, or 0 if
        // nothing was stored.
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__MattingTaskService__MattingTaskCacheInfo_t.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250055);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        // A new SWIGTYPE_p_void is created on every call around the address from getCPtr, with
        // false passed as its second argument.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }
}

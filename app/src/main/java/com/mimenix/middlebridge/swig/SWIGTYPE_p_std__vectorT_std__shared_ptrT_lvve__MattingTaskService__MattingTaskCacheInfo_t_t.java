/*
 * Keeps one native address, received as a long, as an opaque handle for the vector type named by
 * the class. Java code here can only carry the address, never read the elements. The stored value
 * leaves only through the static getCPtr: getObjPointer returns it directly and getVoidPointer
 * rewraps it in a SWIGTYPE_p_void. Each constructor and instance method checks the static
 * changeQuickRedirect first and yields to PatchProxy whenever its result flag a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_std__shared_ptrT_lvve__MattingTaskService__MattingTaskCacheInfo_t_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public SWIGTYPE_p_std__vectorT_std__shared_ptrT_lvve__MattingTaskService__MattingTaskCacheInfo_t_t() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 250240);
        }
    }

    public SWIGTYPE_p_std__vectorT_std__shared_ptrT_lvve__MattingTaskService__MattingTaskCacheInfo_t_t(long cPtr, boolean reserved) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // If the redirect takes the call, the constructor returns before storing cPtr, and
        // swigCPtr keeps its default of 0.
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, reserved, this, changeQuickRedirect2, false, 250238).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 250241);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 250239);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    /**
     * Null maps to 0, so an absent wrapper and one built with the no-argument constructor both
     * give the zero address.
     */
    public static long getCPtr(SWIGTYPE_p_std__vectorT_std__shared_ptrT_lvve__MattingTaskService__MattingTaskCacheInfo_t_t pointer) {
        if (pointer == null) {
            return 0;
        }
        return pointer.swigCPtr;
    }
}

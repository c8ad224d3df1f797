/*
 * Gives a Java handle for the native address of a string-to-string unordered map; the map itself
 * cannot be read or edited through this class. Every method checks the static patch redirect first
 * and returns its result when the dispatch says it handled the call; otherwise it uses the stored
 * address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__unordered_mapT_std__string_std__string_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    /**
     * Leaves the address at 0, so getCPtr and getObjPointer report 0 for an instance built this
     * way.
     */
    public SWIGTYPE_p_std__unordered_mapT_std__string_std__string_t() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 250104).a) {
            return;
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 250105);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 250103);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        // Builds a new void-pointer wrapper holding the same address on every call.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public static long getCPtr(SWIGTYPE_p_std__unordered_mapT_std__string_std__string_t wrapper) {
        if (wrapper == null) {
            return 0;
        }
        return wrapper.swigCPtr;
    }

    public SWIGTYPE_p_std__unordered_mapT_std__string_std__string_t(long swigCPtr, boolean futureUse) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If the redirect handles this constructor, the address is not stored and remains 0.
        if (redirect != null && PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 250102).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }
}

/*
 * Keeps one native address as a long and hands it back out, either as the bare number or wrapped
 * in a SWIGTYPE_p_void. The address is set only by the two-argument constructor, and getObjPointer
 * and getVoidPointer both read it through the static getCPtr. Both constructors and both instance
 * methods first consult the static changeQuickRedirect hook. When the hook is set and the
 * PatchProxy result flags a hit, they return at once, using the result's value where a value is
 * due.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__shared_ptrT_lvve__DraftTransformUtil_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    /**
     * Sets nothing, so swigCPtr keeps Java's default of 0 and getCPtr later reports 0, the same
     * value it gives for null.
     */
    public SWIGTYPE_p_std__shared_ptrT_lvve__DraftTransformUtil_t() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__DraftTransformUtil_t.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250024).a) {
            return;
        }
    }

    public SWIGTYPE_p_std__shared_ptrT_lvve__DraftTransformUtil_t(long swigCPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__DraftTransformUtil_t.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, ownsMemory, this, changeQuickRedirect, false, 250022).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }

    /**
     * Null-tolerant lookup: a null wrapper gives 0 instead of throwing, so an absent wrapper and a
     * default-constructed one look alike to callers.
     */
    public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_lvve__DraftTransformUtil_t util_t) {
        if (util_t == null) {
            return 0;
        }
        return util_t.swigCPtr;
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__DraftTransformUtil_t.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250025);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__DraftTransformUtil_t.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250023);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }
}

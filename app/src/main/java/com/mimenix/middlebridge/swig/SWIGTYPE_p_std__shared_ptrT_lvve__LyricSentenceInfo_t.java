/*
 * Records one native address in a long and gives it back as a plain long or inside a
 * SWIGTYPE_p_void. Only the long-and-boolean constructor assigns the address, and the static
 * getCPtr is the one place that reads it, for both instance methods as well as outside callers.
 * Both constructors and both instance methods open with a check of the static changeQuickRedirect
 * hook. They return early, with the PatchProxy result's value where needed, whenever that result's
 * a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__shared_ptrT_lvve__LyricSentenceInfo_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public SWIGTYPE_p_std__shared_ptrT_lvve__LyricSentenceInfo_t() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__LyricSentenceInfo_t.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250044).a) {
            return;
        }
    }

    public SWIGTYPE_p_std__shared_ptrT_lvve__LyricSentenceInfo_t(long swigCPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__LyricSentenceInfo_t.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, ownsMemory, this, changeQuickRedirect, false, 250042).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }

    /**
     * Gives 0 for a null argument rather than throwing, which matches what a default-constructed
     * instance holds.
     */
    public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_lvve__LyricSentenceInfo_t info_t) {
        if (info_t == null) {
            return 0;
        }
        return info_t.swigCPtr;
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__LyricSentenceInfo_t.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250045);
            if (result.a) {
                return result.h;
            }
        }
        // Goes through getCPtr on this rather than the field directly, so both reads follow the
        // same path; with no address set this yields 0.
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_lvve__LyricSentenceInfo_t.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250043);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }
}

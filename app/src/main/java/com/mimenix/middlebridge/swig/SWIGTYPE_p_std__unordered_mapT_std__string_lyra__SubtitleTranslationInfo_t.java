/*
 * Wraps the native address of an unordered map from string to SubtitleTranslationInfo so Java code
 * can pass it around without seeing its contents. Calls are first offered to a patch redirect, and
 * its handled flag decides whether the redirect's result replaces the normal path of reading the
 * stored address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__unordered_mapT_std__string_lyra__SubtitleTranslationInfo_t {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Stays 0 unless the two-argument constructor runs without a redirect taking over; no member
     * of this class releases it.
     */
    private transient long swigCPtr;

    public SWIGTYPE_p_std__unordered_mapT_std__string_lyra__SubtitleTranslationInfo_t() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 250100).a) {
            return;
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 250101);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Falls back to the static getter, so the result is the same address getCPtr would return.
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 250099);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public static long getCPtr(SWIGTYPE_p_std__unordered_mapT_std__string_lyra__SubtitleTranslationInfo_t wrapper) {
        if (wrapper == null) {
            return 0;
        }
        return wrapper.swigCPtr;
    }

    /**
     * The boolean is never read; only the long is kept.
     */
    public SWIGTYPE_p_std__unordered_mapT_std__string_lyra__SubtitleTranslationInfo_t(long swigCPtr, boolean futureUse) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 250098).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
    }
}

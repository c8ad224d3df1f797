/*
 * Stands for a native object on the Java side by its address, kept as a long. Construction fixes
 * the address, getCPtr reads it with null treated as 0, and getObjPointer and getVoidPointer
 * expose it raw or as an untyped pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_lvve__SegmentVideo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public SWIGTYPE_p_lvve__SegmentVideo(long cPtr, boolean memoryOwn) {
        // A patch that handles the call makes the constructor return before the address is stored.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 249522).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_lvve__SegmentVideo() {
        // With no arguments, swigCPtr keeps its default of 0.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249524).a) {
            return;
        }
    }

    public static long getCPtr(SWIGTYPE_p_lvve__SegmentVideo video) {
        return video == null ? 0L : video.swigCPtr;
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249525);
            if (proxy.a) {
                long longValue = proxy.h;
                return longValue;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249523);
            // Takes over when the patch hook flags a result, returning that object in place of a
            // fresh wrapper.
            if (proxy.a) {
                SWIGTYPE_p_void patchedPointer = (SWIGTYPE_p_void) proxy.b;
                return patchedPointer;
            }
        }
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }
}

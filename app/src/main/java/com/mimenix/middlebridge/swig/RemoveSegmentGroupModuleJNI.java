/*
 * Declares the native entry points for a segment-group request and response: allocation,
 * conversion to the base struct type, deletion, and access to the request's params. The static
 * initializer loads the middle-bridge library when the class is first used, and registerCleaner
 * ties a cleanup runnable to an object's reachability for the struct wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveSegmentGroupModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String kRemoveSegmentGroup_get();

    public final static native long new_RemoveSegmentGroupReqStruct();

    public final static native long RemoveSegmentGroupReqStruct_SWIGSmartPtrUpcast(long j);

    public final static native void delete_RemoveSegmentGroupReqStruct(long j);

    /**
     * The setter receives both the param's native pointer j2 and its Java wrapper.
     */
    public final static native void RemoveSegmentGroupReqStruct_params_set(long j, RemoveSegmentGroupReqStruct removeSegmentGroupReqStruct, long j2, RemoveSegmentsGroupParam removeSegmentsGroupParam);

    /**
     * The getter returns a raw pointer, not a Java object.
     */
    public final static native long RemoveSegmentGroupReqStruct_params_get(long j, RemoveSegmentGroupReqStruct removeSegmentGroupReqStruct);

    public final static native long new_RemoveSegmentGroupRespStruct();

    public final static native long RemoveSegmentGroupRespStruct_SWIGSmartPtrUpcast(long j);

    public final static native void delete_RemoveSegmentGroupRespStruct(long j);

    static {
        ChangeQuickRedirect changeQuickRedirect = RemoveSegmentGroupModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 244482).a) {
            // A failed load is swallowed here, so the missing library surfaces as an
            // UnsatisfiedLinkError on the first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * The runnable runs once obj becomes phantom reachable, so it must not reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = RemoveSegmentGroupModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 244481).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public RemoveSegmentGroupModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RemoveSegmentGroupModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244483).a) {
        }
    }
}

/*
 * Declares the native calls for the segment plugin-info request and response structs:
 * constructors, destructors, field accessors, upcast conversions and a string constant getter. The
 * static block loads "middle-bridge" before any native method is used. The response's plugin-info
 * field crosses the boundary as a raw address instead of a Java value. The wrappers use
 * registerCleanup to free owned structs after the Java object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetSegmentPluginInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // An UnsatisfiedLinkError is swallowed, so a missing library is reported later, by the
        // first native call, not here.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 219254).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * The runnable passed in must not reference obj, or the Cleaner keeps obj reachable and never
     * fires.
     */
    public static void registerCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 219253).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public final static native String GetSegmentPluginInfoReqStruct_segmentID_get(long cPtr, GetSegmentPluginInfoReqStruct getSegmentPluginInfoReqStruct);

    public final static native void GetSegmentPluginInfoReqStruct_segmentID_set(long cPtr, GetSegmentPluginInfoReqStruct getSegmentPluginInfoReqStruct, String value);

    public final static native long GetSegmentPluginInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the field as a native address in a long, not as an AttachmentPluginInfo object.
     */
    public final static native long GetSegmentPluginInfoRespStruct_pluginInfo_get(long cPtr, GetSegmentPluginInfoRespStruct getSegmentPluginInfoRespStruct);

    /**
     * The new plugin info is passed both as its native address and as its Java wrapper object.
     */
    public final static native void GetSegmentPluginInfoRespStruct_pluginInfo_set(long cPtr, GetSegmentPluginInfoRespStruct getSegmentPluginInfoRespStruct, long pluginInfoPtr, AttachmentPluginInfo attachmentPluginInfo);

    public final static native long GetSegmentPluginInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native String kGetSegmentPluginInfo_get();

    public final static native void delete_GetSegmentPluginInfoReqStruct(long cPtr);

    public final static native void delete_GetSegmentPluginInfoRespStruct(long cPtr);

    public final static native long new_GetSegmentPluginInfoReqStruct();

    public final static native long new_GetSegmentPluginInfoRespStruct();

    public GetSegmentPluginInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219255).a) {
        }
    }
}

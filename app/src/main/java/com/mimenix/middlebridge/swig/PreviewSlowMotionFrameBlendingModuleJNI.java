/*
 * Declares the native entry points for slow-motion frame-blending preview request and response
 * structs, loaded from the middle-bridge library. The request exposes an enable_performance_mode
 * flag and a segment_id string through paired getters and setters. Creation, deletion and
 * base-class upcasts work on raw native addresses, and a native getter returns the module's string
 * constant. registerCleaner attaches native cleanup to garbage collection of a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PreviewSlowMotionFrameBlendingModuleJNI {
    /**
     * If set and PatchProxy reports the call handled, every guarded method here returns without
     * running its body.
     */
    public static ChangeQuickRedirect quickRedirect;

    public static final native boolean PreviewSlowMotionFrameBlendingReqStruct_enable_performance_mode_get(long cPtr, PreviewSlowMotionFrameBlendingReqStruct previewSlowMotionFrameBlendingReqStruct);

    public static final native void PreviewSlowMotionFrameBlendingReqStruct_enable_performance_mode_set(long cPtr, PreviewSlowMotionFrameBlendingReqStruct previewSlowMotionFrameBlendingReqStruct, boolean value);

    /**
     * The segment id crosses the boundary as a Java String in both directions; each call still
     * names the wrapper so it stays reachable during the native access.
     */
    public static final native String PreviewSlowMotionFrameBlendingReqStruct_segment_id_get(long cPtr, PreviewSlowMotionFrameBlendingReqStruct previewSlowMotionFrameBlendingReqStruct);

    public static final native void PreviewSlowMotionFrameBlendingReqStruct_segment_id_set(long cPtr, PreviewSlowMotionFrameBlendingReqStruct previewSlowMotionFrameBlendingReqStruct, String value);

    /**
     * Converts a request address into its ReqStruct base address, which the wrapper constructor
     * passes to super.
     */
    public static final native long PreviewSlowMotionFrameBlendingReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long PreviewSlowMotionFrameBlendingRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_PreviewSlowMotionFrameBlendingReqStruct(long cPtr);

    public static final native void delete_PreviewSlowMotionFrameBlendingRespStruct(long cPtr);

    public static final native String kPreviewSlowMotionFrameBlending_get();

    public static final native long new_PreviewSlowMotionFrameBlendingReqStruct();

    public static final native long new_PreviewSlowMotionFrameBlendingRespStruct();

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 239683).a) {
            try {
                // An UnsatisfiedLinkError is caught and dropped, so this class still initializes
                // and native calls fail later if the library is absent.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object referent, Runnable action) {
        if (quickRedirect == null || !PatchProxy.a(referent, action, null, quickRedirect, true, 239682).a) {
            // The cleaner fires once, after referent is only phantom reachable; the action must
            // not refer to referent or it would never fire.
            Cleaner.create(referent, action);
        }
    }

    public PreviewSlowMotionFrameBlendingModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239684).a) {
        }
    }
}

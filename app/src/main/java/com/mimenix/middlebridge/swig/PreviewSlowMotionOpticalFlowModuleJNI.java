/*
 * Declares native entry points for slow-motion optical-flow preview request and response structs
 * in the middle-bridge library. The request carries an enable_performance_mode flag, a segment_id
 * string and a use_dis flag, each read and written through a getter and setter pair. Creation,
 * deletion and upcast functions pass raw native addresses, and another native getter returns the
 * module's string constant. The static initializer must run before these calls, and
 * registerCleaner links cleanup to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PreviewSlowMotionOpticalFlowModuleJNI {
    /**
     * A set redirect lets PatchProxy take over any guarded method; its body runs only when the
     * proxy result's a flag is false.
     */
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Each getter and setter gets the wrapper as well as the address, which keeps the wrapper
     * alive and its cleaner idle until the native call returns.
     */
    public static final native boolean PreviewSlowMotionOpticalFlowReqStruct_enable_performance_mode_get(long cPtr, PreviewSlowMotionOpticalFlowReqStruct previewSlowMotionOpticalFlowReqStruct);

    public static final native void PreviewSlowMotionOpticalFlowReqStruct_enable_performance_mode_set(long cPtr, PreviewSlowMotionOpticalFlowReqStruct previewSlowMotionOpticalFlowReqStruct, boolean value);

    public static final native String PreviewSlowMotionOpticalFlowReqStruct_segment_id_get(long cPtr, PreviewSlowMotionOpticalFlowReqStruct previewSlowMotionOpticalFlowReqStruct);

    public static final native void PreviewSlowMotionOpticalFlowReqStruct_segment_id_set(long cPtr, PreviewSlowMotionOpticalFlowReqStruct previewSlowMotionOpticalFlowReqStruct, String value);

    public static final native long PreviewSlowMotionOpticalFlowReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * use_dis is a plain boolean field on the native request, read and written the same way as
     * enable_performance_mode.
     */
    public static final native boolean PreviewSlowMotionOpticalFlowReqStruct_use_dis_get(long cPtr, PreviewSlowMotionOpticalFlowReqStruct previewSlowMotionOpticalFlowReqStruct);

    public static final native void PreviewSlowMotionOpticalFlowReqStruct_use_dis_set(long cPtr, PreviewSlowMotionOpticalFlowReqStruct previewSlowMotionOpticalFlowReqStruct, boolean value);

    /**
     * Response structs have their own create, delete and upcast functions here but no field
     * accessors.
     */
    public static final native long PreviewSlowMotionOpticalFlowRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_PreviewSlowMotionOpticalFlowReqStruct(long cPtr);

    public static final native void delete_PreviewSlowMotionOpticalFlowRespStruct(long cPtr);

    public static final native String kPreviewSlowMotionOpticalFlow_get();

    public static final native long new_PreviewSlowMotionOpticalFlowReqStruct();

    public static final native long new_PreviewSlowMotionOpticalFlowRespStruct();

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 239710).a) {
            try {
                // Link errors are silenced here; any later native call then throws
                // UnsatisfiedLinkError instead of class loading failing.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object referent, Runnable action) {
        if (quickRedirect == null || !PatchProxy.a(referent, action, null, quickRedirect, true, 239709).a) {
            // The action runs once on garbage collection of referent and must not hold a reference
            // to it.
            Cleaner.create(referent, action);
        }
    }

    public PreviewSlowMotionOpticalFlowModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239711).a) {
        }
    }
}

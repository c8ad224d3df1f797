/*
 * Declares the native entry points for the copy-custom-matting-result request and response
 * structs. These cover allocation, deletion and smart-pointer upcasts for both structs, plus field
 * accessors: current_time, src_workspace and dst_workspace on the request, and the boolean result
 * on the response. kCopyCustomMattingResult_get returns a string from the native side without
 * needing an object. Every field accessor takes the raw pointer together with its Java wrapper.
 * The static initializer loads middle-bridge; the request and response wrappers call createCleaner
 * to register their cleanup runnables.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CopyCustomMattingResultModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long CopyCustomMattingResultReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * current_time crosses the boundary as a Java long in both the getter and the setter.
     */
    public static final native long CopyCustomMattingResultReqStruct_current_time_get(long cPtr, CopyCustomMattingResultReqStruct copyCustomMattingResultReqStruct);

    public static final native void CopyCustomMattingResultReqStruct_current_time_set(long cPtr, CopyCustomMattingResultReqStruct copyCustomMattingResultReqStruct, long value);

    public static final native String CopyCustomMattingResultReqStruct_dst_workspace_get(long cPtr, CopyCustomMattingResultReqStruct copyCustomMattingResultReqStruct);

    public static final native void CopyCustomMattingResultReqStruct_dst_workspace_set(long cPtr, CopyCustomMattingResultReqStruct copyCustomMattingResultReqStruct, String str);

    public static final native String CopyCustomMattingResultReqStruct_src_workspace_get(long cPtr, CopyCustomMattingResultReqStruct copyCustomMattingResultReqStruct);

    public static final native void CopyCustomMattingResultReqStruct_src_workspace_set(long cPtr, CopyCustomMattingResultReqStruct copyCustomMattingResultReqStruct, String str);

    public static final native long CopyCustomMattingResultRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean CopyCustomMattingResultRespStruct_result_get(long cPtr, CopyCustomMattingResultRespStruct copyCustomMattingResultRespStruct);

    public static final native void CopyCustomMattingResultRespStruct_result_set(long cPtr, CopyCustomMattingResultRespStruct copyCustomMattingResultRespStruct, boolean value);

    public static final native void delete_CopyCustomMattingResultReqStruct(long cPtr);

    public static final native void delete_CopyCustomMattingResultRespStruct(long cPtr);

    /**
     * Static native call: no pointer or wrapper argument is needed.
     */
    public static final native String kCopyCustomMattingResult_get();

    public static final native long new_CopyCustomMattingResultReqStruct();

    public static final native long new_CopyCustomMattingResultRespStruct();

    public CopyCustomMattingResultModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204566).a) {
        }
    }

    // Runs the runnable once obj is no longer reachable.
    public static void createCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 204564).a) {
            return;
        }
        // Each call registers a separate cleaner for obj. The runnable must not reach obj, or obj
        // never becomes unreachable and the cleanup never runs.
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 204565).a) {
            try {
                // An UnsatisfiedLinkError here is swallowed, so class initialisation succeeds;
                // native calls made afterwards throw that error instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}

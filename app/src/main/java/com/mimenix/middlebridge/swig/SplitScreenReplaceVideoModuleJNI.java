/*
 * Declares the native functions behind a split-screen video-replace request: get and set for its
 * params, plus allocate, upcast and free for the request and response structs. A static
 * initializer loads the middle-bridge library before the natives bind. registerCleaner attaches a
 * cleanup Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitScreenReplaceVideoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns a pointer for the params; the request wrapper maps 0 to null.
     */
    public static final native long SplitScreenReplaceVideoReqStruct_params_get(long cPtr, SplitScreenReplaceVideoReqStruct splitScreenReplaceVideoReqStruct);

    /**
     * Takes the params pointer together with the VideoReplaceParam it came from, in the same
     * pointer-then-object order as the struct arguments.
     */
    public static final native void SplitScreenReplaceVideoReqStruct_params_set(long cPtr, SplitScreenReplaceVideoReqStruct splitScreenReplaceVideoReqStruct, long paramPtr, VideoReplaceParam videoReplaceParam);

    public static final native void delete_SplitScreenReplaceVideoReqStruct(long cPtr);

    public static final native String kSplitScreenReplaceVideo_get();

    public static final native long new_SplitScreenReplaceVideoReqStruct();

    public static final native long new_SplitScreenReplaceVideoRespStruct();

    public static final native long SplitScreenReplaceVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SplitScreenReplaceVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SplitScreenReplaceVideoRespStruct(long cPtr);

    public SplitScreenReplaceVideoModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260791).a) {
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 260790).a) {
            try {
                // A failed load is caught here; calling a native afterwards throws
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 260789).a) {
            Cleaner.create(obj, runnable);
        }
    }
}

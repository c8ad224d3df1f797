/*
 * Declares the native calls behind the plain video-replace request and response: allocating and
 * freeing each struct, upcasting each to its base type, and the request's params get and set. The
 * static initializer loads "middle-bridge", and registerCleaner attaches a release action to an
 * object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceVideoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ReplaceVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the params address, with 0 meaning none.
     */
    public static final native long ReplaceVideoReqStruct_params_get(long cPtr, ReplaceVideoReqStruct struct);

    /**
     * Receives the raw params address together with its Java object.
     */
    public static final native void ReplaceVideoReqStruct_params_set(long cPtr, ReplaceVideoReqStruct struct, long valueCPtr, VideoReplaceParam value);

    public static final native long ReplaceVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_ReplaceVideoReqStruct(long cPtr);

    public static final native void delete_ReplaceVideoRespStruct(long cPtr);

    public static final native String kReplaceVideo_get();

    public static final native long new_ReplaceVideoReqStruct();

    public static final native long new_ReplaceVideoRespStruct();

    static {
        // Swallowing the load failure defers the link error to the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246523).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ReplaceVideoModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246524).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        // The runnable runs after obj becomes phantom-reachable, and only if it does not itself
        // hold obj.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 246522).a) {
            Cleaner.create(obj, runnable);
        }
    }
}

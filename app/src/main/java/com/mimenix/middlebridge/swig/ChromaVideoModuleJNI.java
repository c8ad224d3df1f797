/*
 * Declares the native bindings for a chroma-video request and response pair. They cover creation
 * and deletion by raw pointer, the upcasts the proxy constructors call, a get/set for the
 * request's params member and a getter for the kChromaVideo constant. The static initializer loads
 * "middle-bridge" so these can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ChromaVideoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ChromaVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the params member as a raw pointer; ChromaVideoReqStruct.getParams turns a 0 result
     * into null.
     */
    public static final native long ChromaVideoReqStruct_params_get(long cPtr, ChromaVideoReqStruct chromaVideoReqStruct);

    /**
     * The pointer and its ChromaParam proxy travel together, which keeps the proxy reachable for
     * the length of the call.
     */
    public static final native void ChromaVideoReqStruct_params_set(long cPtr, ChromaVideoReqStruct chromaVideoReqStruct, long paramPtr, ChromaParam chromaParam);

    public static final native long ChromaVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_ChromaVideoReqStruct(long cPtr);

    public static final native void delete_ChromaVideoRespStruct(long cPtr);

    public static final native String kChromaVideo_get();

    public static final native long new_ChromaVideoReqStruct();

    public static final native long new_ChromaVideoRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 201392).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ChromaVideoModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 201393).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 201391).a) {
            Cleaner.create(obj, runnable);
        }
    }
}

/*
 * Declares the native entry points for the noise-reduction-path request and response structs:
 * allocation, deletion, pointer upcasts, string accessors for segmentID, relativePath and
 * absolutePath, and a native string constant. The struct wrapper classes allocate with new_, tie
 * native release to garbage collection through registerCleaner, and free with delete_ from their
 * cleanup runnables. The static block loads the shared library, and class initialization runs it
 * before any native method here can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetNoiseReductionPathModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Each field accessor takes the raw native pointer together with the Java wrapper object that
     * holds it; the getters return Java strings and the setters take one.
     */
    public static final native String GetNoiseReductionPathRespStruct_relativePath_get(long cPtr, GetNoiseReductionPathRespStruct getNoiseReductionPathRespStruct);

    public static final native void GetNoiseReductionPathRespStruct_relativePath_set(long cPtr, GetNoiseReductionPathRespStruct getNoiseReductionPathRespStruct, String str);

    public static final native long GetNoiseReductionPathReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetNoiseReductionPathRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String GetNoiseReductionPathReqStruct_segmentID_get(long cPtr, GetNoiseReductionPathReqStruct getNoiseReductionPathReqStruct);

    public static final native void GetNoiseReductionPathReqStruct_segmentID_set(long cPtr, GetNoiseReductionPathReqStruct getNoiseReductionPathReqStruct, String str);

    public static final native String GetNoiseReductionPathRespStruct_absolutePath_get(long cPtr, GetNoiseReductionPathRespStruct getNoiseReductionPathRespStruct);

    public static final native void GetNoiseReductionPathRespStruct_absolutePath_set(long cPtr, GetNoiseReductionPathRespStruct getNoiseReductionPathRespStruct, String str);

    public static final native String kGetNoiseReductionPath_get();

    public static final native void delete_GetNoiseReductionPathReqStruct(long cPtr);

    public static final native void delete_GetNoiseReductionPathRespStruct(long cPtr);

    public static final native long new_GetNoiseReductionPathReqStruct();

    public static final native long new_GetNoiseReductionPathRespStruct();

    static {
        // A hotfix patch may take over the library loading.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 218050).a) {
            try {
                // A load failure is caught here, so class initialization still completes even when
                // the library is absent.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public GetNoiseReductionPathModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218051).a) {
            return;
        }
    }

    /**
     * The Cleaner runs the runnable once obj becomes phantom reachable, so the runnable must not
     * hold a reference to obj or it would never fire.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 218049).a) {
            Cleaner.create(obj, runnable);
        }
    }
}

/*
 * Declares the JNI entry points for the video-puzzles adjust-layout request and response records:
 * creating and freeing each one, upcasting each to its native base type, reading and writing the
 * request's resetSubDraftClip flag, and fetching a string from native code. Everything is static
 * and stateless, and the static initializer loads middle-bridge so these natives can resolve.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoPuzzlesAdjustLayoutModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long VideoPuzzlesAdjustLayoutReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The flag crosses as a Java boolean. The request wrapper is passed beside its address so it
     * stays reachable during the call.
     */
    public static final native boolean VideoPuzzlesAdjustLayoutReqStruct_resetSubDraftClip_get(long cPtr, VideoPuzzlesAdjustLayoutReqStruct videoPuzzlesAdjustLayoutReqStruct);

    public static final native void VideoPuzzlesAdjustLayoutReqStruct_resetSubDraftClip_set(long cPtr, VideoPuzzlesAdjustLayoutReqStruct videoPuzzlesAdjustLayoutReqStruct, boolean value);

    public static final native long VideoPuzzlesAdjustLayoutRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Frees a request address; the caller must own it and must call this only once for that
     * address.
     */
    public static final native void delete_VideoPuzzlesAdjustLayoutReqStruct(long cPtr);

    public static final native void delete_VideoPuzzlesAdjustLayoutRespStruct(long cPtr);

    public static final native String kVideoPuzzlesAdjustLayout_get();

    public static final native long new_VideoPuzzlesAdjustLayoutReqStruct();

    public static final native long new_VideoPuzzlesAdjustLayoutRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = VideoPuzzlesAdjustLayoutModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(null, changeQuickRedirect, true, 289091).handled) {
            try {
                // If the load fails, the error is swallowed, and the first native call here then
                // throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public VideoPuzzlesAdjustLayoutModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = VideoPuzzlesAdjustLayoutModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.dispatch(this, changeQuickRedirect, false, 289092).handled) {
        }
    }

    // Frees the native object through the runnable once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = VideoPuzzlesAdjustLayoutModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(obj, runnable, null, changeQuickRedirect, true, 289090).handled) {
            // As in the other modules, the runnable must not reference obj, or the cleanup would
            // never run.
            Cleaner.create(obj, runnable);
        }
    }
}

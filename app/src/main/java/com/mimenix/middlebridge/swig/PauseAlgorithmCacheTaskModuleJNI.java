/*
 * Declares the native functions that create, upcast and delete pause-algorithm-cache-task request
 * and response objects and that read a string value. Loads the middle-bridge library when the
 * class is first initialized. Each new_ function returns a raw pointer that the matching delete_
 * function frees.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PauseAlgorithmCacheTaskModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the pointer that a base-class wrapper is built on for a request pointer.
     */
    public static final native long PauseAlgorithmCacheTaskReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long PauseAlgorithmCacheTaskRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_PauseAlgorithmCacheTaskReqStruct(long cPtr);

    public static final native void delete_PauseAlgorithmCacheTaskRespStruct(long cPtr);

    public static final native String kPauseAlgorithmCacheTask_get();

    public static final native long new_PauseAlgorithmCacheTaskReqStruct();

    public static final native long new_PauseAlgorithmCacheTaskRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 238253).a) {
            try {
                // A failed load is ignored here; it surfaces as an UnsatisfiedLinkError at the
                // first native call instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public PauseAlgorithmCacheTaskModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238254).a) {
        }
    }
}

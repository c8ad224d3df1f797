/*
 * Declares the native entry points for the preview-seek-done registration structs: allocators that
 * return raw pointers, destructors, upcasts to the base struct pointer, the msg string accessors
 * and a string constant getter. The static block loads the middle-bridge library, which binds
 * these declarations. registerCleaner lets the struct classes tie a native free to garbage
 * collection. When changeQuickRedirect is set and PatchProxy.a reports the call as handled, each
 * guarded body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterPreviewSeekDoneCallbackModuleJNI {
    /**
     * Null unless a patch is installed, and while it is null every guarded body below runs
     * unconditionally.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long RegisterPreviewSeekDoneCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RegisterPreviewSeekDoneCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The accessors take the raw native pointer together with the Java wrapper that holds that
     * pointer.
     */
    public static final native String RegisterPreviewSeekDoneCallbackRespStruct_msg_get(long cPtr, RegisterPreviewSeekDoneCallbackRespStruct registerPreviewSeekDoneCallbackRespStruct);

    public static final native void RegisterPreviewSeekDoneCallbackRespStruct_msg_set(long cPtr, RegisterPreviewSeekDoneCallbackRespStruct registerPreviewSeekDoneCallbackRespStruct, String value);

    public static final native void delete_RegisterPreviewSeekDoneCallbackReqStruct(long cPtr);

    public static final native void delete_RegisterPreviewSeekDoneCallbackRespStruct(long cPtr);

    public static final native String kRegisterPreviewSeekDoneCallback_get();

    public static final native long new_RegisterPreviewSeekDoneCallbackReqStruct();

    public static final native long new_RegisterPreviewSeekDoneCallbackRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = RegisterPreviewSeekDoneCallbackModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 242213).a) {
            try {
                // A failed load is caught and not rethrown, so class initialization still
                // completes without native bindings.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public RegisterPreviewSeekDoneCallbackModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RegisterPreviewSeekDoneCallbackModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 242214).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = RegisterPreviewSeekDoneCallbackModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 242212).a) {
            // Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable
            // must not refer back to obj.
            Cleaner.create(obj, runnable);
        }
    }
}

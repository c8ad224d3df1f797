/*
 * Declares the static native entry points for the canvas center-crop request and response structs,
 * and loads the middle-bridge library when the class initializes. Wrapper classes handle native
 * structs as raw long pointers. They allocate with a new_ call, free with the matching delete_
 * call, convert through the upcast call, and read or write the enable flag. They hook freeing to
 * garbage collection through registerCleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EnableCanvasCenterCropModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        // Each redirect check in this class runs its body only when no redirect is installed or
        // PatchProxy reports the call unhandled. A failed library load is caught and dropped, so
        // class initialization still completes, but any native method called afterwards throws
        // UnsatisfiedLinkError.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210220).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public EnableCanvasCenterCropModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210221).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable must not
     * hold a reference to obj, or obj never becomes unreachable and the cleanup never fires.
     */
    public static void registerCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 210219).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long EnableCanvasCenterCropReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The accessors take the raw pointer together with its Java wrapper object.
     */
    public static final native boolean EnableCanvasCenterCropReqStruct_enable_get(long cPtr, EnableCanvasCenterCropReqStruct enableCanvasCenterCropReqStruct);

    public static final native void EnableCanvasCenterCropReqStruct_enable_set(long cPtr, EnableCanvasCenterCropReqStruct enableCanvasCenterCropReqStruct, boolean value);

    public static final native long EnableCanvasCenterCropRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_EnableCanvasCenterCropReqStruct(long cPtr);

    public static final native void delete_EnableCanvasCenterCropRespStruct(long cPtr);

    public static final native String kEnableCanvasCenterCrop_get();

    /**
     * Returns the address of a freshly allocated request struct, which the caller must later free
     * with delete_EnableCanvasCenterCropReqStruct.
     */
    public static final native long new_EnableCanvasCenterCropReqStruct();

    public static final native long new_EnableCanvasCenterCropRespStruct();
}

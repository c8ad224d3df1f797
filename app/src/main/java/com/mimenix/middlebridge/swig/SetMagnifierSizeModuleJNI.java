/*
 * Declares the native entry points behind the magnifier-size request and response wrappers:
 * allocating and freeing each struct, converting their pointers for the base classes, reading and
 * writing the request's two int fields and fetching a string from native code. The static block
 * loads middle-bridge so these methods bind, and registerCleaner attaches a release action to a
 * wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetMagnifierSizeModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long SetMagnifierSizeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The int fields h and w each have a getter and setter taking the raw pointer plus the owning
     * Java wrapper, which keeps that wrapper reachable during the call.
     */
    public static final native int SetMagnifierSizeReqStruct_h_get(long cPtr, SetMagnifierSizeReqStruct setMagnifierSizeReqStruct);

    public static final native void SetMagnifierSizeReqStruct_h_set(long cPtr, SetMagnifierSizeReqStruct setMagnifierSizeReqStruct, int value);

    public static final native int SetMagnifierSizeReqStruct_w_get(long cPtr, SetMagnifierSizeReqStruct setMagnifierSizeReqStruct);

    public static final native void SetMagnifierSizeReqStruct_w_set(long cPtr, SetMagnifierSizeReqStruct setMagnifierSizeReqStruct, int value);

    public static final native long SetMagnifierSizeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Frees a request struct from new_SetMagnifierSizeReqStruct; calling it twice on one pointer,
     * or on a borrowed pointer, frees memory this code does not own.
     */
    public static final native void delete_SetMagnifierSizeReqStruct(long cPtr);

    public static final native void delete_SetMagnifierSizeRespStruct(long cPtr);

    public static final native String kSetMagnifierSize_get();

    public static final native long new_SetMagnifierSizeReqStruct();

    public static final native long new_SetMagnifierSizeRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 255611).a) {
            try {
                // If loading fails, the error is swallowed, so class initialization completes and
                // the first native call throws UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetMagnifierSizeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255612).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 255610).a) {
            // Cleaner runs the runnable once obj becomes phantom-reachable, so the runnable must
            // not refer back to obj.
            Cleaner.create(obj, runnable);
        }
    }
}

/*
 * Declares the native entry points for a vocal-beautify request and response, and loads
 * middle-bridge when the class is initialised. The request's params field crosses the boundary as
 * a raw pointer: the getter returns one, and the setter takes a pointer together with its
 * VocalBeautifyParam wrapper. registerCleaner attaches a release action to an object through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EnableVocalBeautifyModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long EnableVocalBeautifyReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw pointer to the params value rather than a Java object.
     */
    public static final native long EnableVocalBeautifyReqStruct_params_get(long cPtr, EnableVocalBeautifyReqStruct enableVocalBeautifyReqStruct);

    /**
     * Takes both the raw pointer and the VocalBeautifyParam object, following the
     * pointer-plus-wrapper convention of the other accessors.
     */
    public static final native void EnableVocalBeautifyReqStruct_params_set(long cPtr, EnableVocalBeautifyReqStruct enableVocalBeautifyReqStruct, long paramsPtr, VocalBeautifyParam vocalBeautifyParam);

    public static final native long EnableVocalBeautifyRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_EnableVocalBeautifyReqStruct(long cPtr);

    public static final native void delete_EnableVocalBeautifyRespStruct(long cPtr);

    public static final native String kEnableVocalBeautify_get();

    public static final native long new_EnableVocalBeautifyReqStruct();

    public static final native long new_EnableVocalBeautifyRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 210383).a) {
            // The runnable runs once obj becomes phantom reachable, so it must not refer to obj.
            Cleaner.create(obj, runnable);
        }
    }

    public EnableVocalBeautifyModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 210385).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 210384).a) {
            try {
                // A load failure is swallowed, which defers it to the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}

/*
 * Declares the native calls behind the complex video-replace request and response: creating and
 * freeing each struct, upcasting each to its base type, and reading or writing the request's
 * params address. The static initializer loads "middle-bridge" first, and registerCleaner ties a
 * release action to a Java object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceVideoComplexModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ReplaceVideoComplexReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the params address, or 0, which the request wrapper turns into null.
     */
    public static final native long ReplaceVideoComplexReqStruct_params_get(long cPtr, ReplaceVideoComplexReqStruct struct);

    public static final native void ReplaceVideoComplexReqStruct_params_set(long cPtr, ReplaceVideoComplexReqStruct struct, long valueCPtr, VideoReplaceComplexParam value);

    public static final native long ReplaceVideoComplexRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_ReplaceVideoComplexReqStruct(long cPtr);

    public static final native void delete_ReplaceVideoComplexRespStruct(long cPtr);

    /**
     * Returns a string constant defined on the native side.
     */
    public static final native String kReplaceVideoComplex_get();

    public static final native long new_ReplaceVideoComplexReqStruct();

    public static final native long new_ReplaceVideoComplexRespStruct();

    static {
        // A missing library leaves the class loaded, and the first native call throws instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246498).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ReplaceVideoComplexModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246499).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        // The runnable runs once obj becomes phantom-reachable.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 246497).a) {
            Cleaner.create(obj, runnable);
        }
    }
}

/*
 * Declares the native bindings for a clean-algorithm-cache request and response. They cover
 * creation, deletion and upcasts by raw pointer, plus a getter for the kCleanAlgorithmCache
 * constant. It has no field accessors and no registerCleaner, and its static initializer loads
 * "middle-bridge" so these can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CleanAlgorithmCacheModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long CleanAlgorithmCacheReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long CleanAlgorithmCacheRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CleanAlgorithmCacheReqStruct(long cPtr);

    public static final native void delete_CleanAlgorithmCacheRespStruct(long cPtr);

    public static final native String kCleanAlgorithmCache_get();

    public static final native long new_CleanAlgorithmCacheReqStruct();

    public static final native long new_CleanAlgorithmCacheRespStruct();

    static {
        // A failed library load is ignored here, and any later native call then throws
        // UnsatisfiedLinkError.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 201425).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public CleanAlgorithmCacheModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 201426).a) {
        }
    }
}

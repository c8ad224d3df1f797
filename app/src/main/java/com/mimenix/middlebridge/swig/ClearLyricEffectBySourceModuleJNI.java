/*
 * Declares the JNI entry points for the by-source lyric-effect clear request and response:
 * allocation, deletion, upcasts, a native string constant, and get/set for the request's source
 * set and its clear-all flag. registerCleaner ties a cleanup task to an object's reachability, and
 * the request wrapper relies on it to free its native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClearLyricEffectBySourceModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // If loading fails the error is ignored, and each native method then throws
        // UnsatisfiedLinkError when it is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 201654).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public final static native long ClearLyricEffectBySourceReqStruct_SWIGSmartPtrUpcast(long cPtr);
    
    /**
     * Accessors take the raw pointer and also the Java wrapper; passing the wrapper as an argument
     * keeps it reachable for the whole call, so its cleanup cannot free the pointer partway
     * through.
     */
    public final static native long ClearLyricEffectBySourceReqStruct_clear_source_from_get(long cPtr, ClearLyricEffectBySourceReqStruct clearLyricEffectBySourceReqStruct);
    
    public final static native void ClearLyricEffectBySourceReqStruct_clear_source_from_set(long cPtr, ClearLyricEffectBySourceReqStruct clearLyricEffectBySourceReqStruct, long setOfStringCPtr, SetOfString setOfString);
    
    public final static native boolean ClearLyricEffectBySourceReqStruct_clear_all_get(long cPtr, ClearLyricEffectBySourceReqStruct clearLyricEffectBySourceReqStruct);
    
    public final static native void ClearLyricEffectBySourceReqStruct_clear_all_set(long cPtr, ClearLyricEffectBySourceReqStruct clearLyricEffectBySourceReqStruct, boolean value);
    
    public final static native void delete_ClearLyricEffectBySourceReqStruct(long cPtr);
    
    public final static native void delete_ClearLyricEffectBySourceRespStruct(long cPtr);
    
    public final static native String kClearLyricEffectBySource_get();
    
    public final static native long new_ClearLyricEffectBySourceReqStruct();
    
    public final static native long new_ClearLyricEffectBySourceRespStruct();

    public final static native long ClearLyricEffectBySourceRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * sun.misc.Cleaner runs the runnable once, after obj becomes phantom-reachable. The runnable
     * must not refer back to obj, or obj would never become unreachable. Nothing is registered
     * when the redirect handles the call.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 201653).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public ClearLyricEffectBySourceModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201655).a) {
        }
    }
}

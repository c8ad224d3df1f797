/*
 * Declares the native entry points for the adjust-chroma-pick request and response structs:
 * allocation, deletion, upcast to the base pointer, get and set of the request's params, and a
 * constant string. The static block loads the native library when the class initializes, before
 * any of these can be called. registerCleaner ties a Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EnterAdjustChromaPickModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long EnterAdjustChromaPickReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long EnterAdjustChromaPickReqStruct_params_get(long cPtr, EnterAdjustChromaPickReqStruct enterAdjustChromaPickReqStruct);

    public static final native void EnterAdjustChromaPickReqStruct_params_set(long cPtr, EnterAdjustChromaPickReqStruct enterAdjustChromaPickReqStruct, long paramsCPtr, ChromaPickParam chromaPickParam);

    public static final native long EnterAdjustChromaPickRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_EnterAdjustChromaPickReqStruct(long cPtr);

    public static final native void delete_EnterAdjustChromaPickRespStruct(long cPtr);

    public static final native String kEnterAdjustChromaPick_get();

    public static final native long new_EnterAdjustChromaPickReqStruct();

    public static final native long new_EnterAdjustChromaPickRespStruct();

    /**
     * Uses sun.misc.Cleaner, which runs the runnable once obj becomes phantom reachable. The
     * request struct passes its CustomCleanupWrapper here.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 210820).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210821).a) {
            // A failed load is swallowed, so the problem shows up as UnsatisfiedLinkError at the
            // first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public EnterAdjustChromaPickModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210822).a) {
            return;
        }
    }
}

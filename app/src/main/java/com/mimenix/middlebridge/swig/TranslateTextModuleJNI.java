/*
 * Declares the native entry points for the translate-text request and response structs, and loads
 * the shared bridge library when the class is initialised. The struct wrappers call these statics
 * with raw pointers and, for field access, with the Java wrapper as well. createCleaner ties a
 * release routine to an owner object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TranslateTextModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TranslateTextModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 267189).a) {

        }
    }

    public static final native void delete_TranslateTextReqStruct(long cPtr);

    public static final native String kTranslateText_get();

    public static final native long new_TranslateTextReqStruct();

    public static final native long TranslateTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The params accessors take the struct pointer plus its Java wrapper; the getter returns a
     * pointer that callers treat as absent when it is 0.
     */
    public static final native long TranslateTextReqStruct_params_get(long selfPtr, TranslateTextReqStruct self);

    public static final native void TranslateTextReqStruct_params_set(long selfPtr, TranslateTextReqStruct self, long paramPtr, SegmentTranslateParam param);

    public static final native void delete_TranslateTextRespStruct(long cPtr);

    public static final native long new_TranslateTextRespStruct();

    public static final native long TranslateTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static void createCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 267187).a) {
            // Cleaner.create runs cleanup once after owner becomes phantom reachable. The static
            // nested cleanup classes hold only the pointer, so they keep no reference to owner.
            Cleaner.create(owner, cleanup);
        }
    }

    // Loads the native bridge; a missing library is ignored here.
    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If the load fails, the failure shows up only when a native method is first called.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 267188).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}

/*
 * Declares the native entry points for the remove-beats request and response structs, and loads
 * the middle-bridge library when the class is initialized so those methods can be bound.
 * registerCleaner ties a cleanup Runnable to a wrapper object through sun.misc.Cleaner, which runs
 * it once that object becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveBeatsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The Runnable must not reference instance; otherwise instance never becomes unreachable and
     * the cleanup never runs.
     */
    public static void registerCleaner(Object instance, Runnable cleanupWrap) {
        ChangeQuickRedirect changeQuickRedirect = RemoveBeatsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(instance, cleanupWrap, null, changeQuickRedirect, true, 243253).a) {
            Cleaner.create(instance, cleanupWrap);
        }
    }

    public static final native long RemoveBeatsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a native pointer to the param struct rather than a Java object.
     */
    public static final native long RemoveBeatsReqStruct_param_get(long cPtr, RemoveBeatsReqStruct removeBeatsReqStruct);

    /**
     * Takes both the raw pointer and the Java object for the param, alongside the request's own
     * pointer and wrapper.
     */
    public static final native void RemoveBeatsReqStruct_param_set(long cPtr, RemoveBeatsReqStruct removeBeatsReqStruct, long paramPtr, RemoveAudioBeatParam removeAudioBeatParam);

    public static final native boolean RemoveBeatsReqStruct_record_get(long cPtr, RemoveBeatsReqStruct removeBeatsReqStruct);

    public static final native void RemoveBeatsReqStruct_record_set(long cPtr, RemoveBeatsReqStruct removeBeatsReqStruct, boolean value);

    public static final native long RemoveBeatsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RemoveBeatsReqStruct(long cPtr);

    public static final native void delete_RemoveBeatsRespStruct(long cPtr);

    public static final native String kRemoveBeats_get();

    public static final native long new_RemoveBeatsReqStruct();

    public static final native long new_RemoveBeatsRespStruct();

    public RemoveBeatsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RemoveBeatsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243255).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = RemoveBeatsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243254).a) {
            try {
                // A failed load is caught, so class initialization still completes, and the error
                // appears instead at the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}

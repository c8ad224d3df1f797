/*
 * Declares the native entry points for the coproduce-video-segment request and response structs:
 * pointer upcasts, the params accessors, constructors, destructors and a string constant. The
 * library is loaded in the static block before any of them can be bound. register attaches a
 * cleanup action to a wrapper object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitCoproduceVideoSegmentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a derived-struct pointer into the base-struct pointer that the superclass
     * constructor stores.
     */
    public static final native long InitCoproduceVideoSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the raw address of the params member, or 0 when there is none; the caller chooses
     * whether to wrap it.
     */
    public static final native long InitCoproduceVideoSegmentReqStruct_params_get(long cPtr, InitCoproduceVideoSegmentReqStruct initCoproduceVideoSegmentReqStruct);

    public static final native void InitCoproduceVideoSegmentReqStruct_params_set(long cPtr, InitCoproduceVideoSegmentReqStruct initCoproduceVideoSegmentReqStruct, long paramsPtr, VideoAddParam videoAddParam);

    public static final native long InitCoproduceVideoSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_InitCoproduceVideoSegmentReqStruct(long cPtr);

    public static final native void delete_InitCoproduceVideoSegmentRespStruct(long cPtr);

    public static final native String kInitCoproduceVideoSegment_get();

    /**
     * Returns a pointer to a newly allocated struct; the Java constructor that calls it takes
     * ownership.
     */
    public static final native long new_InitCoproduceVideoSegmentReqStruct();

    public static final native long new_InitCoproduceVideoSegmentRespStruct();

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must
     * not refer to obj.
     */
    public static void register(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 223788).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // A load failure is caught, so class initialization still completes. In that case the
        // native methods stay unbound.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 223789).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public InitCoproduceVideoSegmentModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223790).a) {
        }
    }
}

/*
 * Binds the native functions for the begin-edit-text-with-segment-id request and response structs.
 * These functions create and free the structs and read or write their pos and segment_id fields.
 * Loading middle-bridge happens in the static initializer, so it runs before the first native call
 * through this class. registerCleaner uses Cleaner to run a cleanup action once an object is
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BeginEditTextWithSegmentIdModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long BeginEditTextWithSegmentIdReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The pos getter returns a raw pointer. The setter receives both the RichTextPos pointer and
     * the Java object that owns it.
     */
    public static final native long BeginEditTextWithSegmentIdReqStruct_pos_get(long cPtr, BeginEditTextWithSegmentIdReqStruct self);

    public static final native void BeginEditTextWithSegmentIdReqStruct_pos_set(long cPtr, BeginEditTextWithSegmentIdReqStruct self, long posPtr, RichTextPos pos);

    /**
     * Every accessor takes the owning Java object with the pointer, which keeps that object
     * reachable until the native call returns.
     */
    public static final native String BeginEditTextWithSegmentIdReqStruct_segment_id_get(long cPtr, BeginEditTextWithSegmentIdReqStruct self);

    public static final native void BeginEditTextWithSegmentIdReqStruct_segment_id_set(long cPtr, BeginEditTextWithSegmentIdReqStruct self, String value);

    public static final native long BeginEditTextWithSegmentIdRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_BeginEditTextWithSegmentIdReqStruct(long cPtr);

    public static final native void delete_BeginEditTextWithSegmentIdRespStruct(long cPtr);

    public static final native String kBeginEditTextWithSegmentId_get();

    public static final native long new_BeginEditTextWithSegmentIdReqStruct();

    public static final native long new_BeginEditTextWithSegmentIdRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null,
                changeQuickRedirect, true, 198529).a) {
            // Cleaner.create runs the runnable once, on the cleaner thread, after obj is phantom
            // reachable. A runnable that referenced obj would keep it reachable, so it would never
            // run.
            Cleaner.create(obj, runnable);
        }
    }

    public BeginEditTextWithSegmentIdModuleJNI() {
        if (changeQuickRedirect == null
                || !PatchProxy.a(this, changeQuickRedirect, false, 198531).a) {
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null,
                changeQuickRedirect, true, 198530).a) {
            try {
                // Runs once during class initialization. If loading fails, each native method here
                // throws UnsatisfiedLinkError when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // a failed load is ignored here
            }
        }
    }
}

/*
 * Declares the native entry points that allocate, free and read or write fields of the begin-edit
 * request and response structs. The class loads the middle-bridge library when it is first
 * initialized. registerCleaner ties a Runnable to an object's reachability through Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BeginEditModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long BeginEditReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each field accessor receives the raw pointer together with its Java object, which keeps that
     * object reachable while the native call runs.
     */
    public static final native long BeginEditReqStruct_pos_get(long cPtr, BeginEditReqStruct self);

    public static final native void BeginEditReqStruct_pos_set(long cPtr, BeginEditReqStruct self, long posPtr, RichTextPos pos);

    public static final native String BeginEditReqStruct_seg_id_get(long cPtr, BeginEditReqStruct self);

    public static final native void BeginEditReqStruct_seg_id_set(long cPtr, BeginEditReqStruct self, String value);

    public static final native long BeginEditRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_BeginEditReqStruct(long cPtr);

    public static final native void delete_BeginEditRespStruct(long cPtr);

    public static final native String kBeginEdit_get();

    public static final native long new_BeginEditReqStruct();

    public static final native long new_BeginEditRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null,
                changeQuickRedirect, true, 198473).a) {
            // Cleaner.create runs the runnable once, on the cleaner thread, after obj becomes
            // phantom reachable. The runnable must not hold a reference to obj.
            Cleaner.create(obj, runnable);
        }
    }

    public BeginEditModuleJNI() {
        if (changeQuickRedirect == null
                || !PatchProxy.a(this, changeQuickRedirect, false, 198475).a) {
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null,
                changeQuickRedirect, true, 198474).a) {
            try {
                // Runs once, before any native method of this class can be called. If loading
                // fails, calling those methods throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // a failed load is ignored here
            }
        }
    }
}

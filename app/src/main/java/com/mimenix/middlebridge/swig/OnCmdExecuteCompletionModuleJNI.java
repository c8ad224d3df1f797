/*
 * Declares the static native entry points for the completion request: allocate, free and upcast
 * its native structure, read and write two of its fields, and fetch a native string constant. The
 * same delete and new pair is declared for a response structure. The class initialiser loads the
 * middle-bridge library first, so these natives can bind. OnCmdExecuteCompletionReqStruct drives
 * these calls with its raw pointer and also registers its cleanup action through registerCleaner
 * here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class OnCmdExecuteCompletionModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native String kOnCmdExecuteCompletion_get();

    public static final native long OnCmdExecuteCompletionReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Field accessors take both the raw pointer and the Java wrapper. The wrapper reaches native
     * code as a JNI local reference, so it stays reachable for the whole call and its cleaner
     * cannot free the struct partway through.
     */
    public static final native int OnCmdExecuteCompletionReqStruct_cmd_code_get(long cPtr, OnCmdExecuteCompletionReqStruct onCmdExecuteCompletionReqStruct);

    public static final native void OnCmdExecuteCompletionReqStruct_cmd_code_set(long cPtr, OnCmdExecuteCompletionReqStruct onCmdExecuteCompletionReqStruct, int value);

    public static final native String OnCmdExecuteCompletionReqStruct_seg_id_get(long cPtr, OnCmdExecuteCompletionReqStruct onCmdExecuteCompletionReqStruct);

    public static final native void OnCmdExecuteCompletionReqStruct_seg_id_set(long cPtr, OnCmdExecuteCompletionReqStruct onCmdExecuteCompletionReqStruct, String value);

    public static final native long OnCmdExecuteCompletionRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_OnCmdExecuteCompletionReqStruct(long cPtr);

    public static final native void delete_OnCmdExecuteCompletionRespStruct(long cPtr);

    public static final native long new_OnCmdExecuteCompletionReqStruct();

    public static final native long new_OnCmdExecuteCompletionRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // A load failure is caught and dropped, so class initialisation still succeeds. The first
        // native call would then throw UnsatisfiedLinkError instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 237430).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public OnCmdExecuteCompletionModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 237431);
        }
    }

    /**
     * Cleaner.create runs the Runnable once obj is only phantom-reachable. The Runnable must
     * therefore hold no reference to obj, or obj would never become unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 237429).a) {
            Cleaner.create(obj, runnable);
        }
    }
}

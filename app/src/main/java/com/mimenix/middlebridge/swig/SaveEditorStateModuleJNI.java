/*
 * Declares the native entry points for the editor-state request and response structs and loads the
 * library that implements them. The struct classes call new_ to allocate, the field get/set pairs
 * to read and write, and delete_ to free. They call registerCleaner to tie freeing to garbage
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SaveEditorStateModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Converts a request pointer into the form the ReqStruct base constructor takes.
     */
    public static final native long SaveEditorStateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each accessor takes the raw pointer together with the Java wrapper that holds it.
     */
    public static final native String SaveEditorStateReqStruct_seg_id_get(long cPtr, SaveEditorStateReqStruct saveEditorStateReqStruct);

    public static final native void SaveEditorStateReqStruct_seg_id_set(long cPtr, SaveEditorStateReqStruct saveEditorStateReqStruct, String str);

    public static final native long SaveEditorStateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean SaveEditorStateRespStruct_result_get(long cPtr, SaveEditorStateRespStruct saveEditorStateRespStruct);

    public static final native void SaveEditorStateRespStruct_result_set(long cPtr, SaveEditorStateRespStruct saveEditorStateRespStruct, boolean value);

    public static final native void delete_SaveEditorStateReqStruct(long cPtr);

    public static final native void delete_SaveEditorStateRespStruct(long cPtr);

    public static final native String kSaveEditorState_get();

    public static final native long new_SaveEditorStateReqStruct();

    public static final native long new_SaveEditorStateRespStruct();

    static {
        // The library loads unless the patch hook takes over. A load failure is caught, so class
        // setup still completes and the problem appears as a link error at the first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 250354).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SaveEditorStateModuleJNI() {
        // The patch result is not used here.
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 250355).a) {
        }
    }

    /**
     * Cleaner.create runs the Runnable once obj is only phantom-reachable, so the Runnable must
     * not reference obj or obj is never collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 250353).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}

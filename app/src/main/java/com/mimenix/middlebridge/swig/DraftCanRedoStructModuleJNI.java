/*
 * Declares the native functions for the can-redo request and response structs: new_ and delete_
 * for each, upcasts to their base addresses, canRedo accessors on the response, and a
 * string-constant getter. The two wrapper classes call these functions, and registerCleaner
 * attaches their cleanup Runnables to garbage collection through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftCanRedoStructModuleJNI {
    public static ChangeQuickRedirect redirect;

    public DraftCanRedoStructModuleJNI() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 208197).a) {
        }
    }

    public static final native long DraftCanRedoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long DraftCanRedoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Takes the response's original address, not the upcast one, along with its wrapper.
     */
    public static final native boolean DraftCanRedoRespStruct_canRedo_get(long cPtr, DraftCanRedoRespStruct draftCanRedoRespStruct);

    public static final native void DraftCanRedoRespStruct_canRedo_set(long cPtr, DraftCanRedoRespStruct draftCanRedoRespStruct, boolean value);

    public static final native void delete_DraftCanRedoReqStruct(long cPtr);

    public static final native void delete_DraftCanRedoRespStruct(long cPtr);

    public static final native String kDraftCanRedo_get();

    public static final native long new_DraftCanRedoReqStruct();

    public static final native long new_DraftCanRedoRespStruct();

    /**
     * No cleaner is registered when redirect is set and its result flag is true.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 208196).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}

/*
 * Declares the native entry points that create, upcast and delete the redo request and response
 * objects, and registers cleanup runnables with a Cleaner. Those runnables run once the watched
 * wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftRedoStructModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long DraftRedoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long DraftRedoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String kDraftRedo_get();

    public static final native long new_DraftRedoReqStruct();

    public static final native long new_DraftRedoRespStruct();

    public static final native void delete_DraftRedoReqStruct(long cPtr);

    public static final native void delete_DraftRedoRespStruct(long cPtr);

    /**
     * Cleaner.create ties the runnable to obj; the runnable must not reference obj, or obj never
     * becomes unreachable and cleanup never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 209363).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public DraftRedoStructModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 209364);
        }
    }
}

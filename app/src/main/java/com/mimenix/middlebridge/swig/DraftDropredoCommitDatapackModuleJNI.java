/*
 * Declares the native entry points for the drop-redo-commit request and response structs:
 * allocation, deletion, upcast, and the response's canRedo, canUndo and success flags. It also
 * registers cleanup actions. DraftDropRedoCommitRespStruct calls new_ from its constructor, calls
 * delete_ from deleteInner, passes the upcast address to its superclass, and uses registerCleaner
 * for owning instances.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftDropredoCommitDatapackModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    // Runs the given cleanup once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = DraftDropredoCommitDatapackModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 208738).a) {
            // The runnable must hold no reference to obj, otherwise obj never becomes unreachable
            // and the cleanup never runs.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long DraftDropRedoCommitReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long DraftDropRedoCommitRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The flag accessors take the Java wrapper too, which keeps it reachable during the call so
     * its cleaner cannot free the pointer meanwhile.
     */
    public static final native boolean DraftDropRedoCommitRespStruct_canRedo_get(long cPtr, DraftDropRedoCommitRespStruct draftDropRedoCommitRespStruct);

    public static final native void DraftDropRedoCommitRespStruct_canRedo_set(long cPtr, DraftDropRedoCommitRespStruct draftDropRedoCommitRespStruct, boolean value);

    public static final native boolean DraftDropRedoCommitRespStruct_canUndo_get(long cPtr, DraftDropRedoCommitRespStruct draftDropRedoCommitRespStruct);

    public static final native void DraftDropRedoCommitRespStruct_canUndo_set(long cPtr, DraftDropRedoCommitRespStruct draftDropRedoCommitRespStruct, boolean value);

    public static final native boolean DraftDropRedoCommitRespStruct_success_get(long cPtr, DraftDropRedoCommitRespStruct draftDropRedoCommitRespStruct);

    public static final native void DraftDropRedoCommitRespStruct_success_set(long cPtr, DraftDropRedoCommitRespStruct draftDropRedoCommitRespStruct, boolean value);

    public static final native void delete_DraftDropRedoCommitReqStruct(long cPtr);

    /**
     * Frees a native response struct. The wrapper's flags keep this to one call per owned pointer.
     */
    public static final native void delete_DraftDropRedoCommitRespStruct(long cPtr);

    public static final native String kDraftDropRedoCommit_get();

    public static final native long new_DraftDropRedoCommitReqStruct();

    /**
     * Returns a newly allocated native struct whose address the caller then owns.
     */
    public static final native long new_DraftDropRedoCommitRespStruct();

    public DraftDropredoCommitDatapackModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = DraftDropredoCommitDatapackModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(this, changeQuickRedirect, false, 208739);
    }
}

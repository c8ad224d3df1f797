/*
 * Declares the native entry points that create, upcast and free the undo request and response
 * objects, plus a native getter that returns a string. registerCleaner ties a runnable to an
 * object through sun.misc.Cleaner, which runs it once the object is phantom reachable, so the
 * runnable must not refer back to that object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftUndoStructModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kDraftUndo_get();

    public static final native void delete_DraftUndoReqStruct(long cPtr);

    public static final native void delete_DraftUndoRespStruct(long cPtr);

    public static final native long new_DraftUndoReqStruct();

    public static final native long new_DraftUndoRespStruct();

    /**
     * Returns the address converted for the base struct class; the wrappers pass the result to
     * their superclass constructors.
     */
    public static final native long DraftUndoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long DraftUndoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 209599).a) {
            // Registration is skipped when the proxy result's flag is set, and then nothing frees
            // the native object unless delete is called.
            Cleaner.create(obj, runnable);
        }
    }

    public DraftUndoStructModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 209600);
        }
    }
}

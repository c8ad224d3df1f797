/*
 * Declares the native entry points for the replace-draft request and response structs, and loads
 * the shared native library when the class is initialised. Each struct has a constructor that
 * returns a raw pointer as a long, an upcast to its base pointer, a destructor, and getter/setter
 * pairs that take the struct pointer together with its Java wrapper. registerCleaner lets the
 * wrappers tie their free routine to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceDraftModuleJNI {
    /**
     * Returns a string constant held by the native library.
     */
    public static final native String kReplaceDraft_get();

    public final static native long new_ReplaceDraftReqStruct();
    public final static native long ReplaceDraftReqStruct_SWIGSmartPtrUpcast(long jarg1);
    public final static native void delete_ReplaceDraftReqStruct(long jarg1);
    /**
     * Returns a pointer to the struct's draft field; 0 means there is none, and the wrapper turns
     * 0 into null.
     */
    public final static native long ReplaceDraftReqStruct_new_draft_get(long jarg1, ReplaceDraftReqStruct jarg1_);
    public final static native void ReplaceDraftReqStruct_new_draft_set(long jarg1, ReplaceDraftReqStruct jarg1_, long jarg2, Draft jarg2_);

    public final static native long new_ReplaceDraftRespStruct();
    public final static native long ReplaceDraftRespStruct_SWIGSmartPtrUpcast(long jarg1);
    public final static native void delete_ReplaceDraftRespStruct(long jarg1);
    public final static native long ReplaceDraftRespStruct_main_track_added_node_ids_get(long jarg1, ReplaceDraftRespStruct jarg1_);
    public final static native void ReplaceDraftRespStruct_main_track_added_node_ids_set(long jarg1, ReplaceDraftRespStruct jarg1_, long jarg2, VectorOfString jarg2_);
    public final static native long ReplaceDraftRespStruct_multiple_track_added_node_ids_get(long jarg1, ReplaceDraftRespStruct jarg1_);
    public final static native void ReplaceDraftRespStruct_multiple_track_added_node_ids_set(long jarg1, ReplaceDraftRespStruct jarg1_, long jarg2, VectorOfString jarg2_);

    static {
        // The load is skipped only when a patch is installed and reports that it handled this
        // initialiser. A failed load is swallowed, so the error shows up later as
        // UnsatisfiedLinkError on the first native call.
        if (ReplaceDraftModuleJNI.changeQuickRedirect == null || !PatchProxy.a(null, ReplaceDraftModuleJNI.changeQuickRedirect, true, 245752).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {}
        }
    }

    /**
     * sun.misc.Cleaner runs cleanUpRunnable once, after object becomes phantom-reachable. The
     * runnable must not reference object, or object could never be collected.
     */
    public static void registerCleaner(Object object, Runnable cleanUpRunnable) {
        if (changeQuickRedirect != null && PatchProxy.a(object, cleanUpRunnable, null, changeQuickRedirect, true, 245751).a) {
            return;
        }
        Cleaner.create(object, cleanUpRunnable);
    }

    public ReplaceDraftModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245753).a) {
            return;
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}

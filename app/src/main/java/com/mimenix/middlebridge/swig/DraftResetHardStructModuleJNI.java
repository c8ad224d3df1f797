/*
 * Declares the JNI entry points for the reset-hard request and response structs, plus a helper
 * that ties native cleanup to Java object lifetime. The new_ functions return fresh native
 * pointers that the struct constructors wrap with ownership. The delete_ functions free those
 * pointers, and the SWIGSmartPtrUpcast functions give a derived pointer in the form its base-class
 * wrapper expects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftResetHardStructModuleJNI {
    // Hotfix hook: when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect redirector;

    /**
     * sun.misc.Cleaner runs the runnable once obj becomes phantom-reachable, so the runnable must
     * not refer to obj. The returned Cleaner is not kept here, so an early release needs an
     * explicit delete() on the wrapper.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (redirector == null || !PatchProxy.a(obj, runnable, null, redirector, true, 209418).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long DraftResetHardReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Takes the wrapper object next to its raw pointer, which keeps the Java object reachable for
     * the length of the native call.
     */
    public static final native String DraftResetHardReqStruct_target_history_id_get(long ptr, DraftResetHardReqStruct draftResetHardReqStruct);

    public static final native void DraftResetHardReqStruct_target_history_id_set(long ptr, DraftResetHardReqStruct draftResetHardReqStruct, String value);

    public static final native long DraftResetHardRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_DraftResetHardReqStruct(long ptr);

    public static final native void delete_DraftResetHardRespStruct(long ptr);

    public static final native String kDraftResetHard_get();

    public static final native long new_DraftResetHardReqStruct();

    public static final native long new_DraftResetHardRespStruct();

    public DraftResetHardStructModuleJNI() {
        if (!(redirector == null || !PatchProxy.a(this, redirector, false, 209419).a)) {
        }
    }
}

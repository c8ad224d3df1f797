/*
 * Declares the JNI entry points for the draft deep-copy request and response structs and loads the
 * native library in the static initializer. Most accessors take the raw struct pointer together
 * with its Java wrapper object. registerCleaner attaches a cleanup Runnable to a Java object
 * through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftDeepCopyModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public DraftDeepCopyModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = DraftDeepCopyModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208535).a) {

        }
    }

    /**
     * Cleaner.create runs cleanup once obj becomes phantom-reachable, so cleanup must not hold a
     * reference to obj or it never runs.
     */
    public static void registerCleaner(Object obj, Runnable cleanup) {
        ChangeQuickRedirect changeQuickRedirect = DraftDeepCopyModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 208533).a) {
            Cleaner.create(obj, cleanup);
        }
    }

    public static final native String kDraftDeepCopy_get();

    public static final native void delete_DraftDeepCopyRespStruct(long cPtr);

    public static final native long new_DraftDeepCopyRespStruct();

    public static final native long DraftDeepCopyRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean DraftDeepCopyReqStruct_gen_new_id_get(long cPtr, DraftDeepCopyReqStruct self);

    public static final native void DraftDeepCopyReqStruct_gen_new_id_set(long cPtr, DraftDeepCopyReqStruct self, boolean value);

    public static final native long DraftDeepCopyReqStruct_src_draft_get(long cPtr, DraftDeepCopyReqStruct self);

    /**
     * The setter receives both the draft's raw pointer and the Draft object.
     */
    public static final native void DraftDeepCopyReqStruct_src_draft_set(long cPtr, DraftDeepCopyReqStruct self, long draftPtr, Draft draft);

    public static final native void delete_DraftDeepCopyReqStruct(long cPtr);

    public static final native long new_DraftDeepCopyReqStruct();

    /**
     * Returns the pointer converted for the base struct; DraftDeepCopyReqStruct passes the result
     * to its superclass constructor.
     */
    public static final native long DraftDeepCopyReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long DraftDeepCopyRespStruct_dst_draft_get(long cPtr, DraftDeepCopyRespStruct self);
    public static final native void DraftDeepCopyRespStruct_dst_draft_set(long cPtr, DraftDeepCopyRespStruct self, long draftPtr, Draft draft);

    static {
        ChangeQuickRedirect changeQuickRedirect = DraftDeepCopyModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 208534).a) {
            try {
                // If this load fails the error is swallowed, so the first call to any native
                // method here throws UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is ignored here
            }

        }
    }
}

/*
 * Declares the native entry points for the sub-draft execute-add request and response structs in
 * the middle-bridge library: allocation, deletion, base-pointer upcasts, sub_draft field access
 * and a name constant. The static block loads the library when the class initialises, and every
 * native method here depends on that load. A load failure is caught and ignored, so the first
 * native call would then throw UnsatisfiedLinkError. registerCleaner ties a Runnable to an
 * object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SubDraftExecuteAddModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        // The library load is skipped only when patchRedirect is set and the proxy result's field
        // a is true.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 262952).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Turns a request-struct pointer into its base-struct pointer, which the wrapper's constructor
     * passes to ReqStruct.
     */
    public static final native long SubDraftExecuteAddReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SubDraftExecuteAddReqStruct_sub_draft_get(long cPtr, SubDraftExecuteAddReqStruct subDraftExecuteAddReqStruct);

    public static final native void SubDraftExecuteAddReqStruct_sub_draft_set(long cPtr, SubDraftExecuteAddReqStruct subDraftExecuteAddReqStruct, long draftPtr, Draft draft);

    public static final native long SubDraftExecuteAddRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SubDraftExecuteAddReqStruct(long cPtr);

    public static final native void delete_SubDraftExecuteAddRespStruct(long cPtr);

    public static final native String kSubDraftExecuteAdd_get();

    public static final native long new_SubDraftExecuteAddReqStruct();

    public static final native long new_SubDraftExecuteAddRespStruct();

    /**
     * sun.misc.Cleaner runs runnable once after obj becomes phantom-reachable, so runnable must
     * not hold a reference to obj or it never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 262951).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SubDraftExecuteAddModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 262953).a) {
        }
    }
}

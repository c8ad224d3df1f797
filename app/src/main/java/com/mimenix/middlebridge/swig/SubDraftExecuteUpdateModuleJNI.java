/*
 * Declares the native functions for the sub-draft execute-update request and response structs:
 * create, delete, upcast to a base pointer, get and set the sub_draft field, and read a name
 * constant. Loading the middle-bridge library in the static initializer has to happen before any
 * of these calls. A failed load is caught silently, so the first native call would raise
 * UnsatisfiedLinkError instead. registerCleaner lets wrapper classes attach native frees to
 * garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SubDraftExecuteUpdateModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        // The load runs unless patchRedirect is non-null and the proxy result's field a is true.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 262977).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static final native long SubDraftExecuteUpdateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SubDraftExecuteUpdateReqStruct_sub_draft_get(long cPtr, SubDraftExecuteUpdateReqStruct subDraftExecuteUpdateReqStruct);

    /**
     * Besides the struct pointer and wrapper, the setter takes the Draft's native pointer together
     * with its Java wrapper.
     */
    public static final native void SubDraftExecuteUpdateReqStruct_sub_draft_set(long cPtr, SubDraftExecuteUpdateReqStruct subDraftExecuteUpdateReqStruct, long draftPtr, Draft draft);

    public static final native long SubDraftExecuteUpdateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SubDraftExecuteUpdateReqStruct(long cPtr);

    public static final native void delete_SubDraftExecuteUpdateRespStruct(long cPtr);

    public static final native String kSubDraftExecuteUpdate_get();

    public static final native long new_SubDraftExecuteUpdateReqStruct();

    public static final native long new_SubDraftExecuteUpdateRespStruct();

    /**
     * The Cleaner calls runnable after obj is no longer strongly reachable, so runnable must not
     * refer back to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 262976).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SubDraftExecuteUpdateModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 262978).a) {
        }
    }
}

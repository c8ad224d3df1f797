/*
 * Declares the native entry points for the draft update callback structs: allocation, upcast to
 * the base struct type, deletion, and get and set access to the response's edit result, plus a
 * native getter that returns a string. registerCleaner binds a cleanup runnable to a wrapper
 * through sun.misc.Cleaner, which runs it once that wrapper is phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftUpdateCallbackStructModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kDraftUpdateCallback_get();

    public static final native long DraftUpdateCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long DraftUpdateCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Takes the response's raw address and the response wrapper itself; returns the edit result's
     * native address, or 0 when there is none.
     */
    public static final native long DraftUpdateCallbackRespStruct_editResult_get(long cPtr, DraftUpdateCallbackRespStruct draftUpdateCallbackRespStruct);

    /**
     * Takes the raw addresses of both the response and the edit result along with both wrappers,
     * so each side is passed as a pointer and as an object.
     */
    public static final native void DraftUpdateCallbackRespStruct_editResult_set(long cPtr, DraftUpdateCallbackRespStruct draftUpdateCallbackRespStruct, long editResultPtr, EditResult editResult);

    public static final native void delete_DraftUpdateCallbackReqStruct(long cPtr);

    public static final native void delete_DraftUpdateCallbackRespStruct(long cPtr);

    public static final native long new_DraftUpdateCallbackReqStruct();

    public static final native long new_DraftUpdateCallbackRespStruct();

    /**
     * The runnable must not reference obj, or obj would stay reachable and the Cleaner would never
     * run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 209623).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public DraftUpdateCallbackStructModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 209624);
        }
    }
}

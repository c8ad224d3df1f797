/*
 * Declares the native functions behind the begin-transaction request and response structs:
 * allocation and freeing for each, base-class upcasts for each, undo and redo flag accessors on
 * the response, and a getter for a string constant. DraftBeginTransactionRespStruct calls new_,
 * the upcast and delete_ from its constructor and release path, and registerCleaner links that
 * release to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftBeginTransactionDatapackModuleJNI {
    public static ChangeQuickRedirect redirect;

    public DraftBeginTransactionDatapackModuleJNI() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 208143).a) {
        }
    }

    public static final native long DraftBeginTransactionReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long DraftBeginTransactionRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean DraftBeginTransactionRespStruct_canRedo_get(long cPtr, DraftBeginTransactionRespStruct draftBeginTransactionRespStruct);

    public static final native void DraftBeginTransactionRespStruct_canRedo_set(long cPtr, DraftBeginTransactionRespStruct draftBeginTransactionRespStruct, boolean value);

    public static final native boolean DraftBeginTransactionRespStruct_canUndo_get(long cPtr, DraftBeginTransactionRespStruct draftBeginTransactionRespStruct);

    public static final native void DraftBeginTransactionRespStruct_canUndo_set(long cPtr, DraftBeginTransactionRespStruct draftBeginTransactionRespStruct, boolean value);

    public static final native void delete_DraftBeginTransactionReqStruct(long cPtr);

    public static final native void delete_DraftBeginTransactionRespStruct(long cPtr);

    /**
     * Reads a string constant from native code. It takes no address, so it needs no struct
     * instance.
     */
    public static final native String kDraftBeginTransaction_get();

    public static final native long new_DraftBeginTransactionReqStruct();

    public static final native long new_DraftBeginTransactionRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 208142).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}

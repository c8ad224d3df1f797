/*
 * Declares the native entry points for the is-in-transaction request and response structs, plus
 * the cleaner-registration helper that their wrappers call from owning constructors. Among these,
 * only the response has a field: the boolean isInTransaction, which is read and written by address
 * plus wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftIsInTransactionModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public DraftIsInTransactionModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208976).a) {
        }
    }

    /**
     * Registers the runnable with Cleaner so that it runs after obj becomes phantom reachable,
     * unless patchRedirect intercepts the call.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 208975).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static final native long DraftIsInTransactionReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long DraftIsInTransactionRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Reads the response's flag from the native struct at j; the Java wrapper is passed alongside
     * the address.
     */
    public static final native boolean DraftIsInTransactionRespStruct_isInTransaction_get(long j, DraftIsInTransactionRespStruct draftIsInTransactionRespStruct);

    public static final native void DraftIsInTransactionRespStruct_isInTransaction_set(long j, DraftIsInTransactionRespStruct draftIsInTransactionRespStruct, boolean z);

    public static final native void delete_DraftIsInTransactionReqStruct(long j);

    public static final native void delete_DraftIsInTransactionRespStruct(long j);

    /**
     * Returns a string constant held in native code.
     */
    public static final native String kDraftIsInTransaction_get();

    public static final native long new_DraftIsInTransactionReqStruct();

    public static final native long new_DraftIsInTransactionRespStruct();
}

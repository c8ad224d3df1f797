/*
 * Declares the native entry points for the draft-id-to-session-id request and response structs and
 * loads the middle-bridge library that implements them. The new_ functions return a fresh native
 * pointer, delete_ functions free one, and each _get/_set pair reads or writes one field given the
 * raw pointer and its Java wrapper. The SWIGSmartPtrUpcast functions convert a derived pointer for
 * the base-class constructor. The request struct class calls these and uses registerCleaner to tie
 * the native free to Java reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateDraftIdToSessionIdModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public UpdateDraftIdToSessionIdModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 269993).a) {
        }

    }

    // Runs the cleanup once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable cleanup) {
        if (quickRedirect == null || !PatchProxy.a(owner, cleanup, null, quickRedirect, true, 269991).a) {
            Cleaner.create(owner, cleanup);
        }
    }

    /**
     * Returns the pointer the base ReqStruct constructor needs; the derived class keeps the
     * unconverted one.
     */
    public static final native long UpdateDraftIdToSessionIdReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String UpdateDraftIdToSessionIdReqStruct_draft_id_get(long cPtr, UpdateDraftIdToSessionIdReqStruct struct);

    public static final native void UpdateDraftIdToSessionIdReqStruct_draft_id_set(long cPtr, UpdateDraftIdToSessionIdReqStruct struct, String value);

    public static final native long UpdateDraftIdToSessionIdReqStruct_session_id_get(long cPtr, UpdateDraftIdToSessionIdReqStruct struct);

    public static final native void UpdateDraftIdToSessionIdReqStruct_session_id_set(long cPtr, UpdateDraftIdToSessionIdReqStruct struct, long value);

    public static final native long UpdateDraftIdToSessionIdRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateDraftIdToSessionIdReqStruct(long cPtr);

    public static final native void delete_UpdateDraftIdToSessionIdRespStruct(long cPtr);

    public static final native String kUpdateDraftIdToSessionId_get();

    public static final native long new_UpdateDraftIdToSessionIdReqStruct();

    public static final native long new_UpdateDraftIdToSessionIdRespStruct();

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 269992).a) {
            // A load failure is caught, so class initialization still completes and the error
            // surfaces only as an UnsatisfiedLinkError when a native method is first called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }

    }
}

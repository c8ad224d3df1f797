/*
 * Declares the native entry points for the tail-leader-callback request and response: creation,
 * deletion, base-type upcasts, a callback field passed as a raw long, and a string account field
 * on the response. Initialising the class loads the native library, so the first native call from
 * a struct wrapper runs after that load attempt. registerCleaner lets those wrappers attach native
 * cleanup to garbage collection through Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTailLeaderCallbackModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddTailLeaderCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The callback is read and written as a long value, not as a Java object.
     */
    public static final native long AddTailLeaderCallbackReqStruct_callback_get(long cPtr, AddTailLeaderCallbackReqStruct struct);

    public static final native void AddTailLeaderCallbackReqStruct_callback_set(long cPtr, AddTailLeaderCallbackReqStruct struct, long value);

    public static final native long AddTailLeaderCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The account is returned as a Java String converted by the native side.
     */
    public static final native String AddTailLeaderCallbackRespStruct_tail_leader_account_get(long cPtr, AddTailLeaderCallbackRespStruct struct);

    public static final native void AddTailLeaderCallbackRespStruct_tail_leader_account_set(long cPtr, AddTailLeaderCallbackRespStruct struct, String value);

    public static final native void delete_AddTailLeaderCallbackReqStruct(long cPtr);

    public static final native void delete_AddTailLeaderCallbackRespStruct(long cPtr);

    public static final native String kAddTailLeaderCallback_get();

    public static final native long new_AddTailLeaderCallbackReqStruct();

    public static final native long new_AddTailLeaderCallbackRespStruct();

    static {
        // If loading fails, the error is dropped, and the first native call then throws
        // UnsatisfiedLinkError.
        ChangeQuickRedirect changeQuickRedirect = AddTailLeaderCallbackModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186419).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public AddTailLeaderCallbackModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AddTailLeaderCallbackModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186420).a) {
        }
    }

    /**
     * The runnable must not hold a reference to obj, or obj never becomes phantom-reachable and
     * the runnable never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AddTailLeaderCallbackModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 186418).a) {
            Cleaner.create(obj, runnable);
        }
    }
}

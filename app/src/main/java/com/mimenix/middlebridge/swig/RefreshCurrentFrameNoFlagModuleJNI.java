/*
 * Declares the native entry points for the no-flag variant of the current-frame-refresh request
 * and response. These cover allocation, deletion, base-pointer upcasting and a string constant.
 * Unlike the flagged variant, the request exposes only the int field action_id, with no flag
 * accessor. The static initializer loads "middle-bridge" and ignores an UnsatisfiedLinkError.
 * registerCleaner hands an object and its cleanup Runnable to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RefreshCurrentFrameNoFlagModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Gives the base-struct address that RefreshCurrentFrameNoFlagReqStruct passes to ReqStruct.
     */
    public static final native long RefreshCurrentFrameNoFlagReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The getter and setter for action_id both take the native address together with the owning
     * Java handle.
     */
    public static final native int RefreshCurrentFrameNoFlagReqStruct_action_id_get(long cPtr, RefreshCurrentFrameNoFlagReqStruct refreshCurrentFrameNoFlagReqStruct);

    public static final native void RefreshCurrentFrameNoFlagReqStruct_action_id_set(long cPtr, RefreshCurrentFrameNoFlagReqStruct refreshCurrentFrameNoFlagReqStruct, int value);

    public static final native long RefreshCurrentFrameNoFlagRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RefreshCurrentFrameNoFlagReqStruct(long cPtr);

    public static final native void delete_RefreshCurrentFrameNoFlagRespStruct(long cPtr);

    /**
     * Returns a string constant defined on the native side.
     */
    public static final native String kRefreshCurrentFrameNoFlag_get();

    public static final native long new_RefreshCurrentFrameNoFlagReqStruct();

    public static final native long new_RefreshCurrentFrameNoFlagRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = RefreshCurrentFrameNoFlagModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241333).a) {
            try {
                // Failure is ignored here, so a missing library surfaces as UnsatisfiedLinkError
                // on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public RefreshCurrentFrameNoFlagModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RefreshCurrentFrameNoFlagModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241334).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj is phantom-reachable. Callers pass wrappers that
     * hold only copies of the address and flag.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = RefreshCurrentFrameNoFlagModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 241332).a) {
            Cleaner.create(obj, runnable);
        }
    }
}

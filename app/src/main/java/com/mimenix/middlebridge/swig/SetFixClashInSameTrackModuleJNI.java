/*
 * Declares the JNI entry points for the fix-clash-in-same-track request and response structs:
 * their native allocation and deletion, smart-pointer upcasts, a boolean flag field on the
 * request, and a getter for the kSetFixClashInSameTrack string held natively. register links a
 * cleanup Runnable to an object's reachability through a Cleaner. The constructor has an empty
 * body apart from the PatchProxy check.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetFixClashInSameTrackModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetFixClashInSameTrackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Passing the request object with its pointer keeps it reachable until the native read or
     * write returns.
     */
    public static final native boolean SetFixClashInSameTrackReqStruct_flag_get(long cPtr, SetFixClashInSameTrackReqStruct setFixClashInSameTrackReqStruct);

    public static final native void SetFixClashInSameTrackReqStruct_flag_set(long cPtr, SetFixClashInSameTrackReqStruct setFixClashInSameTrackReqStruct, boolean flag);

    public static final native long SetFixClashInSameTrackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetFixClashInSameTrackReqStruct(long cPtr);

    public static final native void delete_SetFixClashInSameTrackRespStruct(long cPtr);

    public static final native String kSetFixClashInSameTrack_get();

    public static final native long new_SetFixClashInSameTrackReqStruct();

    public static final native long new_SetFixClashInSameTrackRespStruct();

    // Runs the cleanup once the object is no longer reachable.
    public static void register(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SetFixClashInSameTrackModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254958).a) {
            // The Cleaner runs the Runnable at most once, after obj is phantom reachable, so the
            // Runnable must not hold a reference to obj.
            Cleaner.create(obj, runnable);
        }
    }

    public SetFixClashInSameTrackModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetFixClashInSameTrackModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254959).a) {
        }
    }
}

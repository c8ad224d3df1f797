/*
 * Declares the native entry points for the save-video-tracking-2-data request and response
 * structs: allocation, deletion, smart-pointer upcasts, the params accessors and a getter for a
 * string constant. The static block loads the "middle-bridge" library when the class is first
 * used, and a Cleaner helper lets wrappers register their free actions.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SaveVideoTracking2DataModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SaveVideoTracking2DataReqStruct_params_get(long structPtr, SaveVideoTracking2DataReqStruct struct);

    /**
     * The params setter takes a SaveVideoTrackingDataParam, passed both as a pointer and as its
     * Java wrapper.
     */
    public static final native void SaveVideoTracking2DataReqStruct_params_set(long structPtr, SaveVideoTracking2DataReqStruct struct, long paramPtr, SaveVideoTrackingDataParam param);

    /**
     * Returns the base-typed pointer that a wrapper's superclass constructor expects.
     */
    public static final native long SaveVideoTracking2DataReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_SaveVideoTracking2DataReqStruct(long ptr);

    public static final native String kSaveVideoTracking2Data_get();

    public static final native long new_SaveVideoTracking2DataReqStruct();

    public static final native void delete_SaveVideoTracking2DataRespStruct(long ptr);

    public static final native long new_SaveVideoTracking2DataRespStruct();

    public static final native long SaveVideoTracking2DataRespStruct_SWIGSmartPtrUpcast(long ptr);

    public SaveVideoTracking2DataModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 250501).a) {
        }
    }

    // Runs the cleanup once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 250499).a) {
            // The Cleaner holds the owner only phantom-reachably, so the cleanup must not refer
            // back to the owner.
            Cleaner.create(owner, cleanup);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // A patch can take over loading. A failed load is silently swallowed, so native calls fail
        // later with UnsatisfiedLinkError.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 250500).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError error) {
            }

        }
    }
}

package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Native entry points for the audio balance request and response structs, all in the middle-bridge
 * library.
 */
public class UpdateAudioBalanceModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 268835).a) {
            try {
                // A load failure is swallowed here. It surfaces as UnsatisfiedLinkError on the
                // first native call rather than during class initialization.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static final native long UpdateAudioBalanceReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateAudioBalanceReqStruct_params_get(long cPtr, UpdateAudioBalanceReqStruct updateAudioBalanceReqStruct);

    public static final native void UpdateAudioBalanceReqStruct_params_set(long cPtr, UpdateAudioBalanceReqStruct updateAudioBalanceReqStruct, long paramsPtr, AudioBalanceParam audioBalanceParam);

    public static final native long UpdateAudioBalanceRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateAudioBalanceReqStruct(long cPtr);

    public static final native void delete_UpdateAudioBalanceRespStruct(long cPtr);

    public static final native String kUpdateAudioBalance_get();

    public static final native long new_UpdateAudioBalanceReqStruct();

    public static final native long new_UpdateAudioBalanceRespStruct();

    public UpdateAudioBalanceModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 268836);
        }
    }

    /**
     * Runs runnable once obj becomes phantom reachable. The result is not stored, but Cleaner
     * keeps its own reference, so the action is not lost.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 268834).a) {
            Cleaner.create(obj, runnable);
        }
    }
}

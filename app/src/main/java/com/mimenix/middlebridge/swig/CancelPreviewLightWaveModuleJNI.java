/*
 * Declares the native calls for the light-wave cancel-preview request and response structs and
 * loads the middle-bridge library behind them. The request exposes only segment_id as a field. Its
 * struct class allocates through new_, converts through the upcast, frees through delete_, and
 * uses registerCleaner to tie freeing to the object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelPreviewLightWaveModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long CancelPreviewLightWaveReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String CancelPreviewLightWaveReqStruct_segment_id_get(long cPtr, CancelPreviewLightWaveReqStruct cancelPreviewLightWaveReqStruct);

    public static final native void CancelPreviewLightWaveReqStruct_segment_id_set(long cPtr, CancelPreviewLightWaveReqStruct cancelPreviewLightWaveReqStruct, String str);

    public static final native long CancelPreviewLightWaveRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CancelPreviewLightWaveReqStruct(long cPtr);

    public static final native void delete_CancelPreviewLightWaveRespStruct(long cPtr);

    public static final native String kCancelPreviewLightWave_get();

    public static final native long new_CancelPreviewLightWaveReqStruct();

    public static final native long new_CancelPreviewLightWaveRespStruct();

    static {
        // Class initialization triggers this load before any native method runs; an
        // UnsatisfiedLinkError is caught so initialization still finishes.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 199741).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public CancelPreviewLightWaveModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199742).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 199740).a) {
            // The cleaner runs the runnable once obj becomes phantom-reachable.
            Cleaner.create(obj, runnable);
        }
    }
}

/*
 * Declares the middle-bridge natives for the swing-algo-info algorithm-cache request and its
 * response. The response's swing_algo_info string has a getter and setter that take the response's
 * raw address and Java object. registerCleaner attaches a runnable to a wrapper through
 * Cleaner.create, so native deletion follows garbage collection. The static block must load the
 * library before any native here resolves.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AlgorithmCacheGetSwingAlgoInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188695).a) {
            try {
                // An UnsatisfiedLinkError is caught, so class initialization still succeeds and
                // the failure reappears at the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AlgorithmCacheGetSwingAlgoInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188696).a) {
        }
    }

    public static final native String kAlgorithmCacheGetSwingAlgoInfo_get();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 188694).a) {
            // The runnable is run at most once, after obj becomes phantom-reachable, so it must
            // not reference obj.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long AlgorithmCacheGetSwingAlgoInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AlgorithmCacheGetSwingAlgoInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String AlgorithmCacheGetSwingAlgoInfoRespStruct_swing_algo_info_get(long cPtr, AlgorithmCacheGetSwingAlgoInfoRespStruct algorithmCacheGetSwingAlgoInfoRespStruct);

    public static final native void AlgorithmCacheGetSwingAlgoInfoRespStruct_swing_algo_info_set(long cPtr, AlgorithmCacheGetSwingAlgoInfoRespStruct algorithmCacheGetSwingAlgoInfoRespStruct, String str);

    public static final native void delete_AlgorithmCacheGetSwingAlgoInfoReqStruct(long cPtr);

    public static final native void delete_AlgorithmCacheGetSwingAlgoInfoRespStruct(long cPtr);

    public static final native long new_AlgorithmCacheGetSwingAlgoInfoReqStruct();

    public static final native long new_AlgorithmCacheGetSwingAlgoInfoRespStruct();
}

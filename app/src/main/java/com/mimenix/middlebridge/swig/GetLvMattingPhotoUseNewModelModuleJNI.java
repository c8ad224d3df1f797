/*
 * Declares the native entry points for the GetLvMattingPhotoUseNewModel request and response
 * structs: allocation, deletion, pointer upcast, a String constant and the response's enable flag.
 * The wrapper classes call these with raw pointers and use registerCleaner to tie freeing to
 * garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetLvMattingPhotoUseNewModelModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kGetLvMattingPhotoUseNewModel_get();

    public static final native long new_GetLvMattingPhotoUseNewModelReqStruct();

    public static final native long new_GetLvMattingPhotoUseNewModelRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // The library is loaded once when the class initializes; a load failure is swallowed, so
        // it shows up only as UnsatisfiedLinkError when a native method is first called.
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 217286).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public GetLvMattingPhotoUseNewModelModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 217287).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 217285).a) {
            // Runs runnable once obj becomes phantom reachable, so runnable must not reference
            // obj.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native void delete_GetLvMattingPhotoUseNewModelReqStruct(long cPtr);

    public static final native void delete_GetLvMattingPhotoUseNewModelRespStruct(long cPtr);

    public static final native long GetLvMattingPhotoUseNewModelReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetLvMattingPhotoUseNewModelRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each accessor takes the raw pointer plus its Java wrapper.
     */
    public static final native boolean GetLvMattingPhotoUseNewModelRespStruct_enable_get(long cPtr, GetLvMattingPhotoUseNewModelRespStruct getLvMattingPhotoUseNewModelRespStruct);

    public static final native void GetLvMattingPhotoUseNewModelRespStruct_enable_set(long cPtr, GetLvMattingPhotoUseNewModelRespStruct getLvMattingPhotoUseNewModelRespStruct, boolean value);
}

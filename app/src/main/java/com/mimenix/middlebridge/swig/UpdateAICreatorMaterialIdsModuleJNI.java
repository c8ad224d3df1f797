/*
 * Declares native entry points that create, delete and upcast the native
 * update-AI-creator-material-ids request and response structs and that return a native string
 * constant. It also offers the cleaner hook that the request wrapper uses to free owned native
 * memory after collection. The middle-bridge library is loaded when the class initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateAICreatorMaterialIdsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long UpdateAICreatorMaterialIdsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long UpdateAICreatorMaterialIdsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_UpdateAICreatorMaterialIdsReqStruct(long cPtr);

    public final static native void delete_UpdateAICreatorMaterialIdsRespStruct(long cPtr);

    public final static native String kUpdateAICreatorMaterialIds_get();

    public final static native long new_UpdateAICreatorMaterialIdsReqStruct();

    public final static native long new_UpdateAICreatorMaterialIdsRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 268405).a) {
            // A load failure is swallowed. If no other class has loaded the library, calls to the
            // native methods here throw UnsatisfiedLinkError later.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UpdateAICreatorMaterialIdsModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268406).a) {
        }
    }

    /**
     * The Runnable must not reference obj, or obj never becomes phantom reachable and the cleaner
     * never runs. The cleaner is skipped when a patch handles the call.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 268404).a) {
            Cleaner.create(obj, runnable);
        }
    }
}

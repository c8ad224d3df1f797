/*
 * Declares the JNI entry points for the text-animation removal request and response structs:
 * construction, deletion, upcasting, access to the params field and a name constant. It loads the
 * native library once when the class initializes. registerCleaner attaches a cleanup Runnable
 * through sun.misc.Cleaner, which runs it after the owner becomes phantom-reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdComponentRemoveTextAnimModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AdComponentRemoveTextAnimReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AdComponentRemoveTextAnimReqStruct_params_get(long cPtr, AdComponentRemoveTextAnimReqStruct adComponentRemoveTextAnimReqStruct);

    public static final native void AdComponentRemoveTextAnimReqStruct_params_set(long cPtr, AdComponentRemoveTextAnimReqStruct adComponentRemoveTextAnimReqStruct, long paramCPtr, RemoveTextAnimParam removeTextAnimParam);

    public static final native long AdComponentRemoveTextAnimRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AdComponentRemoveTextAnimReqStruct(long cPtr);

    public static final native void delete_AdComponentRemoveTextAnimRespStruct(long cPtr);

    public static final native String kAdComponentRemoveTextAnim_get();

    public static final native long new_AdComponentRemoveTextAnimReqStruct();

    public static final native long new_AdComponentRemoveTextAnimRespStruct();

    public AdComponentRemoveTextAnimModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183318).a) {
        }
    }

    static {
        // The library load is skipped only if the patch proxy intercepts static initialization.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183317).a) {
            try {
                // An UnsatisfiedLinkError is swallowed here, so a missing library shows up later
                // as a failure on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 183316).a) {
            // Cleaner.create keeps the runnable until the owner object is collected, then runs it
            // once on the cleaner thread.
            Cleaner.create(obj, runnable);
        }
    }
}

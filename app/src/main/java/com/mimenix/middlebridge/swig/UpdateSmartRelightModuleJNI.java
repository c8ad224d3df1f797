/*
 * Declares the JNI entry points behind UpdateSmartRelightReqStruct and
 * UpdateSmartRelightRespStruct, loads the native library that supplies them, and registers cleanup
 * actions for owning wrappers. Field accessors take a raw native pointer plus the Java wrapper,
 * and the constructors return new native pointers that the Java classes then adopt.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSmartRelightModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Converts a derived request pointer into the form the base DraftReqStruct expects; it is
     * called inside the wrapper's super() call.
     */
    public static final native long UpdateSmartRelightReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each accessor takes the raw pointer first and the wrapper second.
     */
    public static final native int UpdateSmartRelightReqStruct_modify_flag_get(long cPtr, UpdateSmartRelightReqStruct updateSmartRelightReqStruct);

    public static final native void UpdateSmartRelightReqStruct_modify_flag_set(long cPtr, UpdateSmartRelightReqStruct updateSmartRelightReqStruct, int i);

    public static final native String UpdateSmartRelightReqStruct_preset_id_get(long cPtr, UpdateSmartRelightReqStruct updateSmartRelightReqStruct);

    public static final native void UpdateSmartRelightReqStruct_preset_id_set(long cPtr, UpdateSmartRelightReqStruct updateSmartRelightReqStruct, String str);

    /**
     * Returns a pointer into the request; the caller wraps it without ownership, and a returned 0
     * means absent.
     */
    public static final native long UpdateSmartRelightReqStruct_relight_params_get(long cPtr, UpdateSmartRelightReqStruct updateSmartRelightReqStruct);

    public static final native void UpdateSmartRelightReqStruct_relight_params_set(long cPtr, UpdateSmartRelightReqStruct updateSmartRelightReqStruct, long relightInfoPtr, RelightInfo relightInfo);

    public static final native String UpdateSmartRelightReqStruct_seg_id_get(long cPtr, UpdateSmartRelightReqStruct updateSmartRelightReqStruct);

    public static final native void UpdateSmartRelightReqStruct_seg_id_set(long cPtr, UpdateSmartRelightReqStruct updateSmartRelightReqStruct, String str);

    public static final native long UpdateSmartRelightRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateSmartRelightReqStruct(long cPtr);

    public static final native void delete_UpdateSmartRelightRespStruct(long cPtr);

    /**
     * Read the module's native constants on each call, with no caching on the Java side.
     */
    public static final native int kUpdateSmartRelightAll_get();

    public static final native int kUpdateSmartRelightRes_get();

    public static final native String kUpdateSmartRelight_get();

    public static final native long new_UpdateSmartRelightReqStruct();

    public static final native long new_UpdateSmartRelightRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 272538).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public UpdateSmartRelightModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 272539);
        }
    }

    /**
     * Schedules runnable to run once after obj becomes phantom reachable. The Cleaner that create
     * returns is not kept here; sun.misc.Cleaner holds its own references until it runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 272537).a) {
            Cleaner.create(obj, runnable);
        }
    }
}

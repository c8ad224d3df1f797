/*
 * Declares the native entry points behind SetVideoAlgorithmPath requests and responses, and loads
 * the shared library that provides them during class initialization. The request struct has
 * get/set pairs for two booleans, a nested VideoSetLocalAlgorithmParam passed by address, and a
 * string id. The response struct has only create, upcast and delete. Wrapper classes call these
 * entry points with their stored address, and registerCleaner ties a release action to a wrapper's
 * lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetVideoAlgorithmPathModuleJNI {

    public static ChangeQuickRedirect quickRedirect;

    static {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 258868).a) {
            try {
                // Errors are ignored here, so a load failure surfaces as UnsatisfiedLinkError at
                // the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // Load failures are ignored.
            }
        }
    }

    /**
     * Returns a string constant defined on the native side.
     */
    public final static native String kSetVideoAlgorithmPath_get();

    public final static native long new_SetVideoAlgorithmPathReqStruct();

    public final static native long SetVideoAlgorithmPathReqStruct_SWIGSmartPtrUpcast(long pointer);

    public final static native void delete_SetVideoAlgorithmPathReqStruct(long pointer);

    public final static native void SetVideoAlgorithmPathReqStruct_need_modify_history_set(long pointer, SetVideoAlgorithmPathReqStruct self, boolean value);

    public final native static boolean SetVideoAlgorithmPathReqStruct_need_modify_history_get(long pointer, SetVideoAlgorithmPathReqStruct self);

    public final static native void SetVideoAlgorithmPathReqStruct_record_set(long pointer, SetVideoAlgorithmPathReqStruct self, boolean value);

    public final native static boolean SetVideoAlgorithmPathReqStruct_record_get(long pointer, SetVideoAlgorithmPathReqStruct self);

    /**
     * The param is passed both as its address and as its wrapper, which keeps the wrapper
     * reachable during the native call.
     */
    public final static native void SetVideoAlgorithmPathReqStruct_param_set(long pointer, SetVideoAlgorithmPathReqStruct self, long paramPointer, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam);

    /**
     * Returns only the nested param's raw address, and no wrapper object is created here.
     */
    public final native static long SetVideoAlgorithmPathReqStruct_param_get(long pointer, SetVideoAlgorithmPathReqStruct self);

    public final static native void SetVideoAlgorithmPathReqStruct_material_id_set(long pointer, SetVideoAlgorithmPathReqStruct self, String value);

    public final native static String SetVideoAlgorithmPathReqStruct_material_id_get(long pointer, SetVideoAlgorithmPathReqStruct self);

    public final static native long new_SetVideoAlgorithmPathRespStruct();

    public final static native long SetVideoAlgorithmPathRespStruct_SWIGSmartPtrUpcast(long pointer);

    public final static native void delete_SetVideoAlgorithmPathRespStruct(long pointer);

    public SetVideoAlgorithmPathModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 258869);
        }
    }

    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 258867).a) {
            return;
        }
        // Cleaner.create queues cleanup to run once, after owner becomes phantom reachable.
        Cleaner.create(owner, cleanup);
    }
}

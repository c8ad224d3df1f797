/*
 * Declares the native entry points that create, free, read and write the request and response
 * structs of the by-path effect info call, plus that call's name constant. All of them are bound
 * to the middle-bridge library, which is loaded when the class initializes. Each field accessor
 * takes the raw native address together with the Java wrapper that holds it. registerCleaner ties
 * a wrapper's release routine to the wrapper's reachability, so owned native memory is freed once
 * the wrapper is collected, even if delete was never called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetEffectGeneralInfoByPathModuleJNI {
    /**
     * Hotfix redirect shared by the static methods here; while it is null, every method runs its
     * own body.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Returns the address of the same native object viewed as its base struct; the wrapper
     * constructor hands this to its superclass but keeps the original address for itself.
     */
    public static final native long GetEffectGeneralInfoByPathReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Getters and setters receive both the address and the owning wrapper; passing the wrapper
     * keeps it reachable for the length of the native call, so its cleaner cannot free the struct
     * mid-call.
     */
    public static final native String GetEffectGeneralInfoByPathReqStruct_path_get(long cPtr, GetEffectGeneralInfoByPathReqStruct getEffectGeneralInfoByPathReqStruct);

    public static final native void GetEffectGeneralInfoByPathReqStruct_path_set(long cPtr, GetEffectGeneralInfoByPathReqStruct getEffectGeneralInfoByPathReqStruct, String value);

    public static final native long GetEffectGeneralInfoByPathRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String GetEffectGeneralInfoByPathRespStruct_effect_id_get(long cPtr, GetEffectGeneralInfoByPathRespStruct getEffectGeneralInfoByPathRespStruct);

    public static final native void GetEffectGeneralInfoByPathRespStruct_effect_id_set(long cPtr, GetEffectGeneralInfoByPathRespStruct getEffectGeneralInfoByPathRespStruct, String value);

    public static final native String GetEffectGeneralInfoByPathRespStruct_name_get(long cPtr, GetEffectGeneralInfoByPathRespStruct getEffectGeneralInfoByPathRespStruct);

    public static final native void GetEffectGeneralInfoByPathRespStruct_name_set(long cPtr, GetEffectGeneralInfoByPathRespStruct getEffectGeneralInfoByPathRespStruct, String value);

    public static final native String GetEffectGeneralInfoByPathRespStruct_resource_id_get(long cPtr, GetEffectGeneralInfoByPathRespStruct getEffectGeneralInfoByPathRespStruct);

    public static final native void GetEffectGeneralInfoByPathRespStruct_resource_id_set(long cPtr, GetEffectGeneralInfoByPathRespStruct getEffectGeneralInfoByPathRespStruct, String value);

    public static final native int GetEffectGeneralInfoByPathRespStruct_source_platform_get(long cPtr, GetEffectGeneralInfoByPathRespStruct getEffectGeneralInfoByPathRespStruct);

    public static final native void GetEffectGeneralInfoByPathRespStruct_source_platform_set(long cPtr, GetEffectGeneralInfoByPathRespStruct getEffectGeneralInfoByPathRespStruct, int value);

    public static final native boolean GetEffectGeneralInfoByPathRespStruct_succ_get(long cPtr, GetEffectGeneralInfoByPathRespStruct getEffectGeneralInfoByPathRespStruct);

    public static final native void GetEffectGeneralInfoByPathRespStruct_succ_set(long cPtr, GetEffectGeneralInfoByPathRespStruct getEffectGeneralInfoByPathRespStruct, boolean value);

    public static final native String GetEffectGeneralInfoByPathRespStruct_type_get(long cPtr, GetEffectGeneralInfoByPathRespStruct getEffectGeneralInfoByPathRespStruct);

    public static final native void GetEffectGeneralInfoByPathRespStruct_type_set(long cPtr, GetEffectGeneralInfoByPathRespStruct getEffectGeneralInfoByPathRespStruct, String value);

    public static final native String kGetEffectGeneralInfoByPath_get();

    public static final native void delete_GetEffectGeneralInfoByPathReqStruct(long cPtr);

    public static final native void delete_GetEffectGeneralInfoByPathRespStruct(long cPtr);

    /**
     * Allocates a new native struct and returns its address; the no-argument wrapper constructors
     * take ownership of it and later free it through the matching delete_ call.
     */
    public static final native long new_GetEffectGeneralInfoByPathReqStruct();

    public static final native long new_GetEffectGeneralInfoByPathRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        // A patched dispatch replaces registration entirely, so no cleaner is attached to that
        // object.
        if (patchRedirect != null && PatchProxy.dispatch(obj, runnable, null, patchRedirect, true, 216414).isPatched) {
            return;
        }
        // The cleaner runs the runnable once, after obj becomes phantom reachable; the runnable
        // must not refer to obj, or obj would never become unreachable.
        Cleaner.create(obj, runnable);
    }

    static {
        if (patchRedirect == null || !PatchProxy.dispatch(null, patchRedirect, true, 216415).isPatched) {
            try {
                // An UnsatisfiedLinkError is swallowed, so class initialization still succeeds;
                // the native methods then fail when they are first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetEffectGeneralInfoByPathModuleJNI() {
        // Lets a hotfix patch intercept the constructor; there is nothing else to do.
        if (patchRedirect != null && PatchProxy.dispatch(this, patchRedirect, false, 216416).isPatched) {
        }
    }
}

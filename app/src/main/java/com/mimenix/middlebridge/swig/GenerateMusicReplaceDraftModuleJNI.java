/*
 * Declares the native functions behind the GenerateMusicReplaceDraft request and response
 * wrappers, and loads the middle-bridge library when the class is first initialized. Each struct
 * field has a get/set pair that takes the raw struct pointer together with its Java wrapper. The
 * new_ functions return pointers that the wrappers take ownership of, and the delete_ functions
 * free them. The upcast functions convert a pointer for the ReqStruct or RespStruct base, and
 * registerCleaner ties a wrapper's free routine to when that wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GenerateMusicReplaceDraftModuleJNI {
    // Hotfix redirect; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each accessor takes the wrapper object as well as its pointer, and passing the object keeps
     * it reachable for the whole native call, so its Cleaner cannot free the struct while the call
     * runs.
     */
    public static final native String GenerateMusicReplaceDraftReqStruct_demo_video_path_get(long cPtr, GenerateMusicReplaceDraftReqStruct generateMusicReplaceDraftReqStruct);

    public static final native void GenerateMusicReplaceDraftReqStruct_demo_video_path_set(long cPtr, GenerateMusicReplaceDraftReqStruct generateMusicReplaceDraftReqStruct, String value);

    public static final native String GenerateMusicReplaceDraftReqStruct_template_zip_extract_path_get(long cPtr, GenerateMusicReplaceDraftReqStruct generateMusicReplaceDraftReqStruct);

    public static final native void GenerateMusicReplaceDraftReqStruct_template_zip_extract_path_set(long cPtr, GenerateMusicReplaceDraftReqStruct generateMusicReplaceDraftReqStruct, String value);

    public static final native String GenerateMusicReplaceDraftReqStruct_template_zip_path_get(long cPtr, GenerateMusicReplaceDraftReqStruct generateMusicReplaceDraftReqStruct);

    public static final native void GenerateMusicReplaceDraftReqStruct_template_zip_path_set(long cPtr, GenerateMusicReplaceDraftReqStruct generateMusicReplaceDraftReqStruct, String value);

    public static final native int GenerateMusicReplaceDraftRespStruct_err_code_get(long cPtr, GenerateMusicReplaceDraftRespStruct generateMusicReplaceDraftRespStruct);

    public static final native void GenerateMusicReplaceDraftRespStruct_err_code_set(long cPtr, GenerateMusicReplaceDraftRespStruct generateMusicReplaceDraftRespStruct, int value);

    public static final native String GenerateMusicReplaceDraftRespStruct_err_msg_get(long cPtr, GenerateMusicReplaceDraftRespStruct generateMusicReplaceDraftRespStruct);

    public static final native void GenerateMusicReplaceDraftRespStruct_err_msg_set(long cPtr, GenerateMusicReplaceDraftRespStruct generateMusicReplaceDraftRespStruct, String value);

    /**
     * Returns the result Draft as a raw pointer rather than a Java object; the setter takes that
     * pointer together with its Draft wrapper.
     */
    public static final native long GenerateMusicReplaceDraftRespStruct_result_get(long cPtr, GenerateMusicReplaceDraftRespStruct generateMusicReplaceDraftRespStruct);

    public static final native void GenerateMusicReplaceDraftRespStruct_result_set(long cPtr, GenerateMusicReplaceDraftRespStruct generateMusicReplaceDraftRespStruct, long draftPtr, Draft draft);

    public static final native int GenerateMusicReplaceDraftRespStruct_state_get(long cPtr, GenerateMusicReplaceDraftRespStruct generateMusicReplaceDraftRespStruct);

    public static final native void GenerateMusicReplaceDraftRespStruct_state_set(long cPtr, GenerateMusicReplaceDraftRespStruct generateMusicReplaceDraftRespStruct, int value);

    /**
     * Convert a derived-struct pointer into the pointer the ReqStruct or RespStruct base expects;
     * the wrapper constructors pass this result to super and keep the original pointer for
     * deletion.
     */
    public static final native long GenerateMusicReplaceDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GenerateMusicReplaceDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The wrappers reach these through deleteStruct from CustomCleanupWrapper.run, which clears
     * its ownership flag first, so that path frees a pointer at most once.
     */
    public static final native void delete_GenerateMusicReplaceDraftReqStruct(long cPtr);

    public static final native void delete_GenerateMusicReplaceDraftRespStruct(long cPtr);

    /**
     * Reads a string constant defined on the native side.
     */
    public static final native String kGenerateMusicReplaceDraft_get();

    /**
     * Allocate a struct and return its pointer; the no-argument wrapper constructors take
     * ownership of it.
     */
    public static final native long new_GenerateMusicReplaceDraftReqStruct();

    public static final native long new_GenerateMusicReplaceDraftRespStruct();

    /**
     * sun.misc.Cleaner runs runnable once, after obj becomes phantom-reachable; runnable must not
     * reference obj, or obj would never be collected and the cleanup would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 213510).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Every member is static, so the constructor does nothing beyond the redirect check.
     */
    public GenerateMusicReplaceDraftModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213512).a) {
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213511).a) {
            try {
                // Loading here makes the library available before any native method is first
                // called; a failed load is caught, initialization still completes, and the native
                // calls would then throw UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}

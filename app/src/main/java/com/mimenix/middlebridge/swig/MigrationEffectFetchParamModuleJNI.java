/*
 * Declares the native entry points for four structures (fetch info, fetch request, fetch response
 * and resource info) and loads the middle-bridge library that implements them. Each field has a
 * get/set pair that takes the raw pointer plus the Java wrapper. Each structure has a new_ that
 * returns a fresh native pointer and a delete_ that frees one. The wrapper classes call new_ from
 * their no-argument constructors, delete_ from deleteNative, and registerCleaner to link the two.
 * Class initialization runs the library load before any of these natives can be linked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MigrationEffectFetchParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Accessors take the pointer to act on and also the Java wrapper. Passing the wrapper keeps it
     * reachable for the length of the call, so its cleaner cannot free the native object while
     * native code still uses the pointer.
     */
    public static final native String MigrationEffectFetchInfo_effect_id_get(long cPtr, MigrationEffectFetchInfo migrationEffectFetchInfo);

    public static final native void MigrationEffectFetchInfo_effect_id_set(long cPtr, MigrationEffectFetchInfo migrationEffectFetchInfo, String value);

    /**
     * meta_type and source_platform cross the boundary as plain ints, with no Java-side checking
     * of their values.
     */
    public static final native int MigrationEffectFetchInfo_meta_type_get(long cPtr, MigrationEffectFetchInfo migrationEffectFetchInfo);

    public static final native void MigrationEffectFetchInfo_meta_type_set(long cPtr, MigrationEffectFetchInfo migrationEffectFetchInfo, int value);

    public static final native String MigrationEffectFetchInfo_panel_get(long cPtr, MigrationEffectFetchInfo migrationEffectFetchInfo);

    public static final native void MigrationEffectFetchInfo_panel_set(long cPtr, MigrationEffectFetchInfo migrationEffectFetchInfo, String value);

    public static final native String MigrationEffectFetchInfo_path_get(long cPtr, MigrationEffectFetchInfo migrationEffectFetchInfo);

    public static final native void MigrationEffectFetchInfo_path_set(long cPtr, MigrationEffectFetchInfo migrationEffectFetchInfo, String value);

    public static final native String MigrationEffectFetchInfo_resource_id_get(long cPtr, MigrationEffectFetchInfo migrationEffectFetchInfo);

    public static final native void MigrationEffectFetchInfo_resource_id_set(long cPtr, MigrationEffectFetchInfo migrationEffectFetchInfo, String value);

    public static final native int MigrationEffectFetchInfo_source_platform_get(long cPtr, MigrationEffectFetchInfo migrationEffectFetchInfo);

    public static final native void MigrationEffectFetchInfo_source_platform_set(long cPtr, MigrationEffectFetchInfo migrationEffectFetchInfo, int value);

    /**
     * fetch_infos comes back as a raw long rather than a wrapper object. Nothing here registers
     * cleanup for that value, so the caller decides how it is wrapped.
     */
    public static final native long MigrationEffectFetchReq_fetch_infos_get(long cPtr, MigrationEffectFetchReq migrationEffectFetchReq);

    public static final native void MigrationEffectFetchReq_fetch_infos_set(long cPtr, MigrationEffectFetchReq migrationEffectFetchReq, long value);

    public static final native String MigrationEffectFetchReq_workspace_get(long cPtr, MigrationEffectFetchReq migrationEffectFetchReq);

    public static final native void MigrationEffectFetchReq_workspace_set(long cPtr, MigrationEffectFetchReq migrationEffectFetchReq, String value);

    /**
     * The response exposes err_code, err_msg and is_succeed as separate fields, each read and
     * written independently. Nothing here keeps them consistent with one another.
     */
    public static final native int MigrationEffectFetchResp_err_code_get(long cPtr, MigrationEffectFetchResp migrationEffectFetchResp);

    public static final native void MigrationEffectFetchResp_err_code_set(long cPtr, MigrationEffectFetchResp migrationEffectFetchResp, int value);

    public static final native String MigrationEffectFetchResp_err_msg_get(long cPtr, MigrationEffectFetchResp migrationEffectFetchResp);

    public static final native void MigrationEffectFetchResp_err_msg_set(long cPtr, MigrationEffectFetchResp migrationEffectFetchResp, String value);

    public static final native boolean MigrationEffectFetchResp_is_succeed_get(long cPtr, MigrationEffectFetchResp migrationEffectFetchResp);

    public static final native void MigrationEffectFetchResp_is_succeed_set(long cPtr, MigrationEffectFetchResp migrationEffectFetchResp, boolean value);

    /**
     * resources, like fetch_infos, is exchanged as a raw long handle with no Java wrapper or
     * cleaner attached.
     */
    public static final native long MigrationEffectFetchResp_resources_get(long cPtr, MigrationEffectFetchResp migrationEffectFetchResp);

    public static final native void MigrationEffectFetchResp_resources_set(long cPtr, MigrationEffectFetchResp migrationEffectFetchResp, long value);

    public static final native String MigrationEffectResourceInfo_category_id_get(long cPtr, MigrationEffectResourceInfo migrationEffectResourceInfo);

    public static final native void MigrationEffectResourceInfo_category_id_set(long cPtr, MigrationEffectResourceInfo migrationEffectResourceInfo, String value);

    public static final native String MigrationEffectResourceInfo_category_name_get(long cPtr, MigrationEffectResourceInfo migrationEffectResourceInfo);

    public static final native void MigrationEffectResourceInfo_category_name_set(long cPtr, MigrationEffectResourceInfo migrationEffectResourceInfo, String value);

    public static final native String MigrationEffectResourceInfo_effect_id_get(long cPtr, MigrationEffectResourceInfo migrationEffectResourceInfo);

    public static final native void MigrationEffectResourceInfo_effect_id_set(long cPtr, MigrationEffectResourceInfo migrationEffectResourceInfo, String value);

    public static final native String MigrationEffectResourceInfo_extra_get(long cPtr, MigrationEffectResourceInfo migrationEffectResourceInfo);

    public static final native void MigrationEffectResourceInfo_extra_set(long cPtr, MigrationEffectResourceInfo migrationEffectResourceInfo, String value);

    public static final native String MigrationEffectResourceInfo_icon_url_get(long cPtr, MigrationEffectResourceInfo migrationEffectResourceInfo);

    public static final native void MigrationEffectResourceInfo_icon_url_set(long cPtr, MigrationEffectResourceInfo migrationEffectResourceInfo, String value);

    public static final native String MigrationEffectResourceInfo_name_get(long cPtr, MigrationEffectResourceInfo migrationEffectResourceInfo);

    public static final native void MigrationEffectResourceInfo_name_set(long cPtr, MigrationEffectResourceInfo migrationEffectResourceInfo, String value);

    public static final native String MigrationEffectResourceInfo_panel_get(long cPtr, MigrationEffectResourceInfo migrationEffectResourceInfo);

    public static final native void MigrationEffectResourceInfo_panel_set(long cPtr, MigrationEffectResourceInfo migrationEffectResourceInfo, String value);

    public static final native String MigrationEffectResourceInfo_path_get(long cPtr, MigrationEffectResourceInfo migrationEffectResourceInfo);

    public static final native void MigrationEffectResourceInfo_path_set(long cPtr, MigrationEffectResourceInfo migrationEffectResourceInfo, String value);

    public static final native String MigrationEffectResourceInfo_resource_id_get(long cPtr, MigrationEffectResourceInfo migrationEffectResourceInfo);

    public static final native void MigrationEffectResourceInfo_resource_id_set(long cPtr, MigrationEffectResourceInfo migrationEffectResourceInfo, String value);

    /**
     * Each delete_ frees the native object at the given pointer. The wrappers reach it through
     * deleteNative from their CustomCleanupWrapper, which clears ownership first so a pointer is
     * freed at most once.
     */
    public static final native void delete_MigrationEffectFetchInfo(long cPtr);

    public static final native void delete_MigrationEffectFetchReq(long cPtr);

    public static final native void delete_MigrationEffectFetchResp(long cPtr);

    public static final native void delete_MigrationEffectResourceInfo(long cPtr);

    /**
     * Each new_ allocates a native object and returns its pointer. The wrappers' no-argument
     * constructors take ownership of it by passing true as the ownership flag.
     */
    public static final native long new_MigrationEffectFetchInfo();

    public static final native long new_MigrationEffectFetchReq();

    public static final native long new_MigrationEffectFetchResp();

    public static final native long new_MigrationEffectResourceInfo();

    /**
     * sun.misc.Cleaner.create runs action once owner becomes phantom reachable. The action must
     * not refer to owner, otherwise owner is never collected and the action never runs. When the
     * patch proxy takes over the call, nothing is registered.
     */
    public static void registerCleaner(Object owner, Runnable action) {
        if (patchRedirect == null || !PatchProxy.a(owner, action, null, patchRedirect, true, 234203).a) {
            Cleaner.create(owner, action);
        }
    }

    static {
        // Runs at class initialization, before any native method here can be linked. An
        // UnsatisfiedLinkError is caught and dropped, so the class still initializes and the error
        // appears instead when a native method is first called.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 234204).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Every member is static, so instances serve no purpose, and the constructor does nothing
     * beyond the patch check.
     */
    public MigrationEffectFetchParamModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 234205).a) {
        }
    }
}

/*
 * Declares native entry points for the request and response structs of the time-consuming check
 * and loads the middle-bridge library. The request carries json_str, upgrade_version and workspace
 * strings, and the response holds a boolean result. Each struct has a new_, a delete_ and a
 * SWIGSmartPtrUpcast converter. Like the effect-fetch module, the library load happens at class
 * initialization, before any native here can be linked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MigrationIsTimeConsumingModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Takes a struct pointer and returns a converted pointer. MigrationDraftUpgradeRespStruct
     * follows the same pattern, passing its own module's upcast result to its base constructor
     * while keeping the original pointer.
     */
    public static final native long MigrationIsTimeConsumingReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String MigrationIsTimeConsumingReqStruct_json_str_get(long cPtr, MigrationIsTimeConsumingReqStruct migrationIsTimeConsumingReqStruct);

    public static final native void MigrationIsTimeConsumingReqStruct_json_str_set(long cPtr, MigrationIsTimeConsumingReqStruct migrationIsTimeConsumingReqStruct, String value);

    public static final native String MigrationIsTimeConsumingReqStruct_upgrade_version_get(long cPtr, MigrationIsTimeConsumingReqStruct migrationIsTimeConsumingReqStruct);

    public static final native void MigrationIsTimeConsumingReqStruct_upgrade_version_set(long cPtr, MigrationIsTimeConsumingReqStruct migrationIsTimeConsumingReqStruct, String value);

    public static final native String MigrationIsTimeConsumingReqStruct_workspace_get(long cPtr, MigrationIsTimeConsumingReqStruct migrationIsTimeConsumingReqStruct);

    public static final native void MigrationIsTimeConsumingReqStruct_workspace_set(long cPtr, MigrationIsTimeConsumingReqStruct migrationIsTimeConsumingReqStruct, String value);

    /**
     * The response struct has its own upcast, separate from the request's, so each pointer goes
     * through the converter matching its type.
     */
    public static final native long MigrationIsTimeConsumingRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean MigrationIsTimeConsumingRespStruct_result_get(long cPtr, MigrationIsTimeConsumingRespStruct migrationIsTimeConsumingRespStruct);

    public static final native void MigrationIsTimeConsumingRespStruct_result_set(long cPtr, MigrationIsTimeConsumingRespStruct migrationIsTimeConsumingRespStruct, boolean value);

    public static final native void delete_MigrationIsTimeConsumingReqStruct(long cPtr);

    public static final native void delete_MigrationIsTimeConsumingRespStruct(long cPtr);

    /**
     * Returns a string constant defined on the native side. It takes no pointer because it belongs
     * to no struct instance.
     */
    public static final native String kMigrationIsTimeConsuming_get();

    public static final native long new_MigrationIsTimeConsumingReqStruct();

    public static final native long new_MigrationIsTimeConsumingRespStruct();

    /**
     * The same cleaner registration as in the effect-fetch module: action runs once owner is
     * phantom reachable, and it does not run if action keeps owner reachable.
     */
    public static void registerCleaner(Object owner, Runnable action) {
        if (patchRedirect == null || !PatchProxy.a(owner, action, null, patchRedirect, true, 234265).a) {
            Cleaner.create(owner, action);
        }
    }

    static {
        // A failed library load is swallowed here, and native calls then throw
        // UnsatisfiedLinkError when first used. A second loadLibrary of a library the same class
        // loader has already loaded has no further effect.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 234266).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Every member is static, so instances have no use, and the constructor does nothing beyond
     * the patch check.
     */
    public MigrationIsTimeConsumingModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 234267).a) {
        }
    }
}

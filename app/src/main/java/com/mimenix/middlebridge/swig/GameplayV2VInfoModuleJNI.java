/*
 * Declares the native entry points for GameplayV2VInfo: allocation, deletion, and a getter and
 * setter for each field, each taking the native pointer and the Java handle. The static
 * initializer loads the middle-bridge library before any native method of this class is used.
 * registerCleaner ties a Runnable to a handle's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GameplayV2VInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The handle is passed along with its pointer, which keeps the handle reachable for the length
     * of the call, so its Cleaner cannot free the pointer mid-call.
     */
    public static final native String GameplayV2VInfo_algorithm_get(long cPtr, GameplayV2VInfo gameplayV2VInfo);

    public static final native void GameplayV2VInfo_algorithm_set(long cPtr, GameplayV2VInfo gameplayV2VInfo, String value);

    public static final native long GameplayV2VInfo_approximate_time_ms_get(long cPtr, GameplayV2VInfo gameplayV2VInfo);

    public static final native void GameplayV2VInfo_approximate_time_ms_set(long cPtr, GameplayV2VInfo gameplayV2VInfo, long value);

    public static final native String GameplayV2VInfo_babi_params_get(long cPtr, GameplayV2VInfo gameplayV2VInfo);

    public static final native void GameplayV2VInfo_babi_params_set(long cPtr, GameplayV2VInfo gameplayV2VInfo, String value);

    public static final native String GameplayV2VInfo_conf_get(long cPtr, GameplayV2VInfo gameplayV2VInfo);

    public static final native void GameplayV2VInfo_conf_set(long cPtr, GameplayV2VInfo gameplayV2VInfo, String value);

    public static final native boolean GameplayV2VInfo_is_video_output_type_get(long cPtr, GameplayV2VInfo gameplayV2VInfo);

    public static final native void GameplayV2VInfo_is_video_output_type_set(long cPtr, GameplayV2VInfo gameplayV2VInfo, boolean value);

    public static final native String GameplayV2VInfo_template_id_get(long cPtr, GameplayV2VInfo gameplayV2VInfo);

    public static final native void GameplayV2VInfo_template_id_set(long cPtr, GameplayV2VInfo gameplayV2VInfo, String value);

    public static final native String GameplayV2VInfo_video_path_get(long cPtr, GameplayV2VInfo gameplayV2VInfo);

    public static final native void GameplayV2VInfo_video_path_set(long cPtr, GameplayV2VInfo gameplayV2VInfo, String value);

    public static final native void delete_GameplayV2VInfo(long cPtr);

    public static final native long new_GameplayV2VInfo();

    static {
        // Loading is skipped only when PatchProxy intercepts. A load failure is caught, so class
        // initialization still completes, but the natives then stay unbound.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213292).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GameplayV2VInfoModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 213293);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 213291).a) {
            // Cleaner.create runs the Runnable once, after obj becomes phantom reachable. The
            // Runnable must not reference obj, or it would never run.
            Cleaner.create(obj, runnable);
        }
    }
}

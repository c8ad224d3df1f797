/*
 * Declares the static native entry points for a native Gameplay object, linked from the
 * middle-bridge library when the class initializes. Each Gameplay_ accessor takes the raw pointer
 * followed by the Java Gameplay object and returns a primitive, a String or a long produced
 * natively. delete_Gameplay frees by pointer alone. registerCleaner lets wrapper classes attach a
 * release action that runs after their Java object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GameplayModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cleaner.create runs the runnable at most once, after obj is only phantom reachable. The
     * runnable must not refer to obj, or obj stays reachable and the action never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = GameplayModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 213216).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long Gameplay_SWIGSmartPtrUpcast(long j);

    /**
     * Passing the Gameplay object with its pointer keeps it reachable until the native call
     * returns, so a cleanup tied to it cannot free the pointer mid-call.
     */
    public static final native int Gameplay_getAbilityFlag(long j, Gameplay gameplay);

    public static final native long Gameplay_getAdjustParams(long j, Gameplay gameplay);

    public static final native long Gameplay_getAdjustableConfig(long j, Gameplay gameplay);

    public static final native String Gameplay_getAlgorithm(long j, Gameplay gameplay);

    public static final native String Gameplay_getAlgorithmId(long j, Gameplay gameplay);

    public static final native int Gameplay_getAlgorithmType(long j, Gameplay gameplay);

    public static final native String Gameplay_getCategoryId(long j, Gameplay gameplay);

    public static final native String Gameplay_getCategoryName(long j, Gameplay gameplay);

    public static final native int Gameplay_getGameplayAigcType(long j, Gameplay gameplay);

    public static final native int Gameplay_getGameplayMetatype(long j, Gameplay gameplay);

    public static final native String Gameplay_getGameplayName(long j, Gameplay gameplay);

    public static final native long Gameplay_getGameplaySourceTimerange(long j, Gameplay gameplay);

    public static final native boolean Gameplay_getIsAiGenerateContent(long j, Gameplay gameplay);

    public static final native boolean Gameplay_getIsGlobalGameplay(long j, Gameplay gameplay);

    public static final native boolean Gameplay_getIsLimitBachFeature(long j, Gameplay gameplay);

    public static final native String Gameplay_getLocalTaskId(long j, Gameplay gameplay);

    public static final native String Gameplay_getNodeName(long j, Gameplay gameplay);

    public static final native String Gameplay_getPath(long j, Gameplay gameplay);

    public static final native boolean Gameplay_getReshape(long j, Gameplay gameplay);

    public static final native String Gameplay_getResourceId(long j, Gameplay gameplay);

    public static final native boolean Gameplay_getShowReportEntrance(long j, Gameplay gameplay);

    public static final native void Gameplay_resetIsDirty(long j, Gameplay gameplay);

    public static final native void Gameplay_restoreByDiff(long j, Gameplay gameplay, long j2, long j3, long j4, long j5, long j6, long j7);

    /**
     * Takes only the pointer, so a cleanup action that holds no Java object can call it.
     */
    public static final native void delete_Gameplay(long j);

    public GameplayModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 213218).a) {
        }
    }

    static {
        // Runs once, when the class initializes. An UnsatisfiedLinkError from loading is caught,
        // so initialization still completes, and the native methods stay unlinked until a load
        // succeeds.
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 213217).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}

/*
 * Declares the native entry points for the parameter object: creation, deletion, upcasting to its
 * base type, and get/set pairs for two string-vector fields and two string fields. It also has a
 * helper that attaches a cleanup action to an object. The static initializer loads the
 * middle-bridge library before any of these natives is first used from this class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceSubtitleTextParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ReplaceSubtitleTextParam_SWIGUpcast(long cPtr);

    /**
     * Vector fields cross the boundary as raw pointers, and their setters take the value's pointer
     * together with its Java proxy.
     */
    public static final native long ReplaceSubtitleTextParam_ids_get(long cPtr, ReplaceSubtitleTextParam replaceSubtitleTextParam);

    public static final native void ReplaceSubtitleTextParam_ids_set(long cPtr, ReplaceSubtitleTextParam replaceSubtitleTextParam, long valuePtr, VectorOfString vectorOfString);

    public static final native long ReplaceSubtitleTextParam_new_contents_get(long cPtr, ReplaceSubtitleTextParam replaceSubtitleTextParam);

    public static final native void ReplaceSubtitleTextParam_new_contents_set(long cPtr, ReplaceSubtitleTextParam replaceSubtitleTextParam, long valuePtr, VectorOfString vectorOfString);

    public static final native String ReplaceSubtitleTextParam_replace_get(long cPtr, ReplaceSubtitleTextParam replaceSubtitleTextParam);

    public static final native void ReplaceSubtitleTextParam_replace_set(long cPtr, ReplaceSubtitleTextParam replaceSubtitleTextParam, String str);

    public static final native String ReplaceSubtitleTextParam_search_get(long cPtr, ReplaceSubtitleTextParam replaceSubtitleTextParam);

    public static final native void ReplaceSubtitleTextParam_search_set(long cPtr, ReplaceSubtitleTextParam replaceSubtitleTextParam, String str);

    public static final native void delete_ReplaceSubtitleTextParam(long cPtr);

    public static final native long new_ReplaceSubtitleTextParam();

    /**
     * Cleaner.create runs the action once the object becomes phantom-reachable; the call is
     * skipped when a redirect claims it.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 246232).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 246233).a) {
            try {
                // A failed load is swallowed, so class initialization does not fail.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ReplaceSubtitleTextParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 246234).a) {
        }
    }
}

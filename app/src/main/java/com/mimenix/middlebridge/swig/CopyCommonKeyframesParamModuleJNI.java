/*
 * Declares the native entry points for a CopyCommonKeyframesParam object. They create it, delete
 * it, upcast its pointer, and read or write its seg_id string and keyframes_info vector. Each
 * accessor takes the raw pointer together with its Java wrapper. The static initializer loads the
 * middle-bridge library so these natives can link, and createCleaner ties a cleanup runnable to a
 * Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CopyCommonKeyframesParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long CopyCommonKeyframesParam_SWIGUpcast(long cPtr);

    public static final native long CopyCommonKeyframesParam_keyframes_info_get(long cPtr, CopyCommonKeyframesParam copyCommonKeyframesParam);

    /**
     * The vector is passed both as a raw pointer and as its wrapper object, which stays referenced
     * for the length of the native call.
     */
    public static final native void CopyCommonKeyframesParam_keyframes_info_set(long cPtr, CopyCommonKeyframesParam copyCommonKeyframesParam, long valuePtr, VectorOfSelectedCommonKeyframesParam vectorOfSelectedCommonKeyframesParam);

    public static final native String CopyCommonKeyframesParam_seg_id_get(long cPtr, CopyCommonKeyframesParam copyCommonKeyframesParam);

    public static final native void CopyCommonKeyframesParam_seg_id_set(long cPtr, CopyCommonKeyframesParam copyCommonKeyframesParam, String str);

    public static final native void delete_CopyCommonKeyframesParam(long cPtr);

    public static final native long new_CopyCommonKeyframesParam();

    public CopyCommonKeyframesParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204541).a) {
        }
    }

    // Runs the runnable once obj is no longer reachable.
    public static void createCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 204539).a) {
            return;
        }
        // The runnable must not reference obj, or obj stays reachable and the cleanup never runs;
        // the wrappers' runnables hold only a pointer and a flag for that reason.
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 204540).a) {
            try {
                // A failed load is swallowed, so class initialisation still succeeds; a later call
                // to any native method here then throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}

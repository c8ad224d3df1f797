/*
 * Declares the native methods for the preset-info type, loads the middle-bridge library when the
 * class is initialized, and registers cleanup actions. BeautyFacePresetInfo passes each owned
 * instance and its CustomCleanupWrapper to registerCleaner. registerCleaner uses sun.misc.Cleaner
 * to run the wrapper once the instance becomes phantom-reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BeautyFacePresetInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long BeautyFacePresetInfo_SWIGSmartPtrUpcast(long swigCPtr);

    public static final native String BeautyFacePresetInfo_getFaceId(long swigCPtr, BeautyFacePresetInfo beautyFacePresetInfo);

    public static final native String BeautyFacePresetInfo_getNodeName(long swigCPtr, BeautyFacePresetInfo beautyFacePresetInfo);

    public static final native String BeautyFacePresetInfo_getPresetId(long swigCPtr, BeautyFacePresetInfo beautyFacePresetInfo);

    public static final native void BeautyFacePresetInfo_restoreByDiff(long swigCPtr, BeautyFacePresetInfo beautyFacePresetInfo, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

    public static final native void delete_BeautyFacePresetInfo(long swigCPtr);

    /**
     * The runnable must not reference obj, or obj stays reachable and the cleanup never runs;
     * CustomCleanupWrapper is a static nested class holding only the pointer, so it meets this
     * rule.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 198410).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public BeautyFacePresetInfoModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 198412);
        }
    }

    static {
        // A failed load is swallowed, so native calls then fail at their first use rather than
        // here.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 198411).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}

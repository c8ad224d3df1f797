/*
 * Declares the natives behind NonTextBindEffectInfo. They cover the upcast its constructor uses,
 * getters that return strings or raw addresses of related native objects, a dirty-flag reset, a
 * restore from six long values, and delete. registerCleaner hands an object and its cleanup
 * runnable to sun.misc.Cleaner. The static block loads middle-bridge before any of these natives
 * can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class NonTextBindEffectInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long NonTextBindEffectInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * These getters return bare long addresses with no Java wrapper; wrapping them, and deciding
     * who owns them, is left to the caller.
     */
    public static final native long NonTextBindEffectInfo_getAnimateMaterialInfo(long cPtr, NonTextBindEffectInfo nonTextBindEffectInfo);

    public static final native long NonTextBindEffectInfo_getAttachInfo(long cPtr, NonTextBindEffectInfo nonTextBindEffectInfo);

    public static final native long NonTextBindEffectInfo_getEmojiStickerInfo(long cPtr, NonTextBindEffectInfo nonTextBindEffectInfo);

    public static final native String NonTextBindEffectInfo_getName(long cPtr, NonTextBindEffectInfo nonTextBindEffectInfo);

    public static final native String NonTextBindEffectInfo_getNodeName(long cPtr, NonTextBindEffectInfo nonTextBindEffectInfo);

    public static final native long NonTextBindEffectInfo_getShapeParam(long cPtr, NonTextBindEffectInfo nonTextBindEffectInfo);

    public static final native long NonTextBindEffectInfo_getStickerMaterialInfo(long cPtr, NonTextBindEffectInfo nonTextBindEffectInfo);

    public static final native String NonTextBindEffectInfo_getType(long cPtr, NonTextBindEffectInfo nonTextBindEffectInfo);

    public static final native void NonTextBindEffectInfo_resetIsDirty(long cPtr, NonTextBindEffectInfo nonTextBindEffectInfo);

    public static final native void NonTextBindEffectInfo_restoreByDiff(long cPtr, NonTextBindEffectInfo nonTextBindEffectInfo, long value1, long value2, long value3, long value4, long value5, long value6);

    /**
     * Reached from NonTextBindEffectInfo.delete when an owned wrapper is cleaned up.
     */
    public static final native void delete_NonTextBindEffectInfo(long cPtr);

    /**
     * Cleaner keeps only a phantom reference to obj. The runnable runs on the cleaner's thread
     * once obj is phantom reachable, and a given Cleaner runs it at most once.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 236859).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236860).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A missing native library is ignored here
            }
        }
    }

    public NonTextBindEffectInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        if (!PatchProxy.a(this, changeQuickRedirect, false, 236861).a) {
        }
    }
}

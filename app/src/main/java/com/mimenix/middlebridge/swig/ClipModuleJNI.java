/*
 * Declares the native entry points for Clip objects: reading geometry (bounding box, flip,
 * rotation, scale, transform), the node name, dirty-state reset and restoreByDiff, plus deletion.
 * It also provides a Cleaner-registration helper. A static initializer loads the middle-bridge
 * native library when the class is first initialized. Values other than rotation and the name come
 * back as native addresses in longs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClipModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long Clip_SWIGSmartPtrUpcast(long j);

    /**
     * Each instance call takes the clip's raw address and the owning Java object.
     */
    public static final native long Clip_getBoundingBox(long j, Clip clip);

    public static final native long Clip_getFlip(long j, Clip clip);

    public static final native String Clip_getNodeName(long j, Clip clip);

    public static final native double Clip_getRotation(long j, Clip clip);

    public static final native long Clip_getScale(long j, Clip clip);

    public static final native long Clip_getTransform(long j, Clip clip);

    public static final native void Clip_resetIsDirty(long j, Clip clip);

    public static final native void Clip_restoreByDiff(long j, Clip clip, long j2, long j3, long j4, long j5, long j6, long j7);

    public static final native void delete_Clip(long j);

    public ClipModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 202028).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 202026).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // If loading throws UnsatisfiedLinkError, the error is swallowed so the class still
        // initializes; any failure then appears when a native method is first called.
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 202027).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}

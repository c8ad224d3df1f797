/*
 * Declares the native entry points for a sticker animation object held in the "middle-bridge"
 * library, plus a helper that registers Cleaner tasks. Every method except the upcast and delete
 * calls takes the raw native pointer together with its StickerAnimation wrapper, and returns a
 * String, int or long value or nothing. The static initializer loads the library before these
 * methods can be linked, unless the hotfix hook claims that initializer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StickerAnimationModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long StickerAnimation_SWIGSmartPtrUpcast(long ptr);
    /**
     * Passing the StickerAnimation alongside its pointer keeps that Java object reachable while
     * the native call runs, so a registered cleanup cannot free the pointer in the middle of the
     * call.
     */
    public static final native String StickerAnimation_getCategoryId(long ptr, StickerAnimation stickerAnimation);
    public static final native String StickerAnimation_getCategoryName(long ptr, StickerAnimation stickerAnimation);
    public static final native String StickerAnimation_getEffectId(long ptr, StickerAnimation stickerAnimation);
    public static final native String StickerAnimation_getMaterialType(long ptr, StickerAnimation stickerAnimation);
    public static final native String StickerAnimation_getName(long ptr, StickerAnimation stickerAnimation);
    public static final native String StickerAnimation_getNodeName(long ptr, StickerAnimation stickerAnimation);
    public static final native String StickerAnimation_getPanel(long ptr, StickerAnimation stickerAnimation);
    public static final native String StickerAnimation_getPath(long ptr, StickerAnimation stickerAnimation);
    public static final native String StickerAnimation_getPlatform(long ptr, StickerAnimation stickerAnimation);
    public static final native String StickerAnimation_getRequestId(long ptr, StickerAnimation stickerAnimation);
    public static final native String StickerAnimation_getResourceId(long ptr, StickerAnimation stickerAnimation);
    public static final native int StickerAnimation_getSourcePlatform(long ptr, StickerAnimation stickerAnimation);
    public static final native String StickerAnimation_getThirdResourceId(long ptr, StickerAnimation stickerAnimation);
    public static final native String StickerAnimation_getType(long ptr, StickerAnimation stickerAnimation);
    public static final native long StickerAnimation_getAnimAdjustParams(long ptr, StickerAnimation stickerAnimation);
    public static final native long StickerAnimation_getDuration(long ptr, StickerAnimation stickerAnimation);
    public static final native long StickerAnimation_getStart(long ptr, StickerAnimation stickerAnimation);
    public static final native void StickerAnimation_resetIsDirty(long ptr, StickerAnimation stickerAnimation);
    public static final native void StickerAnimation_restoreByDiff(long ptr, StickerAnimation stickerAnimation, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);
    /**
     * Takes only the address and no wrapper argument, so cleanup code that holds just the pointer
     * can call it.
     */
    public static final native void delete_StickerAnimation(long ptr);

    /**
     * sun.misc.Cleaner runs runnable once obj becomes phantom-reachable. If runnable held a
     * reference to obj, obj would never become unreachable and the cleanup would never run.
     * Registration is skipped only when the hotfix redirect is set and PatchProxy.a reports the
     * call handled.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 262422).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public StickerAnimationModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262424).a) {
        }
    }

    static {
        // The native library is loaded unless a hotfix patch takes over this initializer
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262423).a) {
            // A load failure is caught here, so class initialization still completes. Any native
            // method then throws UnsatisfiedLinkError when it is first called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}

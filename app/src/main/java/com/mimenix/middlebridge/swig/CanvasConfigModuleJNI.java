/*
 * Declares the native functions behind CanvasConfig: its getters, a background getter returning a
 * pointer, a dirty-flag reset, a restore from a diff taking six extra pointers, the base-class
 * upcast and deletion. The static initializer loads middle-bridge so these declarations can be
 * linked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CanvasConfigModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long CanvasConfig_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the background as a raw native address, not as a Java object.
     */
    public static final native long CanvasConfig_getBackground(long cPtr, CanvasConfig canvasConfig);

    public static final native int CanvasConfig_getHeight(long cPtr, CanvasConfig canvasConfig);

    public static final native String CanvasConfig_getNodeName(long cPtr, CanvasConfig canvasConfig);

    public static final native int CanvasConfig_getRatio(long cPtr, CanvasConfig canvasConfig);

    public static final native int CanvasConfig_getWidth(long cPtr, CanvasConfig canvasConfig);

    public static final native void CanvasConfig_resetIsDirty(long cPtr, CanvasConfig canvasConfig);

    public static final native void CanvasConfig_restoreByDiff(long cPtr, CanvasConfig canvasConfig, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

    public static final native void delete_CanvasConfig(long cPtr);

    public CanvasConfigModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 200376);
        }
    }

    /**
     * CanvasConfig calls this with its own CustomCleanupWrapper, so the native config is freed
     * once the Java wrapper is unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 200374).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200375).a) {
            try {
                // A load error is swallowed here; native calls fail later with
                // UnsatisfiedLinkError if the library is absent.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}

/*
 * Declares the JNI entry points for a native MaterialFlowerShadow. They cover its alpha, angle,
 * colour, distance, enable flag, feather settings, node name and strokes, plus dirty-flag reset,
 * diff restore, deletion and pointer upcast. Each call takes the raw pointer and the
 * MaterialFlowerShadow wrapper. Colour and strokes return raw long handles, and the remaining
 * getters return plain Java values. Loading the library in the static initialiser has to happen
 * before any of these methods can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialFlowerShadowModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * MaterialFlowerShadow's constructor calls this to get the pointer it passes to Node.
     */
    public static final native long MaterialFlowerShadow_SWIGSmartPtrUpcast(long cPtr);

    public static final native double MaterialFlowerShadow_getAlpha(long cPtr, MaterialFlowerShadow materialFlowerShadow);

    public static final native double MaterialFlowerShadow_getAngle(long cPtr, MaterialFlowerShadow materialFlowerShadow);

    /**
     * The colour is returned as a raw native handle in a long, not as a Java object.
     */
    public static final native long MaterialFlowerShadow_getColor(long cPtr, MaterialFlowerShadow materialFlowerShadow);

    public static final native double MaterialFlowerShadow_getDistance(long cPtr, MaterialFlowerShadow materialFlowerShadow);

    public static final native boolean MaterialFlowerShadow_getEnable(long cPtr, MaterialFlowerShadow materialFlowerShadow);

    public static final native double MaterialFlowerShadow_getFeather(long cPtr, MaterialFlowerShadow materialFlowerShadow);

    public static final native boolean MaterialFlowerShadow_getFeatherUseDiffuse(long cPtr, MaterialFlowerShadow materialFlowerShadow);

    public static final native String MaterialFlowerShadow_getNodeName(long cPtr, MaterialFlowerShadow materialFlowerShadow);

    /**
     * Strokes also come back as a raw long handle that the caller must wrap.
     */
    public static final native long MaterialFlowerShadow_getStrokes(long cPtr, MaterialFlowerShadow materialFlowerShadow);

    public static final native void MaterialFlowerShadow_resetIsDirty(long cPtr, MaterialFlowerShadow materialFlowerShadow);

    /**
     * The six trailing pointers go to the native side unchanged, and the Java side checks none of
     * them for zero.
     */
    public static final native void MaterialFlowerShadow_restoreByDiff(long cPtr, MaterialFlowerShadow materialFlowerShadow, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

    /**
     * Reached through MaterialFlowerShadow.deleteNative, which the cleanup wrapper calls at most
     * once per owned pointer.
     */
    public static final native void delete_MaterialFlowerShadow(long cPtr);

    static {
        // Loads the native bridge unless a hotfix patch takes over class initialisation.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 231845).a) {
            try {
                // The name resolves to libmiddle-bridge.so on the platform's library path.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public MaterialFlowerShadowModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 231846).a) {
        }
    }

    // Runs the given cleanup once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 231844).a) {
            // The runnable must not reference obj, or obj stays reachable and the cleanup never
            // fires.
            Cleaner.create(obj, runnable);
        }
    }
}

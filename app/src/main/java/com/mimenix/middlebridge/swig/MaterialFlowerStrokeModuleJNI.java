/*
 * Declares the JNI entry points for a native MaterialFlowerStroke. They read its alpha, colour,
 * enable flag, node name and width, and also reset its dirty flag, restore it from a diff, delete
 * it and upcast its pointer. Each call takes the raw pointer together with the
 * MaterialFlowerStroke wrapper, and the colour comes back as a raw long handle. The static
 * initialiser loads the library first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialFlowerStrokeModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Gives MaterialFlowerStroke's constructor the pointer it passes to Node.
     */
    public static final native long MaterialFlowerStroke_SWIGSmartPtrUpcast(long cPtr);

    public static final native double MaterialFlowerStroke_getAlpha(long cPtr, MaterialFlowerStroke materialFlowerStroke);

    /**
     * The colour is returned as a raw native handle, not as a Java object.
     */
    public static final native long MaterialFlowerStroke_getColor(long cPtr, MaterialFlowerStroke materialFlowerStroke);

    public static final native boolean MaterialFlowerStroke_getEnable(long cPtr, MaterialFlowerStroke materialFlowerStroke);

    public static final native String MaterialFlowerStroke_getNodeName(long cPtr, MaterialFlowerStroke materialFlowerStroke);

    public static final native double MaterialFlowerStroke_getWidth(long cPtr, MaterialFlowerStroke materialFlowerStroke);

    public static final native void MaterialFlowerStroke_resetIsDirty(long cPtr, MaterialFlowerStroke materialFlowerStroke);

    /**
     * The six trailing pointers pass through to native code unchanged.
     */
    public static final native void MaterialFlowerStroke_restoreByDiff(long cPtr, MaterialFlowerStroke materialFlowerStroke, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

    /**
     * Called through MaterialFlowerStroke.deleteNative, at most once per owned pointer.
     */
    public static final native void delete_MaterialFlowerStroke(long cPtr);

    static {
        // Loads the native bridge unless a hotfix patch takes over class initialisation.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 231863).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public MaterialFlowerStrokeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 231864).a) {
        }
    }

    // Runs the given cleanup once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 231862).a) {
            // The runnable must not hold obj, or the cleanup would never fire.
            Cleaner.create(obj, runnable);
        }
    }
}

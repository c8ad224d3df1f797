/*
 * Declares the JNI entry points that read, reset, restore and delete a native MaterialFlower, plus
 * a pointer upcast. Each accessor takes the raw native pointer together with its Java wrapper.
 * Compound parts such as background, fill, shadows and strokes come back as raw long handles,
 * while names and ids come back as Java strings. The static initialiser loads the library that
 * implements these methods, and it has to run before any of them can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialFlowerModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long MaterialFlower_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Passing the wrapper with its pointer keeps the wrapper reachable until the call returns, so
     * a Cleaner registered on it cannot free the native object during the call.
     */
    public static final native long MaterialFlower_getBackground(long cPtr, MaterialFlower materialFlower);

    public static final native long MaterialFlower_getFill(long cPtr, MaterialFlower materialFlower);

    public static final native long MaterialFlower_getInnerShadows(long cPtr, MaterialFlower materialFlower);

    public static final native String MaterialFlower_getLocalId(long cPtr, MaterialFlower materialFlower);

    public static final native String MaterialFlower_getName(long cPtr, MaterialFlower materialFlower);

    public static final native String MaterialFlower_getNodeName(long cPtr, MaterialFlower materialFlower);

    public static final native String MaterialFlower_getPath(long cPtr, MaterialFlower materialFlower);

    public static final native String MaterialFlower_getResourceId(long cPtr, MaterialFlower materialFlower);

    public static final native long MaterialFlower_getShadows(long cPtr, MaterialFlower materialFlower);

    public static final native long MaterialFlower_getStrokes(long cPtr, MaterialFlower materialFlower);

    public static final native boolean MaterialFlower_getTextable(long cPtr, MaterialFlower materialFlower);

    public static final native void MaterialFlower_resetIsDirty(long cPtr, MaterialFlower materialFlower);

    /**
     * The six trailing longs are raw native pointers passed through unchanged, and the Java side
     * does not check them for zero.
     */
    public static final native void MaterialFlower_restoreByDiff(long cPtr, MaterialFlower materialFlower, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

    public static final native void delete_MaterialFlower(long cPtr);

    static {
        // Loads the native bridge unless a hotfix patch takes over class initialisation.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 231769).a) {
            try {
                // System.loadLibrary maps the name "middle-bridge" to the platform file
                // libmiddle-bridge.so.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public MaterialFlowerModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 231770).a) {
        }
    }

    // Runs the given cleanup once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 231768).a) {
            // Cleaner keeps the runnable strongly reachable, so the runnable must not refer back
            // to obj; otherwise obj never becomes unreachable and the cleanup never runs.
            Cleaner.create(obj, runnable);
        }
    }
}

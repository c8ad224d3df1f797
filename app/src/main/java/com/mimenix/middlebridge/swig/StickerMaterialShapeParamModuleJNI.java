/*
 * Declares the native accessors for the shape record wrapped by StickerMaterialShapeParam. points,
 * roundness and shape_size are vector fields exchanged as native pointers with a VectorOfDouble
 * wrapper, while shape_type is a plain int. Allocation, release and the upcast serve the wrapper's
 * constructors and destroy method. The static initializer loads middle-bridge, and setupCleanup
 * registers the wrapper's release action with a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StickerMaterialShapeParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Attaches runnable to obj through sun.misc.Cleaner. If the hook's PatchProxy.a result has its
     * a flag set, nothing is registered.
     */
    public static void setupCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 262665).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Returns the address of the points vector inside the record at cPtr. The shape wrapper is
     * passed alongside so it stays reachable while native code uses cPtr.
     */
    public static final native long StickerMaterialShapeParam_points_get(long cPtr, StickerMaterialShapeParam stickerMaterialShapeParam);

    public static final native void StickerMaterialShapeParam_points_set(long cPtr, StickerMaterialShapeParam stickerMaterialShapeParam, long valuePtr, VectorOfDouble vectorOfDouble);

    public static final native long StickerMaterialShapeParam_roundness_get(long cPtr, StickerMaterialShapeParam stickerMaterialShapeParam);

    public static final native void StickerMaterialShapeParam_roundness_set(long cPtr, StickerMaterialShapeParam stickerMaterialShapeParam, long valuePtr, VectorOfDouble vectorOfDouble);

    public static final native long StickerMaterialShapeParam_shape_size_get(long cPtr, StickerMaterialShapeParam stickerMaterialShapeParam);

    public static final native void StickerMaterialShapeParam_shape_size_set(long cPtr, StickerMaterialShapeParam stickerMaterialShapeParam, long valuePtr, VectorOfDouble vectorOfDouble);

    public static final native int StickerMaterialShapeParam_shape_type_get(long cPtr, StickerMaterialShapeParam stickerMaterialShapeParam);

    public static final native void StickerMaterialShapeParam_shape_type_set(long cPtr, StickerMaterialShapeParam stickerMaterialShapeParam, int value);

    public static final native long StickerMaterialShapeParam_SWIGUpcast(long cPtr);

    public static final native void delete_StickerMaterialShapeParam(long cPtr);

    public static final native long new_StickerMaterialShapeParam();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262666).a) {
            try {
                // A loading failure is ignored here, and the first native call then fails with
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public StickerMaterialShapeParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262667).a) {
        }
    }
}

/*
 * Declares the native entry points for the shape-effect object: allocation and deletion, an upcast
 * of its address to the base type, and get/set pairs for a points vector and an int shape type. It
 * also offers a helper that attaches cleanup actions to Java objects. The static initializer loads
 * the middle-bridge library so the natives can bind when they are first called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ShapeEffectParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;
    public static final native long ShapeEffectParam_SWIGUpcast(long cPtr);

    /**
     * Returns the address of the points vector rather than a Java object. The setter takes both
     * the vector's address and the VectorOfDouble itself.
     */
    public static final native long ShapeEffectParam_points_get(long cPtr, ShapeEffectParam shapeEffectParam);

    public static final native void ShapeEffectParam_points_set(long cPtr,
            ShapeEffectParam shapeEffectParam, long valuePtr, VectorOfDouble vectorOfDouble);

    public static final native int ShapeEffectParam_shape_type_get(long cPtr, ShapeEffectParam shapeEffectParam);

    public static final native void ShapeEffectParam_shape_type_set(long cPtr, ShapeEffectParam shapeEffectParam, int value);

    public static final native void delete_ShapeEffectParam(long cPtr);

    public static final native long new_ShapeEffectParam();

    /**
     * Cleaner.create runs the runnable once, after obj becomes phantom-reachable. The runnable
     * must not reference obj, or obj could never become unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 259514).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 259515).a) {
            try {
                // A failed load is caught, so class initialization still completes, and each
                // native method then throws UnsatisfiedLinkError when it is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public ShapeEffectParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 259516);
        }
    }
}

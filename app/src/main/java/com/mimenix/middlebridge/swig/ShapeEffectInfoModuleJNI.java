/*
 * Native bindings for the shape effect node. They cover a smart-pointer upcast, getters for the
 * node name, an int shape type and the points (returned as a native address), a restoreByDiff call
 * taking six native addresses, and a destructor.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ShapeEffectInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long ShapeEffectInfo_SWIGSmartPtrUpcast(long cPtr);

    public static final native String ShapeEffectInfo_getNodeName(long cPtr, ShapeEffectInfo shapeEffectInfo);

    /**
     * The points come back as a bare native address that the caller has to wrap; no ownership flag
     * travels with it.
     */
    public static final native long ShapeEffectInfo_getPoints(long cPtr, ShapeEffectInfo shapeEffectInfo);

    public static final native int ShapeEffectInfo_getShapeType(long cPtr, ShapeEffectInfo shapeEffectInfo);

    /**
     * Takes six native addresses beyond the node itself; their meaning is not expressed on the
     * Java side.
     */
    public static final native void ShapeEffectInfo_restoreByDiff(long cPtr, ShapeEffectInfo shapeEffectInfo, long handle1, long handle2, long handle3, long handle4, long handle5, long handle6);

    public static final native void delete_ShapeEffectInfo(long cPtr);

    public ShapeEffectInfoModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259500).a) {
            return;
        }
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 259499).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}

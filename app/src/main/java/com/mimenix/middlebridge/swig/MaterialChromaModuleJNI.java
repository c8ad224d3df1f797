/*
 * Collects the native accessors for a chroma material and loads middle-bridge once in its static
 * initializer. Besides getters returning strings, doubles or a boolean, it offers restoreByDiff
 * and delete_MaterialChroma; there are no setters. SWIGSmartPtrUpcast and the delete call take
 * just a pointer, the others also take the Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialChromaModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long MaterialChroma_SWIGSmartPtrUpcast(long ptr);

    /**
     * The color comes back as a String whose format is decided natively; Java does no parsing
     * here.
     */
    public static final native String MaterialChroma_getColor(long ptr, MaterialChroma self);

    /**
     * The edge-smooth, intensity, shadow and spill values all arrive as double with no range check
     * on the Java side.
     */
    public static final native double MaterialChroma_getEdgeSmoothValue(long ptr, MaterialChroma self);

    public static final native double MaterialChroma_getIntensityValue(long ptr, MaterialChroma self);

    public static final native String MaterialChroma_getNodeName(long ptr, MaterialChroma self);

    public static final native String MaterialChroma_getPath(long ptr, MaterialChroma self);

    public static final native String MaterialChroma_getResourceId(long ptr, MaterialChroma self);

    public static final native double MaterialChroma_getShadowValue(long ptr, MaterialChroma self);

    /**
     * A boolean flag read straight from native state, independent of the color string.
     */
    public static final native boolean MaterialChroma_getShouldTransferColor(long ptr, MaterialChroma self);

    public static final native double MaterialChroma_getSpillValue(long ptr, MaterialChroma self);

    public static final native String MaterialChroma_getVersion(long ptr, MaterialChroma self);

    public static final native void MaterialChroma_restoreByDiff(long ptr, MaterialChroma self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    /**
     * Takes only a pointer; a zero or already freed pointer is not guarded against here.
     */
    public static final native void delete_MaterialChroma(long ptr);

    static {
        ChangeQuickRedirect changeQuickRedirect = MaterialChromaModuleJNI.changeQuickRedirect;
        // Loading is skipped only if a redirect is installed and PatchProxy reports a as true.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 231271).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Holds no instance state; construction only runs the redirect check.
     */
    public MaterialChromaModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = MaterialChromaModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231272).a) {
        }
    }
}

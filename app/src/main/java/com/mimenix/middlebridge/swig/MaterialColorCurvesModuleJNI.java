/*
 * Static JNI bridge for a color-curves material, loading middle-bridge in its static initializer.
 * The red, green, blue and luma curves come back as longs, the panel, paths and resource id as
 * strings, the source platform as an int and visibility as a boolean. resetIsDirty and
 * restoreByDiff change native state, and delete_MaterialColorCurves frees it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialColorCurvesModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long MaterialColorCurves_SWIGSmartPtrUpcast(long ptr);

    /**
     * Each channel curve is returned as a long rather than a Java collection; callers must wrap it
     * before reading the points.
     */
    public static final native long MaterialColorCurves_getBlue(long ptr, MaterialColorCurves self);

    public static final native long MaterialColorCurves_getGreen(long ptr, MaterialColorCurves self);

    public static final native long MaterialColorCurves_getLuma(long ptr, MaterialColorCurves self);

    public static final native String MaterialColorCurves_getLumiHubPath(long ptr, MaterialColorCurves self);

    public static final native String MaterialColorCurves_getNodeName(long ptr, MaterialColorCurves self);

    public static final native String MaterialColorCurves_getPanel(long ptr, MaterialColorCurves self);

    public static final native String MaterialColorCurves_getPath(long ptr, MaterialColorCurves self);

    public static final native long MaterialColorCurves_getRed(long ptr, MaterialColorCurves self);

    public static final native String MaterialColorCurves_getResourceId(long ptr, MaterialColorCurves self);

    /**
     * The platform arrives as a raw int; no mapping to named values happens on this side.
     */
    public static final native int MaterialColorCurves_getSourcePlatform(long ptr, MaterialColorCurves self);

    public static final native boolean MaterialColorCurves_getVisible(long ptr, MaterialColorCurves self);

    /**
     * Clears a native flag and returns nothing, so callers cannot see the previous value from
     * Java.
     */
    public static final native void MaterialColorCurves_resetIsDirty(long ptr, MaterialColorCurves self);

    public static final native void MaterialColorCurves_restoreByDiff(long ptr, MaterialColorCurves self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    /**
     * Receives just the pointer; zero or stale pointers are not checked here.
     */
    public static final native void delete_MaterialColorCurves(long ptr);

    static {
        ChangeQuickRedirect changeQuickRedirect = MaterialColorCurvesModuleJNI.changeQuickRedirect;
        // The library loads unless a redirect is installed and PatchProxy reports a as true.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 231316).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * No instance state exists; the constructor only runs the redirect check.
     */
    public MaterialColorCurvesModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = MaterialColorCurvesModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231317).a) {
        }
    }
}

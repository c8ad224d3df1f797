/*
 * Declares the native functions behind MaterialCommonMask and loads "middle-bridge" at class
 * initialisation. Every accessor takes the mask's native address and its Java wrapper. Most return
 * strings, but config, contour path and text config come back as raw native addresses that callers
 * must wrap themselves. Deletion goes through delete_MaterialCommonMask, and registerCleaner lets
 * the wrapper schedule it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialCommonMaskModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MaterialCommonMaskModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231447).a) {
        }
    }

    /**
     * Turns a mask address into the base-class address passed to Material.
     */
    public static final native long MaterialCommonMask_SWIGSmartPtrUpcast(long j);

    public static final native String MaterialCommonMask_getCategory(long j, MaterialCommonMask materialCommonMask);

    public static final native String MaterialCommonMask_getCategoryId(long j, MaterialCommonMask materialCommonMask);

    public static final native String MaterialCommonMask_getCategoryName(long j, MaterialCommonMask materialCommonMask);

    /**
     * Returns a native address rather than an object; checking for zero and managing lifetime are
     * left to the caller.
     */
    public static final native long MaterialCommonMask_getConfig(long j, MaterialCommonMask materialCommonMask);

    public static final native String MaterialCommonMask_getConstantMaterialId(long j, MaterialCommonMask materialCommonMask);

    public static final native long MaterialCommonMask_getContourPath(long j, MaterialCommonMask materialCommonMask);

    /**
     * A boolean flag read straight from the native mask.
     */
    public static final native boolean MaterialCommonMask_getIsOldVersion(long j, MaterialCommonMask materialCommonMask);

    public static final native String MaterialCommonMask_getLoaderWorkSpace(long j, MaterialCommonMask materialCommonMask);

    public static final native String MaterialCommonMask_getName(long j, MaterialCommonMask materialCommonMask);

    public static final native String MaterialCommonMask_getNodeName(long j, MaterialCommonMask materialCommonMask);

    public static final native String MaterialCommonMask_getPanel(long j, MaterialCommonMask materialCommonMask);

    public static final native String MaterialCommonMask_getPath(long j, MaterialCommonMask materialCommonMask);

    public static final native String MaterialCommonMask_getPlatform(long j, MaterialCommonMask materialCommonMask);

    public static final native String MaterialCommonMask_getPositionInfo(long j, MaterialCommonMask materialCommonMask);

    public static final native String MaterialCommonMask_getResourceId(long j, MaterialCommonMask materialCommonMask);

    public static final native String MaterialCommonMask_getResourceType(long j, MaterialCommonMask materialCommonMask);

    /**
     * The source platform crosses as a plain int code.
     */
    public static final native int MaterialCommonMask_getSourcePlatform(long j, MaterialCommonMask materialCommonMask);

    public static final native long MaterialCommonMask_getTextConfig(long j, MaterialCommonMask materialCommonMask);

    public static final native String MaterialCommonMask_getTrackSegment(long j, MaterialCommonMask materialCommonMask);

    /**
     * Clears the native dirty state and returns nothing.
     */
    public static final native void MaterialCommonMask_resetIsDirty(long j, MaterialCommonMask materialCommonMask);

    /**
     * Six more native addresses follow the mask address and its wrapper.
     */
    public static final native void MaterialCommonMask_restoreByDiff(long j, MaterialCommonMask materialCommonMask, long j2, long j3, long j4, long j5, long j6, long j7);

    /**
     * Deletes the mask at the given address; MaterialCommonMask.release calls this.
     */
    public static final native void delete_MaterialCommonMask(long j);

    /**
     * Hands runnable to sun.misc.Cleaner, which runs it once obj is phantom-reachable; runnable
     * must not reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 231445).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 231446).a) {
            try {
                // A failed load is caught, so the error appears on the first native call instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}

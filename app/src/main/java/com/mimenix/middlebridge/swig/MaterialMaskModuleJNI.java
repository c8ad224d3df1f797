/*
 * Declares the native accessors for a mask material. Each takes the raw handle and its
 * MaterialMask wrapper. Names, paths, position info and resource fields come back as strings, the
 * source platform as an int, and the config as a long handle. The static initializer loads
 * middle-bridge so the declarations can link; no cleaner registration is offered here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialMaskModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long MaterialMask_SWIGSmartPtrUpcast(long cPtr);
    /**
     * Returns another native handle, not a Java config object.
     */
    public static final native long MaterialMask_getConfig(long cPtr, MaterialMask materialMask);
    public static final native String MaterialMask_getName(long cPtr, MaterialMask materialMask);
    public static final native String MaterialMask_getNodeName(long cPtr, MaterialMask materialMask);
    public static final native String MaterialMask_getPath(long cPtr, MaterialMask materialMask);
    public static final native String MaterialMask_getPlatform(long cPtr, MaterialMask materialMask);
    public static final native String MaterialMask_getPositionInfo(long cPtr, MaterialMask materialMask);
    public static final native String MaterialMask_getResourceId(long cPtr, MaterialMask materialMask);
    public static final native String MaterialMask_getResourceType(long cPtr, MaterialMask materialMask);
    public static final native int MaterialMask_getSourcePlatform(long cPtr, MaterialMask materialMask);
    public static final native void MaterialMask_resetIsDirty(long cPtr, MaterialMask materialMask);
    /**
     * The six trailing long arguments are passed through to native code without interpretation.
     */
    public static final native void MaterialMask_restoreByDiff(long cPtr, MaterialMask materialMask, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);
    /**
     * Takes only the raw handle, so it does not need the wrapper to still exist.
     */
    public static final native void delete_MaterialMask(long cPtr);

    public MaterialMaskModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 232203).a) {
        }
    }

    static {
        // Skipped when a hotfix patch takes over the initializer; load failures are ignored.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 232202).a) {
            try {
                // A load failure is swallowed; later native calls then throw UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}

/*
 * Declares the native accessors for a manual deformation material, each taking a raw handle and
 * its MaterialManualDeformation wrapper. Paths, intensity and hardness come back as strings and
 * doubles. getManualDeformationPaths instead returns another handle as a long. This class offers
 * no registerCleaner, so the only release call it declares is delete_MaterialManualDeformation.
 * The static initializer loads middle-bridge so these declarations can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialManualDeformationModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long MaterialManualDeformation_SWIGSmartPtrUpcast(long cPtr);
    public static final native String MaterialManualDeformation_getFaceRecognitionAlgorithmPath(long cPtr, MaterialManualDeformation materialManualDeformation);
    public static final native double MaterialManualDeformation_getHardness(long cPtr, MaterialManualDeformation materialManualDeformation);
    public static final native double MaterialManualDeformation_getIntensity(long cPtr, MaterialManualDeformation materialManualDeformation);
    /**
     * Returns a long handle, not Java data, so the paths themselves stay on the native side.
     */
    public static final native long MaterialManualDeformation_getManualDeformationPaths(long cPtr, MaterialManualDeformation materialManualDeformation);
    public static final native String MaterialManualDeformation_getNodeName(long cPtr, MaterialManualDeformation materialManualDeformation);
    public static final native int MaterialManualDeformation_getProtection(long cPtr, MaterialManualDeformation materialManualDeformation);
    public static final native String MaterialManualDeformation_getResourceId(long cPtr, MaterialManualDeformation materialManualDeformation);
    public static final native String MaterialManualDeformation_getResourcePath(long cPtr, MaterialManualDeformation materialManualDeformation);
    public static final native int MaterialManualDeformation_getSize(long cPtr, MaterialManualDeformation materialManualDeformation);
    public static final native int MaterialManualDeformation_getSourcePlatform(long cPtr, MaterialManualDeformation materialManualDeformation);
    public static final native String MaterialManualDeformation_getThirdResourceId(long cPtr, MaterialManualDeformation materialManualDeformation);
    public static final native String MaterialManualDeformation_getVertexListPath(long cPtr, MaterialManualDeformation materialManualDeformation);
    /**
     * Takes nothing besides the handle and wrapper, so it acts only on the native object's own
     * state.
     */
    public static final native void MaterialManualDeformation_resetIsDirty(long cPtr, MaterialManualDeformation materialManualDeformation);
    /**
     * The six long arguments after the wrapper are forwarded untouched to native code.
     */
    public static final native void MaterialManualDeformation_restoreByDiff(long cPtr, MaterialManualDeformation materialManualDeformation, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);
    /**
     * Takes only the raw handle, with no wrapper argument, so it can run after the wrapper object
     * is gone.
     */
    public static final native void delete_MaterialManualDeformation(long cPtr);

    public MaterialManualDeformationModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 232181).a) {
        }
    }

    static {
        // Skipped when a hotfix patch takes over the initializer; load failures are ignored.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 232180).a) {
            try {
                // A load failure is swallowed here; any later native call then throws
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}

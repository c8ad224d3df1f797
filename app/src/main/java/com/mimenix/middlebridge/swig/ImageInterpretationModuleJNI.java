/*
 * Declares the native entry points for image-interpretation nodes. Each one takes the node's raw
 * pointer followed by the Java object it came from. Getters return strings, ints, booleans or
 * longs. resetIsDirty and restoreByDiff change native state, and delete_ImageInterpretation frees
 * it. The static initializer loads the shared library so these declarations can bind.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ImageInterpretationModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long ImageInterpretation_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a String built by native code from the node at cPtr.
     */
    public static final native String ImageInterpretation_getActingDriverAudioPath(long cPtr, ImageInterpretation imageInterpretation);

    public static final native long ImageInterpretation_getAudioMode(long cPtr, ImageInterpretation imageInterpretation);

    public static final native long ImageInterpretation_getContentMaskPaths(long cPtr, ImageInterpretation imageInterpretation);

    public static final native long ImageInterpretation_getDriverAudioDuration(long cPtr, ImageInterpretation imageInterpretation);

    public static final native int ImageInterpretation_getDriverAudioType(long cPtr, ImageInterpretation imageInterpretation);

    public static final native String ImageInterpretation_getEnterFrom(long cPtr, ImageInterpretation imageInterpretation);

    public static final native boolean ImageInterpretation_getNeedHumanVoiceSeparate(long cPtr, ImageInterpretation imageInterpretation);

    public static final native String ImageInterpretation_getNodeName(long cPtr, ImageInterpretation imageInterpretation);

    public static final native String ImageInterpretation_getOriginMaterialPath(long cPtr, ImageInterpretation imageInterpretation);

    public static final native long ImageInterpretation_getOriginTargetDuration(long cPtr, ImageInterpretation imageInterpretation);

    public static final native String ImageInterpretation_getOutputPath(long cPtr, ImageInterpretation imageInterpretation);

    public static final native int ImageInterpretation_getRenderType(long cPtr, ImageInterpretation imageInterpretation);

    public static final native long ImageInterpretation_getTextMode(long cPtr, ImageInterpretation imageInterpretation);

    public static final native void ImageInterpretation_resetIsDirty(long cPtr, ImageInterpretation imageInterpretation);

    /**
     * Takes the node pointer plus six further long arguments, which are passed through unchanged.
     */
    public static final native void ImageInterpretation_restoreByDiff(long cPtr, ImageInterpretation imageInterpretation, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    public static final native void delete_ImageInterpretation(long cPtr);

    static {
        // Runs once at class initialization. Because the load error is swallowed, a missing
        // library surfaces later as UnsatisfiedLinkError on the first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 223386).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // a failed load is ignored here
            }
        }
    }

    public ImageInterpretationModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 223387);
        }
    }
}

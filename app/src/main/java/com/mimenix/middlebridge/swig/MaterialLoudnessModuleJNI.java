/*
 * Declares the JNI entry points for MaterialLoudness and loads the native library when the class
 * initializes; every instance call takes the raw address with its wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialLoudnessModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(null, redirect, true, 232099).a) {
            try {
                // A failed load is caught and ignored, so errors appear only when a native is
                // first invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }

        }
    }

    public MaterialLoudnessModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(this, redirect, false, 232100).a) {
        }
    }

    public static final native long MaterialLoudness_SWIGSmartPtrUpcast(long jarg1);

    /**
     * getEnable returns a boolean directly from native code.
     */
    public static final native boolean MaterialLoudness_getEnable(long jarg1, MaterialLoudness jarg1_);

    public static final native String MaterialLoudness_getFileId(long jarg1, MaterialLoudness jarg1_);

    /**
     * getLoudnessParam and getTimeRange return a long rather than a Java object, leaving wrapping
     * to the caller.
     */
    public static final native long MaterialLoudness_getLoudnessParam(long jarg1, MaterialLoudness jarg1_);

    public static final native String MaterialLoudness_getNodeName(long jarg1, MaterialLoudness jarg1_);

    public static final native double MaterialLoudness_getTargetLoudness(long jarg1, MaterialLoudness jarg1_);

    public static final native long MaterialLoudness_getTimeRange(long jarg1, MaterialLoudness jarg1_);

    public static final native void MaterialLoudness_resetIsDirty(long jarg1, MaterialLoudness jarg1_);

    /**
     * restoreByDiff takes the object pair and six further long arguments.
     */
    public static final native void MaterialLoudness_restoreByDiff(long jarg1, MaterialLoudness jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

    public static final native void delete_MaterialLoudness(long jarg1);
}

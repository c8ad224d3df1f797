/*
 * Declares the JNI entry points for MaterialLogColorWheels and loads the native library on class
 * initialization. It offers no cleaner registration, only natives that take the raw address
 * together with the wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialLogColorWheelsModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(null, redirect, true, 232080).a) {
            try {
                // A load failure is ignored; any native below then throws UnsatisfiedLinkError
                // when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }

        }
    }

    public MaterialLogColorWheelsModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(this, redirect, false, 232081).a) {
        }
    }

    public static final native long MaterialLogColorWheels_SWIGSmartPtrUpcast(long jarg1);

    /**
     * getHighlight, getMidtone, getOffset and getShadow return a long, not a Java object, so
     * callers must wrap the value before use.
     */
    public static final native long MaterialLogColorWheels_getHighlight(long jarg1, MaterialLogColorWheels jarg1_);

    public static final native double MaterialLogColorWheels_getIntensity(long jarg1, MaterialLogColorWheels jarg1_);

    public static final native String MaterialLogColorWheels_getLumiHubPath(long jarg1, MaterialLogColorWheels jarg1_);

    public static final native long MaterialLogColorWheels_getMidtone(long jarg1, MaterialLogColorWheels jarg1_);

    public static final native String MaterialLogColorWheels_getNodeName(long jarg1, MaterialLogColorWheels jarg1_);

    public static final native long MaterialLogColorWheels_getOffset(long jarg1, MaterialLogColorWheels jarg1_);

    /**
     * getPanel, getPath and getResourceId each return a String straight from native code.
     */
    public static final native String MaterialLogColorWheels_getPanel(long jarg1, MaterialLogColorWheels jarg1_);

    public static final native String MaterialLogColorWheels_getPath(long jarg1, MaterialLogColorWheels jarg1_);

    public static final native String MaterialLogColorWheels_getResourceId(long jarg1, MaterialLogColorWheels jarg1_);

    public static final native long MaterialLogColorWheels_getShadow(long jarg1, MaterialLogColorWheels jarg1_);

    /**
     * Returns an int code defined by the native side.
     */
    public static final native int MaterialLogColorWheels_getSourcePlatform(long jarg1, MaterialLogColorWheels jarg1_);

    public static final native boolean MaterialLogColorWheels_getVisible(long jarg1, MaterialLogColorWheels jarg1_);

    public static final native void MaterialLogColorWheels_resetIsDirty(long jarg1, MaterialLogColorWheels jarg1_);

    /**
     * restoreByDiff takes the object pair and six further long arguments.
     */
    public static final native void MaterialLogColorWheels_restoreByDiff(long jarg1, MaterialLogColorWheels jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

    /**
     * Takes only the address, so it can be called when no wrapper object is at hand.
     */
    public static final native void delete_MaterialLogColorWheels(long jarg1);
}

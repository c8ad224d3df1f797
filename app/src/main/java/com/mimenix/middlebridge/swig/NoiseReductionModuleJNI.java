/*
 * Declares the natives for NoiseReduction: a pointer upcast, getters for its level and node name,
 * a restore from six long arguments, and delete. The class loads middle-bridge when it is
 * initialised. Unlike the other module classes shown, it has no cleaner helper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NoiseReductionModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long NoiseReduction_SWIGSmartPtrUpcast(long cPtr);

    public static final native int NoiseReduction_getLevel(long cPtr, NoiseReduction noiseReduction);

    public static final native String NoiseReduction_getNodeName(long cPtr, NoiseReduction noiseReduction);

    public static final native void NoiseReduction_restoreByDiff(long cPtr, NoiseReduction noiseReduction, long value1, long value2, long value3, long value4, long value5, long value6);

    public static final native void delete_NoiseReduction(long cPtr);

    static {
        // Several module classes load the same library. Whichever is initialised first loads it,
        // and System.loadLibrary does nothing on later calls from the same class loader.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236839).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A missing native library is ignored here
            }
        }
    }

    public NoiseReductionModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        if (!PatchProxy.a(this, changeQuickRedirect, false, 236840).a) {
        }
    }
}

/*
 * Declares the JNI entry points for the performance utility: creating and deleting the native
 * object, two queries on it, and a helper that ties a cleanup action to a Java object. The static
 * initializer loads the middle-bridge native library when the class is first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PerformUtilsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each query takes the raw native pointer and its Java wrapper side by side.
     */
    public static final native boolean PerformUtils_check_HD_Video_Can_Fast_Import(long cPtr, PerformUtils self, int width, int height, int fps);

    public static final native long PerformUtils_create();

    public static final native int PerformUtils_get_HW_Codec_Max_Size(long cPtr, PerformUtils self);

    public static final native void delete_PerformUtils(long cPtr);

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable; the runnable must not
     * reference obj, or obj would never reach that state.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, redirect, true, 238492).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public PerformUtilsModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(new Object[0], this, redirect, false, 238494);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], null, redirect, true, 238493).a) {
            // A failed load is caught and ignored, so class initialization still completes; the
            // native methods work only if the library has been linked.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}

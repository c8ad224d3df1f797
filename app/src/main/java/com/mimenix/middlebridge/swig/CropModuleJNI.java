/*
 * Declares the native functions behind Crop and the Cleaner hookup. They cover the smart-pointer
 * upcast to its base, reads of the four corner coordinates and the node name, a restore call, and
 * deletion. The static initializer loads the middle-bridge library and ignores a link failure,
 * which then surfaces at the first native call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CropModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CropModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 205722).a) {
            ;
        }
    }

    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 205720).a) {
            Cleaner.create(owner, cleanup);
        }
    }

    /**
     * Converts a Crop address into the one the Node base stores; Crop's constructor calls it
     * before saving cPtr.
     */
    public static final native long Crop_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each coordinate getter takes the raw address and the Java wrapper and returns a double.
     */
    public static final native double Crop_getLowerLeftX(long cPtr, Crop self);

    public static final native double Crop_getLowerLeftY(long cPtr, Crop self);

    public static final native double Crop_getLowerRightX(long cPtr, Crop self);

    public static final native double Crop_getLowerRightY(long cPtr, Crop self);

    public static final native String Crop_getNodeName(long cPtr, Crop self);

    public static final native double Crop_getUpperLeftX(long cPtr, Crop self);

    public static final native double Crop_getUpperLeftY(long cPtr, Crop self);

    public static final native double Crop_getUpperRightX(long cPtr, Crop self);

    public static final native double Crop_getUpperRightY(long cPtr, Crop self);

    /**
     * Takes six raw native addresses in addition to the Crop address and wrapper, and returns
     * nothing.
     */
    public static final native void Crop_restoreByDiff(long cPtr, Crop self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

    /**
     * Called by Crop.deleteNative, which the cleanup runnable uses only for owned objects.
     */
    public static final native void delete_Crop(long cPtr);

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 205721).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                ;
            }

        }
    }
}

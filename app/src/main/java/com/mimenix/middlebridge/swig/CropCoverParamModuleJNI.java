/*
 * Declares the native functions for the crop-cover parameter object, plus the Cleaner hookup used
 * by CropCoverParam. They cover allocation, deletion, upcast to its base, and getting and setting
 * its crop field. The static initializer loads the middle-bridge library and ignores a link
 * failure.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CropCoverParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CropCoverParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 205699).a) {
            ;
        }
    }

    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 205697).a) {
            Cleaner.create(owner, cleanup);
        }
    }

    public static final native long CropCoverParam_SWIGUpcast(long cPtr);

    /**
     * The getter returns a raw address; the setter takes both the address of the new crop value
     * and its Java wrapper.
     */
    public static final native long CropCoverParam_crop_get(long cPtr, CropCoverParam self);

    public static final native void CropCoverParam_crop_set(long cPtr, CropCoverParam self, long cropPtr, VideoCropParam crop);

    public static final native void delete_CropCoverParam(long cPtr);

    public static final native long new_CropCoverParam();

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 205698).a) {
            try {
                // If loading fails, the error is dropped and each native method here fails only
                // when it is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                ;
            }

        }
    }
}

/*
 * Declares the native entry points into the middle-bridge library for the reset-video-size request
 * and response types. They read and replace the request's params, upcast request and response
 * pointers to their base, return a constant string, and create or free each native object. The
 * static initializer and registerCleaner do their work only when no redirect is installed or
 * PatchProxy.a reports its a flag false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateResetVideoSizeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = TemplateResetVideoSizeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 264499).a) {
            try {
                // A load failure is swallowed here, so the first native call reports
                // UnsatisfiedLinkError rather than class initialization failing.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public TemplateResetVideoSizeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = TemplateResetVideoSizeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 264500).a) {
            return;
        }
    }

    // Runs the given cleanup once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = TemplateResetVideoSizeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, changeQuickRedirect, true, 264498).a) {
            // The cleanup runnable must not hold obj itself, or obj never becomes unreachable.
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Returns a raw pointer to the params inside the request; callers treat 0 as no params.
     */
    public final static native long TemplateResetVideoSizeReqStruct_params_get(long cPtr, TemplateResetVideoSizeReqStruct templateResetVideoSizeReqStruct);

    public final static native void TemplateResetVideoSizeReqStruct_params_set(long cPtr, TemplateResetVideoSizeReqStruct templateResetVideoSizeReqStruct, long paramsCPtr, ResetVideoSizeParams resetVideoSizeParams);

    public final static native long TemplateResetVideoSizeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a string constant defined by the native library.
     */
    public final static native String kTemplateResetVideoSize_get();

    public final static native long new_TemplateResetVideoSizeReqStruct();

    public final static native void delete_TemplateResetVideoSizeReqStruct(long cPtr);

    public final static native long new_TemplateResetVideoSizeRespStruct();

    public final static native void delete_TemplateResetVideoSizeRespStruct(long cPtr);

    public final static native long TemplateResetVideoSizeRespStruct_SWIGSmartPtrUpcast(long cPtr);
}

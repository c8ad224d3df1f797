/*
 * Declares the native entry points behind SaveWebCoverParam: allocation, deletion, an upcast, and
 * a getter and setter for each of three string paths. Accessors take the raw pointer together with
 * the Java wrapper. The shared native library is loaded once when this class is initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SaveWebCoverParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SaveWebCoverParam_SWIGUpcast(long j);

    /**
     * The wrapper argument travels with its pointer, so it stays reachable and cannot be cleaned
     * up during the native call.
     */
    public static final native String SaveWebCoverParam_cover_image_path_get(long j, SaveWebCoverParam saveWebCoverParam);

    public static final native void SaveWebCoverParam_cover_image_path_set(long j, SaveWebCoverParam saveWebCoverParam, String str);

    public static final native String SaveWebCoverParam_origin_image_path_get(long j, SaveWebCoverParam saveWebCoverParam);

    public static final native void SaveWebCoverParam_origin_image_path_set(long j, SaveWebCoverParam saveWebCoverParam, String str);

    public static final native String SaveWebCoverParam_web_cover_json_path_get(long j, SaveWebCoverParam saveWebCoverParam);

    public static final native void SaveWebCoverParam_web_cover_json_path_set(long j, SaveWebCoverParam saveWebCoverParam, String str);

    /**
     * Freeing goes through SaveWebCoverParam.deleteInner; allocation returns a raw address whose
     * owner the Java caller chooses.
     */
    public static final native void delete_SaveWebCoverParam(long j);

    public static final native long new_SaveWebCoverParam();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 250561).a) {
            // The task runs after obj becomes phantom reachable, so it must not hold a reference
            // to obj.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 250562).a) {
            try {
                // A load failure is swallowed, so initialization succeeds; native methods would
                // then throw UnsatisfiedLinkError when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SaveWebCoverParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 250563).a) {
        }
    }
}

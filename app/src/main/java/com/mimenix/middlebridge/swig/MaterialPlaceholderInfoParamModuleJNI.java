/*
 * Declares the native functions for a placeholder-info parameter object: allocation, deletion, and
 * a setter and getter for each of five fields. Setters take a String or int value and return
 * nothing; getters return the stored value. The static initializer loads the shared library.
 * registerCleaner ties a cleanup task to a wrapper so the native object is deleted once that
 * wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialPlaceholderInfoParamModuleJNI {
    // Set by the hotfix framework; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect patchRedirect;

    public MaterialPlaceholderInfoParamModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 232327).a) {
        }

    }

    /**
     * Returns a new pointer that the caller owns; MaterialPlaceholderInfoParam wraps it as owned
     * so the cleaner frees it.
     */
    static public final native long new_MaterialPlaceholderInfoParam();

    /**
     * Reached through MaterialPlaceholderInfoParam.deleteNative from the cleanup task.
     */
    static public final native void delete_MaterialPlaceholderInfoParam(long cPtr);

    /**
     * Each field has a set and get pair; passing self keeps the wrapper referenced for the whole
     * call.
     */
    static public final native void MaterialPlaceholderInfoParam_error_path_set(long cPtr, MaterialPlaceholderInfoParam self, String value);

    static public final native String MaterialPlaceholderInfoParam_error_path_get(long cPtr, MaterialPlaceholderInfoParam self);

    static public final native void MaterialPlaceholderInfoParam_error_text_set(long cPtr, MaterialPlaceholderInfoParam self, String value);

    static public final native String MaterialPlaceholderInfoParam_error_text_get(long cPtr, MaterialPlaceholderInfoParam self);

    static public final native void MaterialPlaceholderInfoParam_meta_type_set(long cPtr, MaterialPlaceholderInfoParam self, int value);

    static public final native int MaterialPlaceholderInfoParam_meta_type_get(long cPtr, MaterialPlaceholderInfoParam self);

    static public final native void MaterialPlaceholderInfoParam_res_path_set(long cPtr, MaterialPlaceholderInfoParam self, String value);

    static public final native String MaterialPlaceholderInfoParam_res_path_get(long cPtr, MaterialPlaceholderInfoParam self);

    static public final native void MaterialPlaceholderInfoParam_res_text_set(long cPtr, MaterialPlaceholderInfoParam self, String value);

    static public final native String MaterialPlaceholderInfoParam_res_text_get(long cPtr, MaterialPlaceholderInfoParam self);

    static public void registerCleaner(Object owner, Runnable cleanup) {
        // Skipped when the redirect reports the call handled, which leaves the object with no
        // cleaner.
        if (patchRedirect == null || !PatchProxy.a(owner, cleanup, null, patchRedirect, true, 232325).a) {
            Cleaner.create(owner, cleanup);
        }
    }

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 232326).a) {
            try {
                // A failure to load is ignored here and shows up on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                ;
            }
        }

    }
}

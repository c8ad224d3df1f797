/*
 * Declares the native functions behind ModifyStringParam: creation, deletion, the upcast its
 * constructor uses, and String get/set pairs for param_value and seg_id. The static initializer
 * loads the middle-bridge library, and registerCleaner binds a cleanup Runnable to a Java owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ModifyStringParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ModifyStringParam_SWIGUpcast(long cPtr);

    /**
     * Each accessor takes the raw pointer and the Java wrapper it came from.
     */
    public static final native String ModifyStringParam_param_value_get(long cPtr, ModifyStringParam modifyStringParam);

    public static final native void ModifyStringParam_param_value_set(long cPtr, ModifyStringParam modifyStringParam, String value);

    public static final native String ModifyStringParam_seg_id_get(long cPtr, ModifyStringParam modifyStringParam);

    public static final native void ModifyStringParam_seg_id_set(long cPtr, ModifyStringParam modifyStringParam, String value);

    public static final native void delete_ModifyStringParam(long cPtr);

    public static final native long new_ModifyStringParam();

    // Runs the given action once the object has been garbage collected.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, redirect, true, 234534).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // A missing library raises UnsatisfiedLinkError, which is caught so that class
        // initialization completes.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], null, redirect, true, 234535).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public ModifyStringParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 234536).a) {
        }
    }
}

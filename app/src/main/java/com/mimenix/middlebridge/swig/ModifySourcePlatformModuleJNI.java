/*
 * Declares the native entry points for the modify-source-platform request and response structs:
 * creation, deletion, smart-pointer upcasts, the request's params accessors and a String constant
 * getter. The static initializer loads the middle-bridge library before any of these can be
 * reached. registerCleaner ties a wrapper's cleanup Runnable to its Java owner through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ModifySourcePlatformModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the pointer value that the DraftReqStruct superclass constructor receives for a
     * request struct pointer.
     */
    public static final native long ModifySourcePlatformReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Both params accessors take the raw pointer together with the Java object it belongs to; the
     * getter returns a params pointer, which is 0 when there is none.
     */
    public static final native long ModifySourcePlatformReqStruct_params_get(long cPtr, ModifySourcePlatformReqStruct modifySourcePlatformReqStruct);

    public static final native void ModifySourcePlatformReqStruct_params_set(long cPtr, ModifySourcePlatformReqStruct modifySourcePlatformReqStruct, long paramsPtr, ModifySourcePlatformParam modifySourcePlatformParam);

    public static final native long ModifySourcePlatformRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_ModifySourcePlatformReqStruct(long cPtr);

    public static final native void delete_ModifySourcePlatformRespStruct(long cPtr);

    public static final native String kModifySourcePlatform_get();

    public static final native long new_ModifySourcePlatformReqStruct();

    public static final native long new_ModifySourcePlatformRespStruct();

    // Runs the given action once the object has been garbage collected.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, redirect, true, 234480).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // An UnsatisfiedLinkError from loading is caught, so class initialization still completes.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], null, redirect, true, 234481).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public ModifySourcePlatformModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 234482).a) {
        }
    }
}

/*
 * Declares the native functions behind the material-edit-session request and response wrappers,
 * and loads the middle-bridge library when the class initialises. Wrappers create, upcast and
 * delete their native objects through these calls and attach cleanup via registerCleaner. The
 * request's is_new_create flag and max_gap_time integer are read and written by pointer, and
 * kInitMaterialEditSession_get returns a string from the native side.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitMaterialEditSessionModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 223940).a) {
            try {
                // A failed load is swallowed, so the native methods below throw
                // UnsatisfiedLinkError when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // A failed library load is ignored here.
            }
        }
    }

    public InitMaterialEditSessionModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(this, changeQuickRedirect, false, 223941);
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 223939).a) {
            // The Runnable runs once obj is phantom-reachable. It must hold no reference to obj,
            // or it never runs.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long InitMaterialEditSessionReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Field accessors take the raw pointer plus its owning wrapper. Passing the wrapper keeps it
     * reachable, so its Cleaner cannot free the object mid-call.
     */
    public static final native boolean InitMaterialEditSessionReqStruct_is_new_create_get(long cPtr,
            InitMaterialEditSessionReqStruct initMaterialEditSessionReqStruct);

    public static final native void InitMaterialEditSessionReqStruct_is_new_create_set(long cPtr,
            InitMaterialEditSessionReqStruct initMaterialEditSessionReqStruct, boolean value);

    /**
     * The value travels as a plain Java int, with no conversion on this side.
     */
    public static final native int InitMaterialEditSessionReqStruct_max_gap_time_get(long cPtr,
            InitMaterialEditSessionReqStruct initMaterialEditSessionReqStruct);

    public static final native void InitMaterialEditSessionReqStruct_max_gap_time_set(long cPtr,
            InitMaterialEditSessionReqStruct initMaterialEditSessionReqStruct, int value);

    public static final native long InitMaterialEditSessionRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_InitMaterialEditSessionReqStruct(long cPtr);

    public static final native void delete_InitMaterialEditSessionRespStruct(long cPtr);

    public static final native String kInitMaterialEditSession_get();

    public static final native long new_InitMaterialEditSessionReqStruct();

    public static final native long new_InitMaterialEditSessionRespStruct();
}

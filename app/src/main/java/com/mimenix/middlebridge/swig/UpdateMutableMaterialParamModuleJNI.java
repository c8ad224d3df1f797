/*
 * Declares the JNI entry points for the update-mutable-material parameter: its upcast to the base
 * parameter type, construction, deletion, and getter/setter pairs for its new and old lyric id
 * lists. Those lists travel as pointers to native string vectors, wrapped in Java by
 * VectorOfString. The static initializer loads middle-bridge when the class is first used.
 * registerCleaner attaches a cleanup runnable to a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateMutableMaterialParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateMutableMaterialParam_SWIGUpcast(long cPtr);

    /**
     * Returns a raw vector pointer; the caller decides whether to wrap it and with what ownership.
     */
    public static final native long UpdateMutableMaterialParam_new_lyric_ids_get(long cPtr, UpdateMutableMaterialParam updateMutableMaterialParam);

    /**
     * The vector is passed both as a pointer and as its wrapper, which keeps the wrapper reachable
     * during the call.
     */
    public static final native void UpdateMutableMaterialParam_new_lyric_ids_set(long cPtr, UpdateMutableMaterialParam updateMutableMaterialParam, long vectorPtr, VectorOfString vectorOfString);

    public static final native long UpdateMutableMaterialParam_old_lyric_ids_get(long cPtr, UpdateMutableMaterialParam updateMutableMaterialParam);

    public static final native void UpdateMutableMaterialParam_old_lyric_ids_set(long cPtr, UpdateMutableMaterialParam updateMutableMaterialParam, long vectorPtr, VectorOfString vectorOfString);

    public static final native void delete_UpdateMutableMaterialParam(long cPtr);

    public static final native long new_UpdateMutableMaterialParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableMaterialParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 271266).a) {
            try {
                // An UnsatisfiedLinkError is caught and dropped, so a missing library is only
                // noticed when a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 271265).a) {
            // The runnable runs once obj becomes phantom-reachable, so it must not hold a
            // reference to obj.
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateMutableMaterialParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableMaterialParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271267).a) {
        }
    }
}

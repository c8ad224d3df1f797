/*
 * Declares the native entry points for the remove-materials request and response structs, and
 * loads "middle-bridge" when the class is initialised. The request's params field is read as a
 * native address and written as an address paired with its Java wrapper. registerCleaner links a
 * cleanup action to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AutoRemoveMaterialsModuleJNI {
    public static ChangeQuickRedirect redirector;

    static {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        // A hot patch handling initialisation skips the load.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197715).a) {
            try {
                // Load errors are swallowed, so class initialisation still finishes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AutoRemoveMaterialsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        // Only gives a hot patch the chance to run; nothing follows either way.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197716).a) {
        }
    }

    public static final native long AutoRemoveMaterialsReqStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * Returns the params value as a native address that the caller must wrap.
     */
    public static final native long AutoRemoveMaterialsReqStruct_params_get(long pointer, AutoRemoveMaterialsReqStruct autoRemoveMaterialsReqStruct);

    /**
     * Takes the params object's address and its wrapper, which stays reachable for the duration of
     * the call.
     */
    public static final native void AutoRemoveMaterialsReqStruct_params_set(long pointer, AutoRemoveMaterialsReqStruct autoRemoveMaterialsReqStruct, long paramPointer, AutoRemoveMaterialsParam autoRemoveMaterialsParam);

    public static final native long AutoRemoveMaterialsRespStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native String kAutoRemoveMaterials_get();

    public static final native void delete_AutoRemoveMaterialsReqStruct(long pointer);

    public static final native void delete_AutoRemoveMaterialsRespStruct(long pointer);

    public static final native long new_AutoRemoveMaterialsReqStruct();

    public static final native long new_AutoRemoveMaterialsRespStruct();

    /**
     * The action runs once, after obj is phantom reachable, and must not itself reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 197714).a) {
            Cleaner.create(obj, runnable);
        }
    }
}

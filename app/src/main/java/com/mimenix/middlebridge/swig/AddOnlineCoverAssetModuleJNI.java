/*
 * Declares the native functions behind AddOnlineCoverAssetReqStruct and its response struct:
 * allocation, deletion, upcasts, the params accessor pair and the kAddOnlineCoverAsset string. It
 * uses the same cleaner registration and library loading as the other ModuleJNI classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddOnlineCoverAssetModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddOnlineCoverAssetReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Returns the address of the params member; getParams treats a 0 result as null.
     */
    public static final native long AddOnlineCoverAssetReqStruct_params_get(long ptr, AddOnlineCoverAssetReqStruct addOnlineCoverAssetReqStruct);

    public static final native void AddOnlineCoverAssetReqStruct_params_set(long ptr, AddOnlineCoverAssetReqStruct addOnlineCoverAssetReqStruct, long valuePtr, AddWebCoverAssetParam addWebCoverAssetParam);

    public static final native long AddOnlineCoverAssetRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_AddOnlineCoverAssetReqStruct(long ptr);

    public static final native void delete_AddOnlineCoverAssetRespStruct(long ptr);

    /**
     * Returns a string constant from the native side; it takes no pointer argument, so no object
     * is needed to call it.
     */
    public static final native String kAddOnlineCoverAsset_get();

    public static final native long new_AddOnlineCoverAssetReqStruct();

    public static final native long new_AddOnlineCoverAssetRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AddOnlineCoverAssetModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 185802).a) {
            // The Cleaner runs the runnable after obj becomes phantom reachable, so the runnable
            // must not reference obj.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = AddOnlineCoverAssetModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 185803).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AddOnlineCoverAssetModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AddOnlineCoverAssetModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185804).a) {
        }
    }
}

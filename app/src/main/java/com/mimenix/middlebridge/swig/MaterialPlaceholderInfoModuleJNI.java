/*
 * Declares the native accessors for a placeholder material and loads the shared library when the
 * class initializes. Its getters take the raw pointer plus the wrapper and return a String or an
 * int. The module also exposes delete, a pointer upcast and restoreByDiff, but it has no
 * registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialPlaceholderInfoModuleJNI {
    // Set by the hotfix framework; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect patchRedirect;

    public MaterialPlaceholderInfoModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 232304).a) {
        }

    }

    /**
     * Takes only a pointer, so it can free the object without a live wrapper.
     */
    static public final native void delete_MaterialPlaceholderInfo(long cPtr);

    static public final native String MaterialPlaceholderInfo_getErrorPath(long cPtr, MaterialPlaceholderInfo self);

    static public final native String MaterialPlaceholderInfo_getErrorText(long cPtr, MaterialPlaceholderInfo self);

    static public final native int MaterialPlaceholderInfo_getMetaType(long cPtr, MaterialPlaceholderInfo self);

    static public final native String MaterialPlaceholderInfo_getResPath(long cPtr, MaterialPlaceholderInfo self);

    static public final native String MaterialPlaceholderInfo_getResText(long cPtr, MaterialPlaceholderInfo self);

    static public final native String MaterialPlaceholderInfo_getNodeName(long cPtr, MaterialPlaceholderInfo self);

    /**
     * Takes a bare pointer so it can run before a wrapper exists, as the other materials'
     * constructors do.
     */
    static public final native long MaterialPlaceholderInfo_SWIGSmartPtrUpcast(long cPtr);

    static public final native void MaterialPlaceholderInfo_restoreByDiff(long cPtr, MaterialPlaceholderInfo self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 232303).a) {
            try {
                // Every module loads the same library; System.loadLibrary ignores repeat calls for
                // a library that is already loaded, so the order in which modules initialize does
                // not matter.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                ;
            }
        }

    }
}

/*
 * Native entry points for the super-resolution node: a smart-pointer upcast, getters for its from
 * string, mode and node name, restoreByDiff, and a delete. It offers no constructor call and no
 * registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SuperResolutionModuleJNI {
    public static ChangeQuickRedirect redirect;

    /**
     * Converts the node's smart-pointer address to its base-class form.
     */
    public static final native long SuperResolution_SWIGSmartPtrUpcast(long cPtr);

    public static final native String SuperResolution_getFrom(long cPtr, SuperResolution superResolution);

    public static final native int SuperResolution_getMode(long cPtr, SuperResolution superResolution);

    public static final native String SuperResolution_getNodeName(long cPtr, SuperResolution superResolution);

    /**
     * Besides the node's own address and wrapper, takes six further native addresses.
     */
    public static final native void SuperResolution_restoreByDiff(long cPtr, SuperResolution superResolution, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native void delete_SuperResolution(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // A failed library load is caught, leaving errors to the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263420).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SuperResolutionModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263421).a) {
        }
    }
}

/*
 * Declares the native functions behind Solid: reads of alpha, color and node name, restoreByDiff,
 * deletion, and an upcast for smart-pointer handles. Each instance function takes the native
 * address together with the Solid wrapper. The static block loads middle-bridge, which must
 * succeed before any of these natives can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SolidModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native double Solid_getAlpha(long cPtr, Solid solid);

    public final static native String Solid_getColor(long cPtr, Solid solid);

    public final static native String Solid_getNodeName(long cPtr, Solid solid);

    public final static native void Solid_restoreByDiff(long cPtr, Solid solid, long value1, long value2, long value3, long value4, long value5, long value6);

    /**
     * Turns a smart-pointer handle for a Solid into the matching handle for its base type, as
     * base-class wrappers expect.
     */
    public final static native long Solid_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_Solid(long cPtr);

    static {
        // A failed load is ignored, so a missing library surfaces only when a native here is first
        // invoked.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 260215).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SolidModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260216).a) {
        }
    }
}

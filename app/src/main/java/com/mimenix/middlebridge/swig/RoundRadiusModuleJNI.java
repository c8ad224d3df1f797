/*
 * Declares the native functions behind a node: four corner values read as doubles, its node name,
 * a restoreByDiff operation taking six long arguments, an upcast and a delete. Loads the
 * middle-bridge library when the class is first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RoundRadiusModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RoundRadiusModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249178).a) {
        }
    }

    public static final native long RoundRadius_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each getter takes both the raw pointer and the Java object it belongs to.
     */
    public static final native double RoundRadius_getBottomLeft(long cPtr, RoundRadius roundRadius);

    public static final native double RoundRadius_getBottomRight(long cPtr, RoundRadius roundRadius);

    public static final native String RoundRadius_getNodeName(long cPtr, RoundRadius roundRadius);

    public static final native double RoundRadius_getTopLeft(long cPtr, RoundRadius roundRadius);

    public static final native double RoundRadius_getTopRight(long cPtr, RoundRadius roundRadius);

    public static final native void RoundRadius_restoreByDiff(long cPtr, RoundRadius roundRadius, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native void delete_RoundRadius(long cPtr);

    static {
        // An UnsatisfiedLinkError is caught, so this class still finishes initializing when the
        // library fails to load.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 249177).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}

/*
 * Native bindings for the shadow point node. They provide a pointer upcast, a name getter, x and y
 * coordinate getters returning doubles, a restoreByDiff call that takes six native addresses, and
 * a destructor.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ShadowPointModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long ShadowPoint_SWIGSmartPtrUpcast(long cPtr);

    public static final native String ShadowPoint_getNodeName(long cPtr, ShadowPoint shadowPoint);

    public static final native double ShadowPoint_getX(long cPtr, ShadowPoint shadowPoint);

    public static final native double ShadowPoint_getY(long cPtr, ShadowPoint shadowPoint);

    /**
     * Besides the node's own address and wrapper, the call takes six further native addresses
     * whose roles are not visible from Java.
     */
    public static final native void ShadowPoint_restoreByDiff(long cPtr, ShadowPoint shadowPoint, long handle1, long handle2, long handle3, long handle4, long handle5, long handle6);

    public static final native void delete_ShadowPoint(long cPtr);

    public ShadowPointModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259469).a) {
            return;
        }
    }

    static {
        // The library is loaded once, at class initialization. If loading fails, the error is
        // dropped and the first native call throws.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 259468).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}

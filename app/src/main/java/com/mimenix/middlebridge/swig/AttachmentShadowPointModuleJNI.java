/*
 * Gives Java code the native functions of the middle-bridge library for a shadow point node:
 * create, get and set the X and Y coordinates and the id, compare, restore from a diff, convert to
 * and from JSON, and delete. Each function finds its node by a raw native address. Static
 * initialization loads the library. registerCleaner attaches deletion to a wrapper's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentShadowPointModuleJNI {
    public static ChangeQuickRedirect patchRedirect;
    public static final native String AttachmentShadowPoint_getNodeName(long jarg1, AttachmentShadowPoint jarg1_);

    /**
     * The coordinates cross the boundary as doubles in both directions, through getX/getY and
     * setX/setY.
     */
    public static final native double AttachmentShadowPoint_getX(long jarg1, AttachmentShadowPoint jarg1_);

    public static final native double AttachmentShadowPoint_getY(long jarg1, AttachmentShadowPoint jarg1_);

    /**
     * The runnable is run after obj becomes phantom-reachable; it must hold the address, not obj
     * itself.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 195280).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static final native long AttachmentShadowPoint_SWIGSmartPtrUpcast(long jarg1);

    public static final native boolean AttachmentShadowPoint_isEqual(long jarg1, AttachmentShadowPoint jarg1_, long jarg2, Node jarg2_);

    /**
     * isEqual compares against any Node given by its address and wrapper; restoreByDiff takes six
     * further native addresses besides the target.
     */
    public static final native void AttachmentShadowPoint_restoreByDiff(long jarg1, AttachmentShadowPoint jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

    public static final native void AttachmentShadowPoint_setId(long jarg1, AttachmentShadowPoint jarg1_, String jarg2);

    public static final native void AttachmentShadowPoint_setX(long jarg1, AttachmentShadowPoint jarg1_, double jarg2);

    public static final native void AttachmentShadowPoint_setY(long jarg1, AttachmentShadowPoint jarg1_, double jarg2);

    /**
     * Deletes the object at the address; reached from AttachmentShadowPoint's cleaner only when
     * the wrapper owns it.
     */
    public static final native void delete_AttachmentShadowPoint(long jarg1);

    public static final native void from_json__SWIG_1(String jarg1, long jarg2, AttachmentShadowPoint jarg2_);

    public static final native long new_AttachmentShadowPoint__SWIG_0(String jarg1, boolean jarg2, boolean jarg3);

    public static final native void to_json__SWIG_0(long jarg1, long jarg2, AttachmentShadowPoint jarg2_);

    public static final native String to_json__SWIG_1(long jarg1, AttachmentShadowPoint jarg1_);

    static {
        // If loading fails, the error is caught here, and any later native call throws instead.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 195281).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentShadowPointModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 195282).a) {
            return;
        }
    }

    /**
     * Constructor overloads return a new native address; the wrapper's default constructor uses
     * the argument-free one and takes ownership.
     */
    public static final native long new_AttachmentShadowPoint__SWIG_1(String jarg1, boolean jarg2);

    public static final native long new_AttachmentShadowPoint__SWIG_2(boolean jarg1);

    public static final native long new_AttachmentShadowPoint__SWIG_3();

    public static final native void from_json__SWIG_0(long jarg1, long jarg2, AttachmentShadowPoint jarg2_);
}

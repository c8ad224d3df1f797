/*
 * Declares native entry points for ResponsiveLayout nodes in the middle-bridge library, which the
 * static initialiser loads. The readers take the node's address plus its wrapper and return layout
 * settings as ints, an enable flag or strings. restoreByDiff passes six further longs, and
 * delete_ResponsiveLayout takes a bare address. Methods with a body defer to PatchProxy first when
 * a patch hook is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResponsiveLayoutModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final static native String ResponsiveLayout_getNodeName(long jarg1, ResponsiveLayout jarg1_);
    public final static native int ResponsiveLayout_getSizeLayout(long jarg1, ResponsiveLayout jarg1_);
    public final static native int ResponsiveLayout_getHorizontalPosLayout(long jarg1, ResponsiveLayout jarg1_);
    public final static native int ResponsiveLayout_getVerticalPosLayout(long jarg1, ResponsiveLayout jarg1_);
    /**
     * Unlike jarg1, the six trailing longs travel without Java wrappers beside them.
     */
    public final static native void ResponsiveLayout_restoreByDiff(long jarg1, ResponsiveLayout jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
    public final static native boolean ResponsiveLayout_getEnable(long jarg1, ResponsiveLayout jarg1_);
    public final static native String ResponsiveLayout_getTargetFollow(long jarg1, ResponsiveLayout jarg1_);
    public final static native long ResponsiveLayout_SWIGSmartPtrUpcast(long jarg1);
    public final static native void delete_ResponsiveLayout(long jarg1);

    // Loads the native bridge; a missing library is ignored here.
    static {
        // If a patch claims this initialiser, the library load is skipped. A failed load is
        // caught, so errors show up only at the first native call.
        ChangeQuickRedirect changeQuickRedirect = ResponsiveLayoutModuleJNI.changeQuickRedirect;
        if ((changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247969).a)) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Only reports construction to the patch hook; the empty branch ignores the result.
     */
    public ResponsiveLayoutModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = ResponsiveLayoutModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247970).a) {
        }
    }
}

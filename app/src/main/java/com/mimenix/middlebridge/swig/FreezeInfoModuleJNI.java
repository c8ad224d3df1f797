/*
 * Declares the middle-bridge entry points for FreezeInfo: an upcast, deletion, string and
 * timestamp getters, and restoreByDiff. The static initializer only loads the library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class FreezeInfoModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // When the redirect handles the initializer, no library load happens in this class.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 212808).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is ignored here
            }
        }
    }

    public FreezeInfoModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 212809);
        }
    }

    /**
     * By SWIG's smart-pointer convention, converts a FreezeInfo smart-pointer address into one
     * usable where the Node base is expected.
     */
    public static final native long FreezeInfo_SWIGSmartPtrUpcast(long jarg1);

    public static final native void delete_FreezeInfo(long jarg1);

    public static final native String FreezeInfo_getNodeName(long jarg1, FreezeInfo jarg1_);

    public static final native long FreezeInfo_getTimestamp(long jarg1, FreezeInfo jarg1_);

    public static final native String FreezeInfo_getSourceMaterialId(long jarg1, FreezeInfo jarg1_);

    public static final native String FreezeInfo_getSourceMaterialPath(long jarg1, FreezeInfo jarg1_);

    public static final native String FreezeInfo_getReverseMaterialPath(long jarg1, FreezeInfo jarg1_);

    /**
     * Takes the FreezeInfo plus six raw longs and returns nothing, so its effect lands entirely in
     * native state.
     */
    public static final native void FreezeInfo_restoreByDiff(long jarg1, FreezeInfo jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
}

/*
 * Declares the native functions behind the Stable node wrapper: accessors for name, time range,
 * matrix path, dirty flag and stable level, a diff-based restore, an upcast and a delete. The
 * static initializer loads the middle-bridge library on first use of the class, and a load failure
 * is swallowed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StableModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String Stable_getNodeName(long jarg1, Stable jarg1_);
  public final static native long Stable_getTimeRange(long jarg1, Stable jarg1_);
  public final static native String Stable_getMatrixPath(long jarg1, Stable jarg1_);
  public final static native void Stable_resetIsDirty(long jarg1, Stable jarg1_);
  public final static native int Stable_getStableLevel(long jarg1, Stable jarg1_);
  /**
   * After the wrapper pointer and object, six further long arguments are passed straight through
   * to native code.
   */
  public final static native void Stable_restoreByDiff(long jarg1, Stable jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
  public final static native long Stable_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_Stable(long jarg1);

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // The load is skipped when a patch handler reports it handled this initializer.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 261297).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                ;
            }

        }
    }

    /**
     * The class exposes only static members, so constructing it does nothing beyond the patch
     * check.
     */
    public StableModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 261298).a) {
        }
    }
}

/*
 * Declares the native bindings for MaskParentInfo: allocating and freeing the struct, set/get
 * pairs for applyParentId, applyType and seg, and a helper that registers a cleanup Runnable with
 * sun.misc.Cleaner. The static initializer loads middle-bridge and ignores a load failure, so a
 * missing library shows up only when one of these natives is first called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaskParentInfoModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_MaskParentInfo();
  public final static native void delete_MaskParentInfo(long jarg1);
  public final static native void MaskParentInfo_applyParentId_set(long jarg1, MaskParentInfo jarg1_, String jarg2);
  public final static native String MaskParentInfo_applyParentId_get(long jarg1, MaskParentInfo jarg1_);
  public final static native void MaskParentInfo_applyType_set(long jarg1, MaskParentInfo jarg1_, int jarg2);
  public final static native int MaskParentInfo_applyType_get(long jarg1, MaskParentInfo jarg1_);
  /**
   * seg is passed as a Segment address plus its proxy; the getter returns only an address, which
   * the caller must wrap and decide whether to own.
   */
  public final static native void MaskParentInfo_seg_set(long jarg1, MaskParentInfo jarg1_, long jarg2, Segment jarg2_);
  public final static native long MaskParentInfo_seg_get(long jarg1, MaskParentInfo jarg1_);

    // Runs the cleanup action once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = MaskParentInfoModuleJNI.changeQuickRedirect;
        // If the hook handles this call, the owner gets no cleaner, and its native memory is not
        // released through this path.
        if (!(redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 230835).a)) {
            Cleaner.create(owner, cleanup);
        }
    }

    static {
        ChangeQuickRedirect redirect = MaskParentInfoModuleJNI.changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 230836)
                .a) {
            try {
                // On failure the error is dropped here; each native above then throws
                // UnsatisfiedLinkError when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }

    public MaskParentInfoModuleJNI() {
        ChangeQuickRedirect redirect = MaskParentInfoModuleJNI.changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 230837).a) {
        }
    }
}

/*
 * Declares the JNI entry points for the retouch-cover request and response structs and loads the
 * "middle-bridge" library during class initialization. Wrapper classes call these statics with raw
 * pointers. registerCleaner links a cleanup runnable to the Java object whose native memory it
 * frees.
 */
package com.mimenix.middlebridge.swig;

import sun.misc.Cleaner;

public class UpdateRetouchCoverModuleJNI {
  public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;

  public UpdateRetouchCoverModuleJNI() {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271698)
        .a) {
      return;
    }

  }

  public static void registerCleaner(java.lang.Object object, Runnable runnable) {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateRetouchCoverModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 271696)
        .a) {
      return;
    }

    // The Cleaner fires the runnable once after the object becomes phantom reachable, or earlier
    // through clean(); it stays registered internally, so its return value is not kept.
    Cleaner.create(object, runnable);
  }

  public final static native String kUpdateRetouchCover_get();
  /**
   * new_ gives a raw pointer for a request constructor to own; the upcast value is what the
   * superclass is given, and delete_ is called through deleteInner.
   */
  public final static native long new_UpdateRetouchCoverReqStruct();
  public final static native long UpdateRetouchCoverReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_UpdateRetouchCoverReqStruct(long jarg1);
  /**
   * The params accessors take the request's raw pointer and its proxy, keeping the proxy
   * referenced during the call; the setter also takes the parameter's pointer and proxy.
   */
  public final static native void UpdateRetouchCoverReqStruct_params_set(long jarg1, UpdateRetouchCoverReqStruct jarg1_, long jarg2, UpdateRetouchCoverParam jarg2_);
  public final static native long UpdateRetouchCoverReqStruct_params_get(long jarg1, UpdateRetouchCoverReqStruct jarg1_);
  /**
   * The same new, upcast and delete trio, for the response struct.
   */
  public final static native long new_UpdateRetouchCoverRespStruct();
  public final static native long UpdateRetouchCoverRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_UpdateRetouchCoverRespStruct(long jarg1);

  static {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateRetouchCoverModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null
        || !com.bytedance.hotfix.PatchProxy.a(null, changeQuickRedirect, true, 271697)
        .a) {
      try {
        // An UnsatisfiedLinkError is ignored here, so it surfaces instead on the first call to any
        // native method.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}

/*
 * Declares the JNI entry points for the reshape-value request and response structs and loads the
 * "middle-bridge" native library when the class initializes. The wrapper classes call these
 * statics with raw pointers. registerCleaner ties a wrapper's cleanup runnable to its Java object.
 */
package com.mimenix.middlebridge.swig;

import sun.misc.Cleaner;

public class UpdateReshapeValueModuleJNI {
  public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;

  public UpdateReshapeValueModuleJNI() {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271673)
        .a) {
      return;
    }

  }

  public static void registerCleaner(java.lang.Object object, Runnable runnable) {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateReshapeValueModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 271671)
        .a) {
      return;
    }

    // sun.misc.Cleaner runs the runnable once the object is only phantom reachable, or earlier if
    // clean() is called; the Cleaner keeps itself in an internal list, so the returned instance
    // need not be stored.
    Cleaner.create(object, runnable);
  }

  public final static native String kUpdateReshapeValue_get();
  /**
   * new_ returns the raw pointer that the request constructors wrap with ownership; the upcast
   * result goes to DraftReqStruct, and delete_ is reached through deleteInner.
   */
  public final static native long new_UpdateReshapeValueReqStruct();
  public final static native long UpdateReshapeValueReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_UpdateReshapeValueReqStruct(long jarg1);
  /**
   * The Java proxy is passed beside its pointer, so it stays referenced for the whole native call
   * and its cleaner cannot run mid-call.
   */
  public final static native void UpdateReshapeValueReqStruct_params_set(long jarg1, UpdateReshapeValueReqStruct jarg1_, long jarg2, UpdateValueParam jarg2_);
  public final static native long UpdateReshapeValueReqStruct_params_get(long jarg1, UpdateReshapeValueReqStruct jarg1_);
  /**
   * The same new, upcast and delete trio, for the response struct.
   */
  public final static native long new_UpdateReshapeValueRespStruct();
  public final static native long UpdateReshapeValueRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_UpdateReshapeValueRespStruct(long jarg1);

  static {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateReshapeValueModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null
        || !com.bytedance.hotfix.PatchProxy.a(null, changeQuickRedirect, true, 271672)
        .a) {
      try {
        // A load failure is swallowed, so any native method here then throws UnsatisfiedLinkError
        // when it is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}

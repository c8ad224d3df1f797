/*
 * Declares the native functions behind the first-frame-rendered request and response structs and
 * loads the middle-bridge library they bind to. The struct wrappers create, upcast and free
 * through these natives and pass their cleanup actions to registerCleaner. Each member with a Java
 * body first checks hotfixRedirect and runs its own code only when no patch reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterFirstFrameRenderedModuleJNI {
  public static ChangeQuickRedirect hotfixRedirect;
  public final static native String kRegisterFirstFrameRendered_get();
  /**
   * Field accessors take the raw struct address plus its Java wrapper. Passing the wrapper keeps
   * it reachable during the call, so its Cleaner cannot free the struct while native code uses it.
   */
  public final static native long RegisterFirstFrameRenderedReqStruct_callback_get(long jarg1, RegisterFirstFrameRenderedReqStruct jarg1_);
  public final static native void RegisterFirstFrameRenderedReqStruct_callback_set(long jarg1, RegisterFirstFrameRenderedReqStruct jarg1_, long jarg2);
  public final static native long new_RegisterFirstFrameRenderedReqStruct();
  public final static native long RegisterFirstFrameRenderedReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_RegisterFirstFrameRenderedReqStruct(long jarg1);
  public final static native long new_RegisterFirstFrameRenderedRespStruct();
  public final static native long RegisterFirstFrameRenderedRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_RegisterFirstFrameRenderedRespStruct(long jarg1);

  public static void registerCleaner(Object referent, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    // When PatchProxy reports the call handled, no Cleaner is registered, and the struct is
    // released only by an explicit delete().
    if (changeQuickRedirect == null || !PatchProxy.a(referent, action, null, changeQuickRedirect, true, 241683).a) {
      Cleaner.create(referent, action);
    }
  }

  public RegisterFirstFrameRenderedModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241685).a) {
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241684).a) {
      // A load failure is caught, so class initialization still completes.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}

/*
 * Declares the native functions for quick-edit info update requests and responses. They allocate
 * and free each struct, read and write the request's quick-edit info, and upcast pointers for
 * constructors. The class initializer loads the native library, and registerCleaner ties a cleanup
 * task to an object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateQuickEditInfoModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns a string constant defined in native code.
   */
  public final static native String kUpdateQuickEditInfo_get();

  public final static native long new_UpdateQuickEditInfoReqStruct();

  public final static native void delete_UpdateQuickEditInfoReqStruct(long jarg1);

  public final static native long new_UpdateQuickEditInfoRespStruct();

  public final static native void delete_UpdateQuickEditInfoRespStruct(long jarg1);

  public final static native long UpdateQuickEditInfoReqStruct_quickEditInfo_get(long jarg1, UpdateQuickEditInfoReqStruct jarg1_);

  /**
   * The setter takes both the raw pointer and the AttachmentQuickEditInfo object it came from,
   * while the getter returns only a raw pointer.
   */
  public final static native void UpdateQuickEditInfoReqStruct_quickEditInfo_set(long jarg1, UpdateQuickEditInfoReqStruct jarg1_, long jarg2, AttachmentQuickEditInfo jarg2_);

  public final static native long UpdateQuickEditInfoReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long UpdateQuickEditInfoRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    // The native library is only loaded when no hotfix patch takes over this initializer.
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a((Object)null, redirect, true, 271647).a) {
      try {
        // Errors from loading are swallowed; later native calls then throw UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }

  }

  public UpdateQuickEditInfoModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 271648);
      if (result.a) {
        return;
      }
    }

  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 271646);
      if (result.a) {
        return;
      }
    }

    // The task runs once, after the owner becomes phantom reachable. It must not reference the
    // owner, or the owner stays reachable and the task never runs.
    Cleaner.create(owner, cleanup);
  }
}

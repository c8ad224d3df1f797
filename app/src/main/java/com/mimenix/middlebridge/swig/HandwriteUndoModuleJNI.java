/*
 * Declares the static JNI entry points that create, free and read or write the native
 * handwrite-undo request and response objects. It also has a helper that ties a cleanup action to
 * a Java object's reachability. The wrapper classes in this package pass a raw native pointer to
 * these natives, and the response field accessors also receive the Java wrapper itself. The static
 * initializer loads the middle-bridge library when this class is first used, before any of its
 * natives can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HandwriteUndoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public final static native long HandwriteUndoReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_HandwriteUndoReqStruct();
  public final static native void delete_HandwriteUndoReqStruct(long jarg1);
  public final static native String kHandwriteUndo_get();
  public final static native long HandwriteUndoRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_HandwriteUndoRespStruct();
  public final static native void delete_HandwriteUndoRespStruct(long jarg1);
  /**
   * Reads or writes the native response's boolean result field through the raw pointer in jarg1.
   */
  public final static native boolean HandwriteUndoRespStruct_result_get(long jarg1, HandwriteUndoRespStruct jarg1_);
  public final static native void HandwriteUndoRespStruct_result_set(long jarg1, HandwriteUndoRespStruct jarg1_, boolean jarg2);

  // Runs the cleanup action once the owner is no longer reachable.
  public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      // Registration happens only when no quickRedirect is set or the redirect call's result
      // reports false; otherwise no cleanup is tied to the owner.
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 222577).a) {
          Cleaner.create(owner, cleanup);
      }
  }

  public HandwriteUndoModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxy.a(this, changeQuickRedirect, false, 222579);
      }
  }

  static {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 222578).a) {
          try {
          // A load failure is caught, so class initialization still completes; the natives then
          // throw UnsatisfiedLinkError when called.
          System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError unused) {
        }
    }
  }
}

/*
 * Declares the native entry points for the CalVideoId request and response structs, and loads the
 * middle-bridge library once when the class initializes. It also offers registerCleaner, which the
 * owning struct constructors call to tie native cleanup to object reachability. Each struct has an
 * allocator, an upcast, a getter and setter for its one string field, and a deleter.
 * kCalVideoId_get returns a string from native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CalVideoIdModuleJNI {
  // Set by the hotfix framework to redirect method calls to a patch.
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kCalVideoId_get();
  public final static native long new_CalVideoIdReqStruct();
  public final static native long CalVideoIdReqStruct_SWIGSmartPtrUpcast(long cPtr);
  public final static native String CalVideoIdReqStruct_absPath_get(long jarg1,CalVideoIdReqStruct jarg1_);
  public final static native void CalVideoIdReqStruct_absPath_set(long jarg1,CalVideoIdReqStruct jarg1_,String jarg2);
  public final static native void delete_CalVideoIdReqStruct(long jarg1);
  public final static native long new_CalVideoIdRespStruct();
  public final static native long CalVideoIdRespStruct_SWIGSmartPtrUpcast(long cPtr);
  public final static native String CalVideoIdRespStruct_video_id_get(long jarg1,CalVideoIdRespStruct jarg1_);
  public final static native void CalVideoIdRespStruct_video_id_set(long jarg1,CalVideoIdRespStruct jarg1_,String jarg2);
  public final static native void delete_CalVideoIdRespStruct(long jarg1);

  /**
   * Hands action to Cleaner.create, which runs it at most once after object becomes
   * phantom-reachable. The action must not reference object, or object never becomes unreachable.
   * When the redirect check at the top succeeds, no cleaner is registered.
   */
  public static void registerCleaner(Object object, Runnable action) {
    if (changeQuickRedirect != null && PatchProxy.a(object, action, null, changeQuickRedirect, true, 199090).a) {
      return;
    }
    Cleaner.create(object, action);
  }

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 199091).a) {
      try {
        // The UnsatisfiedLinkError is swallowed, so class initialization still succeeds. Any
        // native method declared above then throws UnsatisfiedLinkError on its first call instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // A missing library is ignored here.
      }
    }
  }

  public CalVideoIdModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199092).a) {}
  }
}

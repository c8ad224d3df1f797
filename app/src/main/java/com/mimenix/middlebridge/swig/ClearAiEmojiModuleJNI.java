/*
 * Declares the native entry points that create, free and upcast the ClearAiEmoji request and
 * response objects and return a string constant. It loads the shared library holding them when the
 * class is initialized. registerCleaner ties a Runnable to an object's reachability for the struct
 * wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClearAiEmojiModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = ClearAiEmojiModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 201508).a) {
      try {
        // If loading fails, the error is swallowed here, so the first call to any native method
        // below throws UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a missing native library is ignored here
      }
    }
  }

  public final static native String kClearAiEmoji_get();
  public final static native long new_ClearAiEmojiReqStruct();
  public final static native void delete_ClearAiEmojiReqStruct(long jarg1);
  public final static native long ClearAiEmojiReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_ClearAiEmojiRespStruct();
  public final static native void delete_ClearAiEmojiRespStruct(long jarg1);
  public final static native long ClearAiEmojiRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static void registerCleaner(Object obj, Runnable cleanable) {
    ChangeQuickRedirect changeQuickRedirect = ClearAiEmojiModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, cleanable, null, changeQuickRedirect, true, 201507).a) { return; }
    // The action runs once obj becomes phantom reachable; the returned Cleaner is dropped, so from
    // here only the garbage collector triggers it.
    Cleaner.create(obj, cleanable);
  }

  public ClearAiEmojiModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ClearAiEmojiModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201509).a) { return; }
  }
}

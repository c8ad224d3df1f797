/*
 * Declares the native entry points for the update-words-start-time request and response
 * structures, and loads the "middle-bridge" library once, when the class is initialized, so those
 * natives can bind. Proxy classes call new_ to allocate a structure, the upcast to get the
 * base-class pointer, delete_ to free it, and registerCleaner to tie that freeing to garbage
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateWordsStartTimeModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kUpdateWordsStartTime_get();

  public final static native long new_UpdateWordsStartTimeReqStruct();

  public final static native void delete_UpdateWordsStartTimeReqStruct(long jarg1);

  public final static native long UpdateWordsStartTimeReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long new_UpdateWordsStartTimeRespStruct();

  public final static native void delete_UpdateWordsStartTimeRespStruct(long jarg1);

  public final static native long UpdateWordsStartTimeRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateWordsStartTimeModuleJNI.changeQuickRedirect;
    // A load failure is caught and ignored, so it only surfaces later, as UnsatisfiedLinkError, at
    // the first call to one of these native methods.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274936).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public UpdateWordsStartTimeModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateWordsStartTimeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 274937).a) {
        return;
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable r) {
    ChangeQuickRedirect changeQuickRedirect = UpdateWordsStartTimeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(obj, r, null, changeQuickRedirect, true, 274935).a) {
        return;
      }
    }
    // Cleaner.create runs r once obj becomes phantom reachable, so r must not hold a reference to
    // obj or it never runs.
    Cleaner.create(obj, r);
  }

}

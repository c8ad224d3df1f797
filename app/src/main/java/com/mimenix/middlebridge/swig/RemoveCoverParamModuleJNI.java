/*
 * Declares the native constructor, destructor and upcast for the remove-cover parameter object.
 * Its static initializer loads the middle-bridge library, and registerCleaner attaches a cleanup
 * Runnable to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveCoverParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native void delete_RemoveCoverParam(long cPtr);

  public static final native long new_RemoveCoverParam();

  public static final native long RemoveCoverParam_SWIGUpcast(long cPtr);

  static {
    // A load failure is swallowed, so it surfaces later as an UnsatisfiedLinkError on the first
    // native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243722).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 243721).a) {
        Cleaner.create(obj, runnable);
        return;
    }
  }

  public RemoveCoverParamModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243723).a) {
      }
  }
}

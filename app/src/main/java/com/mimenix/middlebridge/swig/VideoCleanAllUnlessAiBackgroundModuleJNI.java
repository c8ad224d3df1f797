/*
 * Declares the JNI entry points for a request and response struct pair, each with a smart-pointer
 * upcast, a constructor and a destructor, plus a getter for the kVideoCleanAllUnlessAiBackground
 * string. The native code comes from the middle-bridge library loaded in the static initializer.
 * registerCleaner attaches a cleanup Runnable to an object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoCleanAllUnlessAiBackgroundModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public VideoCleanAllUnlessAiBackgroundModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = VideoCleanAllUnlessAiBackgroundModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 288175).a) {
      return;
    }
  }

  /**
   * Converts a request-struct pointer into the pointer for its base type.
   */
  public static final native long VideoCleanAllUnlessAiBackgroundReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native long new_VideoCleanAllUnlessAiBackgroundReqStruct();

  public static final native void delete_VideoCleanAllUnlessAiBackgroundReqStruct(long jarg1);

  public static final native long VideoCleanAllUnlessAiBackgroundRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native long new_VideoCleanAllUnlessAiBackgroundRespStruct();

  public static final native void delete_VideoCleanAllUnlessAiBackgroundRespStruct(long jarg1);

  public static final native String kVideoCleanAllUnlessAiBackground_get();


  /**
   * Cleaner.create runs r once, after o becomes phantom reachable; r must hold no reference to o.
   */
  public static void registerCleaner(Object o, Runnable r) {
    ChangeQuickRedirect changeQuickRedirect = VideoCleanAllUnlessAiBackgroundModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(o, r, null, changeQuickRedirect, true, 288173).a) {
      return;
    }
    Cleaner.create(o, r);
  }

  static {
    // Load errors are swallowed, leaving native calls to throw UnsatisfiedLinkError on first use.
    ChangeQuickRedirect changeQuickRedirect = VideoCleanAllUnlessAiBackgroundModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 288174).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // load failures are ignored
      }
    }
  }
}

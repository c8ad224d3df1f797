/*
 * Holds the JNI entry points for VideoResetAllAlgorithmPathParam: native calls to create, free and
 * upcast the object and to get and set its use_origin flag. It also provides registerCleaner,
 * which the wrapper class uses to tie freeing to garbage collection. The static block loads the
 * middle-bridge library before any of these natives are linked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoResetAllAlgorithmPathParamModuleJNI {

  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect != null &&
            PatchProxy.a(null, changeQuickRedirect, true, 289366).a) {
    } else {
      try {
        // An UnsatisfiedLinkError is caught here, so class initialization completes even when the
        // library cannot be loaded.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public VideoResetAllAlgorithmPathParamModuleJNI() {
    if (changeQuickRedirect != null &&
            PatchProxy.a(this, changeQuickRedirect, false, 289367).a) {
      return;
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect != null &&
            PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 289365).a) {
      return;
    }
    // Cleaner.create runs the runnable once, after obj becomes phantom-reachable; for obj ever to
    // get there, the runnable must not reference obj.
    Cleaner.create(obj, runnable);
  }

  public final static native void delete_VideoResetAllAlgorithmPathParam(long cPtr);

  public final static native long new_VideoResetAllAlgorithmPathParam();

  public final static native long VideoResetAllAlgorithmPathParam_SWIGUpcast(long cPtr);

  public final static native void VideoResetAllAlgorithmPathParam_use_origin_set(long cPtr,
          VideoResetAllAlgorithmPathParam self, boolean value);

  public final static native boolean VideoResetAllAlgorithmPathParam_use_origin_get(long cPtr,
          VideoResetAllAlgorithmPathParam self);

}

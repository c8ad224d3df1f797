/*
 * Declares the native entry points that create and free a native VideoFigureStretch and get or set
 * its intensity, upper and bottom doubles, each addressed by the raw pointer passed as jarg1. The
 * static initializer loads the middle-bridge library, and registerCleanup ties a Runnable to an
 * object's lifetime through sun.misc.Cleaner. The static initializer, registerCleanup and the
 * constructor each skip their body when redirector is non-null and PatchProxy.a returns a result
 * whose a field is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoFigureStretchModuleJNI {
  public static ChangeQuickRedirect redirector;
  /**
   * Returns the address of a newly created native object; that same value is what
   * delete_VideoFigureStretch and every accessor below expect as jarg1.
   */
  public final static native long new_VideoFigureStretch();
  public final static native void delete_VideoFigureStretch(long jarg1);
  public final static native void VideoFigureStretch_intensity_set(long jarg1, VideoFigureStretch jarg1_, double jarg2);
  public final static native double VideoFigureStretch_intensity_get(long jarg1, VideoFigureStretch jarg1_);
  public final static native void VideoFigureStretch_upper_set(long jarg1, VideoFigureStretch jarg1_, double jarg2);
  public final static native double VideoFigureStretch_upper_get(long jarg1, VideoFigureStretch jarg1_);
  public final static native void VideoFigureStretch_bottom_set(long jarg1, VideoFigureStretch jarg1_, double jarg2);
  public final static native double VideoFigureStretch_bottom_get(long jarg1, VideoFigureStretch jarg1_);
  public final static native long VideoFigureStretch_SWIGUpcast(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = redirector;
    // The library is loaded only when no redirector is set or the redirect call reports a as
    // false.
    if ((changeQuickRedirect == null) || (!PatchProxy.a(null, changeQuickRedirect, true, 288500).a)) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  static public void registerCleanup(Object object, Runnable runnable)
  {
    ChangeQuickRedirect changeQuickRedirect = redirector;
    if ((changeQuickRedirect != null) && (PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 288499).a)) {
      return;
    }
    Cleaner.create(object, runnable);
  }
  public VideoFigureStretchModuleJNI()
  {
    ChangeQuickRedirect changeQuickRedirect = redirector;
    if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 288501).a)) {
      return;
    }
  }
}

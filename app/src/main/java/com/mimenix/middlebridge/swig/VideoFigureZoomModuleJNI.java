/*
 * Declares the native entry points for a native VideoFigureZoom: creation, freeing, a get/set pair
 * for each of the x, y, radius and intensity doubles, and the upcast that VideoFigureZoom hands to
 * its ActionParam base. Each accessor takes the raw pointer as jarg1 along with the Java wrapper.
 * Class initialization loads middle-bridge, and registerCleanup attaches a Runnable through
 * sun.misc.Cleaner. The static initializer, registerCleanup and the constructor are each bypassed
 * when redirector is set and PatchProxy.a reports a as true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoFigureZoomModuleJNI {
  public static ChangeQuickRedirect redirector;
  public final static native long new_VideoFigureZoom();
  public final static native void delete_VideoFigureZoom(long jarg1);
  public final static native void VideoFigureZoom_x_set(long jarg1, VideoFigureZoom jarg1_, double jarg2);
  public final static native double VideoFigureZoom_x_get(long jarg1, VideoFigureZoom jarg1_);
  public final static native void VideoFigureZoom_y_set(long jarg1, VideoFigureZoom jarg1_, double jarg2);
  public final static native double VideoFigureZoom_y_get(long jarg1, VideoFigureZoom jarg1_);
  public final static native void VideoFigureZoom_radius_set(long jarg1, VideoFigureZoom jarg1_, double jarg2);
  public final static native double VideoFigureZoom_radius_get(long jarg1, VideoFigureZoom jarg1_);
  public final static native void VideoFigureZoom_intensity_set(long jarg1, VideoFigureZoom jarg1_, double jarg2);
  public final static native double VideoFigureZoom_intensity_get(long jarg1, VideoFigureZoom jarg1_);
  /**
   * VideoFigureZoom passes its raw pointer through this before giving the result to the
   * ActionParam constructor.
   */
  public final static native long VideoFigureZoom_SWIGUpcast(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = redirector;
    if ((changeQuickRedirect == null) || (!PatchProxy.a(null, changeQuickRedirect, true, 288520).a)) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  static public void registerCleanup(Object object, Runnable runnable)
  {
    ChangeQuickRedirect changeQuickRedirect = redirector;
    if ((changeQuickRedirect != null) && (PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 288519).a)) {
      return;
    }
    // Cleaner runs the Runnable once the object becomes phantom reachable, so the Runnable must
    // not hold a reference to that object.
    Cleaner.create(object, runnable);
  }
  public VideoFigureZoomModuleJNI()
  {
    ChangeQuickRedirect changeQuickRedirect = redirector;
    if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 288521).a)) {
      return;
    }
  }
}

/*
 * Wraps a native VideoFigureZoom as an ActionParam by holding its raw pointer. An owning handle
 * registers a CustomCleanupWrapper through VideoFigureZoomModuleJNI.registerCleanup, so the native
 * object is freed either by an explicit delete() or by the Cleaner after the handle becomes
 * unreachable. The wrapper keeps its own copy of the pointer and ownership flag and clears them
 * when it runs, so whichever of these two paths comes second finds nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoFigureZoom extends ActionParam  {
  public static ChangeQuickRedirect redirector;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper swigCleanup;

  public VideoFigureZoom(long ptr, boolean cMemoryOwn)
  {
    // The base class receives the pointer after VideoFigureZoom_SWIGUpcast converts it. Because
    // super must run first, the base is initialized even when the redirect check below returns
    // early.
    super(VideoFigureZoomModuleJNI.VideoFigureZoom_SWIGUpcast(ptr), cMemoryOwn, false);
    if (redirector != null && PatchProxy.a(ptr, cMemoryOwn, this, redirector, false, 288504).a) {
      return;
    }
    swigCPtr = ptr;
    // A non-owning handle registers no cleanup, so the native memory stays the responsibility of
    // whoever owns it.
    if (cMemoryOwn)
    {
        // The cleanup is a static nested class that holds only the pointer and flag, never this; a
        // Cleaner action that referenced the handle would keep it reachable and never run.
        VideoFigureZoomModuleJNI.registerCleanup(this, swigCleanup = new CustomCleanupWrapper(ptr, cMemoryOwn));
    }
    else
    {
        swigCleanup = null;
    }
  }

  public VideoFigureZoom()
  {
    // The no-argument form creates a fresh native object and takes ownership of it.
    this(VideoFigureZoomModuleJNI.new_VideoFigureZoom(), true);
    if (redirector != null && PatchProxy.a(this, redirector, false, 288518).a) {
      return;
    }
  }

  @Override
  public synchronized void delete()
  {
    if (redirector != null && PatchProxy.a(this, redirector, false, 288516).a) {
      return;
    }
    // swigCMemOwn is inherited from ActionParam. Running the wrapper here frees the native object
    // and zeroes the wrapper's fields, so a later Cleaner run does nothing. The base delete() is
    // then called for its own cleanup.
    if (swigCPtr != 0)
    {
        if(swigCMemOwn)
        {
            swigCMemOwn = false;
            if(swigCleanup != null) swigCleanup.run();
        }
        swigCPtr = 0;
    }
    super.delete();
  }

  private static final class CustomCleanupWrapper implements Runnable
  {
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public static ChangeQuickRedirect redirector;

    @Override
    public final void run()
    {
      if (redirector != null && PatchProxy.a(this, redirector, false, 288503).a) {
        return;
      }
      // Zeroing swigCPtr after the first run makes repeated calls return without freeing again.
      if (swigCPtr != 0)
      {
          if (swigCMemOwn)
          {
              swigCMemOwn = false;
              delete(swigCPtr);
          }
          swigCPtr = 0;
      }
    }
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn)
    {
      if (redirector != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, redirector, false, 288502).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
  }

  /**
   * Frees the native object at jarg1 directly; the wrapper's run reaches this through its
   * unqualified delete(swigCPtr) call.
   */
  public static void delete(long jarg1)
  {
    if (redirector != null && PatchProxy.a(jarg1, null, redirector, true, 288511).a) {
      return;
    }
    VideoFigureZoomModuleJNI.delete_VideoFigureZoom(jarg1);
  }
}

/*
 * Wraps a native VideoFreezeParam as an ActionParam through its raw pointer. It follows the same
 * ownership scheme as the other parameter wrappers: an owning handle registers a
 * CustomCleanupWrapper, and either an explicit delete() or the Cleaner frees the native object
 * through VideoFreezeParamModuleJNI. getCPtr exposes the current pointer to other code and prefers
 * the wrapper's copy, so it reflects whether the wrapper has already run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoFreezeParam extends ActionParam  {
  public static ChangeQuickRedirect redirector;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper swigCleanup;

  public VideoFreezeParam(long ptr, boolean cMemoryOwn)
  {
    // The upcast pointer goes to ActionParam before this class records the raw pointer.
    super(VideoFreezeParamModuleJNI.VideoFreezeParam_SWIGUpcast(ptr), cMemoryOwn, false);
    if (redirector != null && PatchProxy.a(ptr, cMemoryOwn, this, redirector, false, 288524).a) {
      return;
    }
    swigCPtr = ptr;
    if (cMemoryOwn)
    {
        // The wrapper captures only the pointer and flag so the Cleaner can still fire once this
        // handle is unreachable.
        VideoFreezeParamModuleJNI.registerCleanup(this, swigCleanup = new CustomCleanupWrapper(ptr, cMemoryOwn));
    }
    else
    {
        swigCleanup = null;
    }
  }

  public VideoFreezeParam()
  {
    // Creates a new native object and owns it.
    this(VideoFreezeParamModuleJNI.new_VideoFreezeParam(), true);
    if (redirector != null && PatchProxy.a(this, redirector, false, 288542).a) {
      return;
    }
  }

  @Override
  public synchronized void delete()
  {
    if (redirector != null && PatchProxy.a(this, redirector, false, 288535).a) {
      return;
    }
    if (swigCPtr != 0)
    {
        // swigCMemOwn comes from ActionParam. Clearing it before running the wrapper keeps a
        // repeated delete() from trying to free again.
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
      if (redirector != null && PatchProxy.a(this, redirector, false, 288523).a) {
        return;
      }
      // Both fields are reset after the first run, so a second call from delete() or the Cleaner
      // is a no-op.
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
      if (redirector != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, redirector, false, 288522).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
  }

  /**
   * Resolves the raw pointer for passing to native calls. A null object gives 0. An owning handle
   * reports the wrapper's pointer, which becomes 0 once delete() has run, for example returning 0
   * after delete() even though the handle itself still exists. A non-owning handle has no wrapper
   * and returns its own field.
   */
  public static long getCPtr(VideoFreezeParam obj)
  {
    long cPtr = 0L;
    if (obj == null) {
      cPtr = 0L;
    } else {
      if (obj.swigCleanup != null) {
        cPtr = obj.swigCleanup.swigCPtr;
      } else {
        cPtr = obj.swigCPtr;
      }
    }
    return cPtr;
  }

  /**
   * Passes the pointer straight to the native free and does no bookkeeping; callers must not reuse
   * jarg1 afterwards.
   */
  public static void delete(long jarg1)
  {
    if (redirector != null && PatchProxy.a(jarg1, null, redirector, true, 288528).a) {
      return;
    }
    VideoFreezeParamModuleJNI.delete_VideoFreezeParam(jarg1);
  }
}

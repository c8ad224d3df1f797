/*
 * Wraps a native VideoKeyframePropertiesParam as an ActionParam. The constructor upcasts the
 * pointer for the base class, stores the raw pointer, and, for owning handles, registers a
 * CustomCleanupWrapper through VideoKeyframePropertiesParamModuleJNI.register. Either the
 * synchronized delete() or the registered cleanup runs the wrapper, which frees the native object
 * and zeroes its own state so the other path has nothing left to do. The base delete() always runs
 * last from delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoKeyframePropertiesParam extends ActionParam  {
  public static ChangeQuickRedirect redirector;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper swigCleanup;

  public VideoKeyframePropertiesParam(long ptr, boolean cMemoryOwn)
  {
    // The base class gets the upcast pointer; the redirect check can only act after super has
    // completed.
    super(VideoKeyframePropertiesParamModuleJNI.VideoKeyframePropertiesParam_SWIGUpcast(ptr), cMemoryOwn, false);
    if (redirector != null && PatchProxy.a(ptr, cMemoryOwn, this, redirector, false, 288654).a) {
      return;
    }
    swigCPtr = ptr;
    if (cMemoryOwn)
    {
        // The cleanup captures the pointer and flag instead of this, which lets the handle be
        // collected and the cleanup fire.
        VideoKeyframePropertiesParamModuleJNI.register(this, swigCleanup = new CustomCleanupWrapper(ptr, cMemoryOwn));
    }
    else
    {
        swigCleanup = null;
    }
  }

  public VideoKeyframePropertiesParam()
  {
    // Creates a fresh native object that this handle owns.
    this(VideoKeyframePropertiesParamModuleJNI.new_VideoKeyframePropertiesParam(), true);
    if (redirector != null && PatchProxy.a(this, redirector, false, 288624).a) {
      return;
    }
  }

  @Override
  public synchronized void delete()
  {
    if (redirector != null && PatchProxy.a(this, redirector, false, 288675).a) {
      return;
    }
    // swigCMemOwn is inherited from ActionParam. Clearing it and then running the wrapper frees
    // the native object once; zeroing swigCPtr makes a repeated delete() skip straight to
    // super.delete().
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
      if (redirector != null && PatchProxy.a(this, redirector, false, 288589).a) {
        return;
      }
      if (swigCPtr != 0)
      {
          if (swigCMemOwn)
          {
              swigCMemOwn = false;
              // This resolves to the enclosing class's static delete(long), which calls the native
              // free.
              delete(swigCPtr);
          }
          swigCPtr = 0;
      }
    }
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn)
    {
      if (redirector != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, redirector, false, 288588).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
  }

  /**
   * Hands jarg1 to the native free with no ownership or zero check of its own.
   */
  public static void delete(long jarg1)
  {
    if (redirector != null && PatchProxy.a(jarg1, null, redirector, true, 288636).a) {
      return;
    }
    VideoKeyframePropertiesParamModuleJNI.delete_VideoKeyframePropertiesParam(jarg1);
  }
}

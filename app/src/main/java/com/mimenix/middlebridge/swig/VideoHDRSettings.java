/*
 * Holds the raw pointer of a native VideoHDRSettings with no base class, keeping its own
 * swigCMemOwn flag. An owning handle gives a CustomCleanupWrapper to
 * AdapterParamModuleJNI.setupCleanup, and the wrapper frees the object through
 * AdapterParamModuleJNI.delete_VideoHDRSettings. There is no instance delete() method, so the
 * wrapper's run is the only freeing path in this class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoHDRSettings {
  public static ChangeQuickRedirect redirector;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper swigCleanup;

  public VideoHDRSettings(long ptr, boolean cMemoryOwn)
  {
    // The redirect check runs before any field is set, so an early return leaves swigCPtr at 0
    // with no cleanup registered.
    if (redirector != null && PatchProxy.a(ptr, cMemoryOwn, this, redirector, false, 288548).a) {
      return;
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = ptr;
    if (cMemoryOwn)
    {
        AdapterParamModuleJNI.setupCleanup(this, swigCleanup = new CustomCleanupWrapper(ptr, cMemoryOwn));
    }
    else
    {
        swigCleanup = null;
    }
  }

  public VideoHDRSettings()
  {
    // Creates a native object through the __SWIG_0 factory and takes ownership.
    this(AdapterParamModuleJNI.new_VideoHDRSettings__SWIG_0(), true);
    if (redirector != null && PatchProxy.a(this, redirector, false, 288561).a) {
      return;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable
  {
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public static ChangeQuickRedirect redirector;

    @Override
    public final void run()
    {
      if (redirector != null && PatchProxy.a(this, redirector, false, 288547).a) {
        return;
      }
      // A zero pointer or a cleared ownership flag skips the native free, and the pointer is
      // zeroed afterwards so a later run does nothing.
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
      if (redirector != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, redirector, false, 288546).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
  }

  /**
   * Frees the native object at jarg1 without any ownership check.
   */
  public static void delete(long jarg1)
  {
    if (redirector != null && PatchProxy.a(jarg1, null, redirector, true, 288552).a) {
      return;
    }
    AdapterParamModuleJNI.delete_VideoHDRSettings(jarg1);
  }
}

/*
 * Holds the raw pointer of a native VideoInfo and keeps its own ownership flag. An owning handle
 * passes a CustomCleanupWrapper to MetadataRetrieverModuleJNI.registerCleaner, and the wrapper
 * frees the object with MetadataRetrieverModuleJNI.delete_VideoInfo. No instance delete() exists
 * here, so native memory is released only when that wrapper runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoInfo {
  public static ChangeQuickRedirect redirector;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper swigCleanup;

  public VideoInfo(long ptr, boolean cMemoryOwn)
  {
    // When the redirect path returns early, the handle keeps a zero pointer and no cleaner.
    if (redirector != null && PatchProxy.a(ptr, cMemoryOwn, this, redirector, false, 288565).a) {
      return;
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = ptr;
    if (cMemoryOwn)
    {
        // The wrapper holds only the pointer and the flag, never this, so the handle can still
        // become unreachable.
        MetadataRetrieverModuleJNI.registerCleaner(this, swigCleanup = new CustomCleanupWrapper(ptr, cMemoryOwn));
    }
    else
    {
        swigCleanup = null;
    }
  }

  public VideoInfo()
  {
    // Allocates a native VideoInfo and marks this handle as its owner.
    this(MetadataRetrieverModuleJNI.new_VideoInfo(), true);
    if (redirector != null && PatchProxy.a(this, redirector, false, 288587).a) {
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
      if (redirector != null && PatchProxy.a(this, redirector, false, 288564).a) {
        return;
      }
      if (swigCPtr != 0)
      {
          if (swigCMemOwn)
          {
              // The flag is cleared before the free so the object is released once, and the
              // pointer is then zeroed.
              swigCMemOwn = false;
              delete(swigCPtr);
          }
          swigCPtr = 0;
      }
    }
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn)
    {
      if (redirector != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, redirector, false, 288563).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
  }

  /**
   * Performs the native free on the address passed in.
   */
  public static void delete(long jarg1)
  {
    if (redirector != null && PatchProxy.a(jarg1, null, redirector, true, 288569).a) {
      return;
    }
    MetadataRetrieverModuleJNI.delete_VideoInfo(jarg1);
  }
}

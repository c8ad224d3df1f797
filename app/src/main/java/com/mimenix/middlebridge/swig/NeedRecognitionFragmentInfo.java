/*
 * Wraps a native record with start time, end time, md5, audio path and error code fields, declared
 * in NeedRecognitionFragmentInfoModuleJNI. An owning instance registers a static
 * CustomCleanupWrapper with sun.misc.Cleaner through that class's register method. When this
 * wrapper becomes unreachable, the runnable frees the native record once through deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NeedRecognitionFragmentInfo {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  public NeedRecognitionFragmentInfo(long cPtr, boolean cMemoryOwn) {
    if ((changeQuickRedirect == null) || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236672).a) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
        if (cMemoryOwn) {
            // Non-owning wrappers skip this, so no cleanup frees their record from Java.
            cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            NeedRecognitionFragmentInfoModuleJNI.register(this, cleanupWrap);
        } else {
            cleanupWrap = null;
        }
    }
  }
  private transient CustomCleanupWrapper cleanupWrap;

  private static final class CustomCleanupWrapper implements Runnable {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if ((changeQuickRedirect == null) || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236668).a) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }
    }
    @Override
    public final void run() {
      if ((changeQuickRedirect == null) || !PatchProxy.a(this, changeQuickRedirect, false, 236669).a) {
        if (swigCPtr != 0) {
            // The flag is cleared before the free and the pointer zeroed after, so running again
            // frees nothing.
            if (swigCMemOwn) {
                swigCMemOwn = false;
                NeedRecognitionFragmentInfo.deleteInner(swigCPtr);
            }
              swigCPtr = 0;
          }
      }
    }
  }

  /**
   * Returns the runnable's pointer when one exists, which is 0 after cleanup, and otherwise the
   * wrapper's own; a null argument gives 0.
   */
  public static long getCPtr(NeedRecognitionFragmentInfo obj) {
    long r;
    if (obj == null) {
      r = 0;
    } else {
      CustomCleanupWrapper cw = obj.cleanupWrap;
      r = (cw != null ? cw.swigCPtr : obj.swigCPtr);
    }
    return r;
  }

  public static void deleteInner(long adr) {
    if ((changeQuickRedirect == null) || !PatchProxy.a(adr, null, changeQuickRedirect, true, 236677).a) {
        NeedRecognitionFragmentInfoModuleJNI.delete_NeedRecognitionFragmentInfo(adr);
    }
  }

  /**
     * Construct native object wrapper
     */
  public NeedRecognitionFragmentInfo() {
    // Allocates a native record and takes ownership, so the cleanup is registered.
    this(NeedRecognitionFragmentInfoModuleJNI.new_NeedRecognitionFragmentInfo(), true);
    if ((changeQuickRedirect == null) || !PatchProxy.a(this, changeQuickRedirect, false, 236685).a) {
    }
  }

}

/*
 * Holds a pointer to a native object made through AddAiMusicMvTemplateSegmentParamsModuleJNI and
 * manages when that object is freed. The constructor gives ActionParam the upcast pointer and, for
 * owned memory, registers a CustomCleanupWrapper with a Cleaner. delete() and the Cleaner both end
 * in that wrapper's run(), which calls deleteInner at most once. getCPtr reads the pointer from
 * the wrapper when there is one, so both paths see the same zeroed state. Each method first checks
 * the static changeQuickRedirect hook and returns early when the call on it reports so.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddAiMusicMvTemplateSegmentParams extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  public AddAiMusicMvTemplateSegmentParams(long cPtr, boolean cMemoryOwn) {
    // ActionParam gets the pointer as returned by the native upcast function, while the
    // unconverted pointer is kept in swigCPtr for this class's own use.
    super(AddAiMusicMvTemplateSegmentParamsModuleJNI.AddAiMusicMvTemplateSegmentParams_SWIGUpcast(cPtr), cMemoryOwn, false);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183838).a) {
      return;
    }
    this.swigCPtr = cPtr;
    // Only owning instances get a cleaner; with cMemoryOwn false nothing in this class ever frees
    // the pointer.
    if (cMemoryOwn) {
        AddAiMusicMvTemplateSegmentParamsModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    }
    else {
      cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183848).a) {
      return;
    }
    // Clearing the inherited ownership flag and zeroing swigCPtr makes a second delete() skip this
    // block, and the wrapper's own zeroed pointer stops the Cleaner from freeing again later.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
          if (cleanupWrap != null) {
          cleanupWrap.run();
        }
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public AddAiMusicMvTemplateSegmentParams() {
    this(AddAiMusicMvTemplateSegmentParamsModuleJNI.new_AddAiMusicMvTemplateSegmentParams(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183853).a) {
      return;
    }
  }

  public static long getCPtr(AddAiMusicMvTemplateSegmentParams obj) {
    // A null argument gives 0, and an owned instance reports the wrapper's pointer, which becomes
    // 0 once run() has freed it.
    return (obj == null) ? 0 : ((obj.cleanupWrap!=null)? obj.cleanupWrap.swigCPtr : obj.swigCPtr);}
  // Frees the native object at most once, either from delete() or from the registered Cleaner.
  private  final static class CustomCleanupWrapper implements Runnable {
      /**
       * The class is static, so it holds no reference to the outer object; the Cleaner needs that,
       * or the outer object could never become unreachable and trigger it.
       */
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;
      public CustomCleanupWrapper(long cPtr, boolean oMemoryOwn) {
          if (changeQuickRedirect != null && PatchProxy.a(cPtr, oMemoryOwn, this, changeQuickRedirect, false, 183836).a) {
            return;
          }
          this.swigCMemOwn = oMemoryOwn;
          this.swigCPtr = cPtr;
        }
      @Override
      public final void run() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183837).a) {
          return;
        }
        long ptr = this.swigCPtr;
        if (ptr != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            deleteInner(ptr);
          }
          this.swigCPtr = 0;
        }
      }
  }
  public static void deleteInner(long cPtr){
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183841).a) {
        return;
      }
      AddAiMusicMvTemplateSegmentParamsModuleJNI.delete_AddAiMusicMvTemplateSegmentParams(cPtr);
  }
}

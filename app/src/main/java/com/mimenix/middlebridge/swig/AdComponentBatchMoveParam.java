/*
 * Wraps a native batch-move parameter object reached through JNI. The constructor stores the raw
 * pointer. When the handle owns the native memory, the constructor also registers a
 * CustomCleanupWrapper with a Cleaner, so the native object is freed once this handle becomes
 * unreachable. delete() frees it sooner by running that same wrapper. getCPtr reads the pointer
 * from the wrapper when there is one, so an owning handle that has been freed reports 0. Each
 * method first offers the call to PatchProxy and returns early when the redirect reports that it
 * handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdComponentBatchMoveParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr2;

  public AdComponentBatchMoveParam(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer, while swigCPtr2 keeps the pointer exactly as
    // passed in.
    super(AdComponentBatchMoveParamModuleJNI.AdComponentBatchMoveParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchMoveParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183232).a) {
      return;
    }
    this.swigCPtr2 = cPtr;
    if (cMemoryOwn) {
      // Only owned pointers get a cleaner; a borrowed pointer, such as one wrapped by a getter
      // with cMemoryOwn false, is never freed through this path.
      AdComponentBatchMoveParamModuleJNI.register(this, cleanupWrap2 = new AdComponentBatchMoveParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
    }
    else cleanupWrap2 = null;
  }

  private transient AdComponentBatchMoveParam.CustomCleanupWrapper cleanupWrap2;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchMoveParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183233).a) {
      return;
    }

    if (swigCPtr2 != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Running the wrapper frees the native object and zeroes the wrapper's ptr, so a later
        // Cleaner run of the same wrapper finds 0 and does nothing.
        if (cleanupWrap2 != null)
          cleanupWrap2.run();
      }
      swigCPtr2 = 0;
    }
    super.delete();
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long ptr;

    @Override public final void run() {
      ChangeQuickRedirect changeQuickRedirect = AdComponentBatchMoveParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183231).a) {
        return;
      }

      if (ptr != 0) {
        if (owned) {
          owned = false;
          deleteInner3(ptr);
        }
        ptr = 0;
      }
    }

    public CustomCleanupWrapper(long ptr, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = AdComponentBatchMoveParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 183230).a) return;

      this.owned = owned;
      this.ptr = ptr;
    }
  }

  public static long getCPtr(AdComponentBatchMoveParam obj) {
    return (obj == null) ? 0L : ((obj.cleanupWrap2 != null) ? obj.cleanupWrap2.ptr : obj.swigCPtr2);
  }

  public static void deleteInner3(long p) {
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchMoveParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(p, null, changeQuickRedirect, true, 183235).a) {
      return;
    }
    AdComponentBatchMoveParamModuleJNI.delete_AdComponentBatchMoveParam(p);
  }

  public AdComponentBatchMoveParam() {
    this(AdComponentBatchMoveParamModuleJNI.new_AdComponentBatchMoveParam(), true);
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchMoveParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183240).a) {
      return;
    }
  }

}

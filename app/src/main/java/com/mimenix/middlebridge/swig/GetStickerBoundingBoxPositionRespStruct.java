/*
 * Wraps a native response struct for the plain bounding-box query and controls when it is freed.
 * The constructor records the pointer and passes its upcast form to RespStruct. For owned memory,
 * it also creates a CustomCleanupWrapper registered with the module's registerCleaner. delete()
 * runs that wrapper at once, and the cleaner runs it after the object is unreachable. The wrapper
 * zeroes its pointer on its first run, so the other path finds nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxPositionRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigPtr;
  private transient boolean swigCMemOwn;
  private transient GetStickerBoundingBoxPositionRespStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * The superclass gets the base-type address from the upcast, while swigPtr keeps cPtr itself.
   */
  public GetStickerBoundingBoxPositionRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetStickerBoundingBoxPositionModuleJNI.GetStickerBoundingBoxPositionRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219823).a) {
      this.swigPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Borrowed pointers skip the wrapper entirely, so this class never frees them.
      if (cMemoryOwn) {
        GetStickerBoundingBoxPositionRespStruct.CustomCleanupWrapper customCleanupWrapper = new GetStickerBoundingBoxPositionRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        GetStickerBoundingBoxPositionModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219824).a) {
      if (this.swigPtr != 0) {
        if (this.swigCMemOwn) {
          GetStickerBoundingBoxPositionRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.swigCMemOwn = false;
        }
        this.swigPtr = 0L;
      }
      super.delete();
    }
  }

  /**
   * Frees the response at cPtr. The wrapper calls it only while it still owns a non-zero pointer.
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219827).a) {
      GetStickerBoundingBoxPositionModuleJNI.delete_GetStickerBoundingBoxPositionRespStruct(cPtr);
    }
  }

  /**
   * Allocates a new native response and owns it.
   */
  public GetStickerBoundingBoxPositionRespStruct() {
    this(GetStickerBoundingBoxPositionModuleJNI.new_GetStickerBoundingBoxPositionRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || PatchProxy.a(this, changeQuickRedirect, false, 219829).a) {
    }
  }

  /**
   * Static and holding only a copied pointer and flag, so the registered action does not keep the
   * outer object alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219820).a) {
        this.owned = cMemoryOwn;
        this.nativePtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219821).a) {
        long cPtr = this.nativePtr;
        if (cPtr != 0) {
          // The flag is cleared before freeing, so running again (for example the cleaner after
          // delete()) does nothing.
          if (this.owned) {
            this.owned = false;
            GetStickerBoundingBoxPositionRespStruct.deleteNative(cPtr);
          }
          this.nativePtr = 0L;
        }
      }
    }
  }
}
